// Stand-in for the widget toolkit's widget: an id and the state every widget keeps (style names and properties, visibility, title, debug id); nothing is drawn.
package com.oblaro.ui.server.basic;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class PWidget implements IsPWidget {

	private static final AtomicInteger ids = new AtomicInteger();

	private final int id = ids.incrementAndGet();
	private final Set<String> styleNames = new LinkedHashSet<>();
	private final Map<String, String> styleProperties = new LinkedHashMap<>();
	private boolean visible = true;
	private String title;
	private String debugId;

	public int getID() {
		return id;
	}

	/** The widgets shown inside this one, in order. */
	public List<PWidget> getChildren() {
		return Collections.emptyList();
	}

	public void setStyleName(final String styleName) {
		styleNames.clear();
		styleNames.add(styleName);
	}

	public void addStyleName(final String styleName) {
		styleNames.add(styleName);
	}

	public void removeStyleName(final String styleName) {
		styleNames.remove(styleName);
	}

	public boolean hasStyleName(final String styleName) {
		return styleNames.contains(styleName);
	}

	public void setStyleProperty(final String name, final String value) {
		styleProperties.put(name, value);
	}

	public void setWidth(final String width) {
		setStyleProperty("width", width);
	}

	public void setHeight(final String height) {
		setStyleProperty("height", height);
	}

	public void setSizeFull() {
		setWidth("100%");
		setHeight("100%");
	}

	public void setVisible(final boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void ensureDebugId(final String debugId) {
		this.debugId = debugId;
	}

	public String getDebugId() {
		return debugId;
	}

	@Override
	public PWidget asWidget() {
		return this;
	}
}
