// Stand-in for the widget toolkit's event bus: handlers by event type, called in the order they were added.
package com.oblaro.core.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus {

	private final Map<Event.Type<?>, List<EventHandler>> handlers = new HashMap<>();

	public synchronized <H extends EventHandler> void addHandler(final Event.Type<H> type, final H handler) {
		List<EventHandler> list = handlers.get(type);
		if (list == null) handlers.put(type, list = new ArrayList<>());
		list.add(handler);
	}

	public void fireEvent(final Event<?> event) {
		final List<EventHandler> list;
		synchronized (this) {
			final List<EventHandler> registered = handlers.get(event.getAssociatedType());
			if (registered == null) return;
			list = new ArrayList<>(registered);
		}
		for (final EventHandler handler : list) event.dispatch(handler);
	}
}
