// Stand-in for the widget toolkit's HTML label: a label whose text is HTML.
package com.oblaro.ui.server.basic;

public class PHTML extends PLabel {

	public PHTML() {
	}

	public PHTML(final String html) {
		super(html);
	}

	public void setHTML(final String html) {
		setText(html);
	}
}
