// Stand-in for the widget toolkit's focusable widget: an enabled flag and click handlers, which click() calls.
package com.oblaro.ui.server.basic;

import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

import java.util.ArrayList;
import java.util.List;

public class PFocusWidget extends PWidget {

	private final List<PClickHandler> clickHandlers = new ArrayList<>();
	private boolean enabled = true;

	public void addClickHandler(final PClickHandler handler) {
		clickHandlers.add(handler);
	}

	public void click() {
		final PClickEvent event = new PClickEvent(this);
		for (final PClickHandler handler : new ArrayList<>(clickHandlers)) handler.onClick(event);
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
