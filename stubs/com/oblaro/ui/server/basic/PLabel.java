// Stand-in for the widget toolkit's label: a text.
package com.oblaro.ui.server.basic;

public class PLabel extends PWidget {

	private String text;

	public PLabel() {
	}

	public PLabel(final String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setText(final String text) {
		this.text = text;
	}
}
