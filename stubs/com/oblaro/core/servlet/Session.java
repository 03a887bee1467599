// Stand-in for the widget toolkit's session: an id and the attributes of one HTTP session.
package com.oblaro.core.servlet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Session {

	private final String id;
	private final Map<String, Object> attributes = new ConcurrentHashMap<>();

	public Session(final String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public Object getAttribute(final String name) {
		return attributes.get(name);
	}

	public void setAttribute(final String name, final Object value) {
		if (value == null) attributes.remove(name);
		else attributes.put(name, value);
	}
}
