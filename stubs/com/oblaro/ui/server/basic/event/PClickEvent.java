// Stand-in for the widget toolkit's ClickEvent event: knows the widget it comes from.
package com.oblaro.ui.server.basic.event;

public class PClickEvent {

	private final Object source;

	public PClickEvent(final Object source) {
		this.source = source;
	}

	public Object getSource() {
		return source;
	}
}
