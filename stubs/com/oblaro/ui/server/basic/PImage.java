// Stand-in for the widget toolkit's image: a clickable image URL.
package com.oblaro.ui.server.basic;

public class PImage extends PFocusWidget {

	private final String url;

	public PImage(final String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
