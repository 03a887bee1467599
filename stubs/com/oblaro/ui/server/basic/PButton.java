// Stand-in for the widget toolkit's button: a clickable text.
package com.oblaro.ui.server.basic;

public class PButton extends PFocusWidget {

	private String text;

	public PButton(final String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setText(final String text) {
		this.text = text;
	}
}
