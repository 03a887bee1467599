// Stand-in for the widget toolkit's history: the place token of a UI context (the URL fragment of a browser tab).
package com.oblaro.core;

public class History {

	private String token;

	public History(final String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}

	public void newItem(final String token) {
		this.token = token;
	}
}
