// Stand-in for the widget toolkit's script runner: no browser runs here, so the scripts of the UI context are kept, in order, until the host hands them on.
package com.oblaro.ui.server.basic;

import com.oblaro.core.UIContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PScript {

	private final List<String> scripts = new ArrayList<>();

	public static PScript get() {
		return UIContext.get().getScript();
	}

	public void execute(final String js) {
		scripts.add(js);
	}

	public void executeDeffered(final String js, final long delay, final TimeUnit unit) {
		scripts.add(js);
	}

	/** The scripts run since the last call, in order. */
	public List<String> take() {
		final List<String> taken = new ArrayList<>(scripts);
		scripts.clear();
		return taken;
	}
}
