// Stand-in for the widget toolkit's event: an event names its type, under which handlers register, and calls each handler.
package com.oblaro.core.event;

public abstract class Event<H extends EventHandler> {

	public static class Type<H> {
	}

	public abstract Type<H> getAssociatedType();

	protected abstract void dispatch(EventHandler handler);
}
