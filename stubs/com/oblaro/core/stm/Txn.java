// Stand-in for the widget toolkit's transaction: the listeners to tell once the current request of the UI context ends.
package com.oblaro.core.stm;

import com.oblaro.core.UIContext;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Txn {

	private final Set<ClientLoopListener> listeners = new LinkedHashSet<>();

	public static Txn get() {
		return UIContext.get().getTxn();
	}

	public void addClientLoopListener(final ClientLoopListener listener) {
		listeners.add(listener);
	}

	public void loopEnd() {
		final List<ClientLoopListener> ending = new ArrayList<>(listeners);
		listeners.clear();
		for (final ClientLoopListener listener : ending) listener.onLoopEnd();
	}
}
