// Stand-in for the widget toolkit's UI add-on: a client-side helper bound to an element; data from the client comes in through restate, data for it goes out through update.
package com.oblaro.ui.server.addon;

import com.oblaro.ui.server.basic.PElement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DefaultUIAddOn {

	private final PElement element;
	private final List<JSONObject> updates = new ArrayList<>();

	public DefaultUIAddOn(final PElement element, final JSONObject data) {
		this.element = element;
	}

	public PElement getElement() {
		return element;
	}

	protected void restate(final JSONObject data) throws JSONException {
	}

	public void update(final JSONObject data) {
		updates.add(data);
	}
}
