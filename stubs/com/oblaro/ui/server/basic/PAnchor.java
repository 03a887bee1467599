// Stand-in for the widget toolkit's anchor: a clickable text.
package com.oblaro.ui.server.basic;

public class PAnchor extends PFocusWidget {

	private String text;

	public PAnchor(final String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setText(final String text) {
		this.text = text;
	}
}
