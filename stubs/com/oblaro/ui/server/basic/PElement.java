// Stand-in for the widget toolkit's element: a tag with attributes, properties, inner text and child elements.
package com.oblaro.ui.server.basic;

import java.util.LinkedHashMap;
import java.util.Map;

public class PElement extends PPanel {

	private final String tag;
	private final Map<String, String> attributes = new LinkedHashMap<>();
	private final Map<String, String> properties = new LinkedHashMap<>();
	private String innerText;

	public PElement(final String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public void setAttribute(final String name, final String value) {
		attributes.put(name, value);
	}

	public void setProperty(final String name, final String value) {
		properties.put(name, value);
	}

	public void setInnerText(final String innerText) {
		this.innerText = innerText;
	}

	public String getInnerText() {
		return innerText;
	}
}
