// Stand-in for the widget toolkit's text box: its text is its value.
package com.oblaro.ui.server.basic;

public class PTextBox extends PFocusWidget {

	private String text;

	public PTextBox() {
	}

	public PTextBox(final String text) {
		this.text = text;
	}

	public String getValue() {
		return text;
	}

	public void setValue(final String value) {
		this.text = value;
	}

	public String getText() {
		return text;
	}

	public void setText(final String text) {
		this.text = text;
	}
}
