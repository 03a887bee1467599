// Stand-in for the widget toolkit's ChangeEvent event: knows the widget it comes from.
package com.oblaro.ui.server.basic.event;

public class PChangeEvent {

	private final Object source;

	public PChangeEvent(final Object source) {
		this.source = source;
	}

	public Object getSource() {
		return source;
	}
}
