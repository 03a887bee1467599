// Stand-in for the widget toolkit's menu bar: its items, in order.
package com.oblaro.ui.server.basic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PMenuBar extends PWidget {

	private final boolean vertical;
	private final List<PWidget> items = new ArrayList<>();

	public PMenuBar() {
		this(false);
	}

	public PMenuBar(final boolean vertical) {
		this.vertical = vertical;
	}

	public PMenuItem addItem(final String text, final boolean asHTML, final PMenuBar subMenu) {
		final PMenuItem item = new PMenuItem(text, null, subMenu);
		items.add(item);
		return item;
	}

	public PMenuItem addItem(final String text, final PCommand command) {
		final PMenuItem item = new PMenuItem(text, command, null);
		items.add(item);
		return item;
	}

	@Override
	public List<PWidget> getChildren() {
		return Collections.unmodifiableList(items);
	}
}
