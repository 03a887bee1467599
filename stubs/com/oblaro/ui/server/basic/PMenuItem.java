// Stand-in for the widget toolkit's menu item: a text with a command to run or a sub-menu to open.
package com.oblaro.ui.server.basic;

import java.util.Collections;
import java.util.List;

public class PMenuItem extends PWidget {

	private final String text;
	private final PCommand command;
	private final PMenuBar subMenu;

	public PMenuItem(final String text, final PCommand command, final PMenuBar subMenu) {
		this.text = text;
		this.command = command;
		this.subMenu = subMenu;
	}

	public String getText() {
		return text;
	}

	public PCommand getCommand() {
		return command;
	}

	@Override
	public List<PWidget> getChildren() {
		return subMenu == null ? Collections.<PWidget> emptyList() : Collections.<PWidget> singletonList(subMenu);
	}
}
