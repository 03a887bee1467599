// Stand-in for the widget toolkit's system event: an event that keeps its source.
package com.oblaro.core.event;

public abstract class SystemEvent<H extends EventHandler> extends Event<H> {

	private final Object source;

	public SystemEvent(final Object source) {
		this.source = source;
	}

	public Object getSource() {
		return source;
	}
}
