// Stand-in for the widget toolkit's dialog box: a popup with a caption.
package com.oblaro.ui.server.basic;

public class PDialogBox extends PPopupPanel {

	private String caption;

	public String getText() {
		return caption;
	}

	public void setText(final String caption) {
		this.caption = caption;
	}
}
