// Stand-in for the widget toolkit's value change event: the new value, and data a handler may attach for the next one.
package com.oblaro.ui.server.basic.event;

public class PValueChangeEvent<T> {

	private final Object source;
	private final T value;
	private Object data;

	public PValueChangeEvent(final Object source, final T value) {
		this.source = source;
		this.value = value;
	}

	public Object getSource() {
		return source;
	}

	public T getValue() {
		return value;
	}

	public Object getData() {
		return data;
	}

	public void setData(final Object data) {
		this.data = data;
	}
}
