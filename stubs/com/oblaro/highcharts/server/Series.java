// Stand-in for the widget toolkit's chart series: a name and its points.
package com.oblaro.highcharts.server;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Series<T> {

	private final String name;
	private final List<T> data = new ArrayList<>();

	public Series(final String name) {
		this.name = name;
	}

	public void add(final T point) {
		data.add(point);
	}

	public JSONObject toJSON() {
		final JSONObject json = new JSONObject();
		json.put("name", name);
		json.put("data", new JSONArray(data));
		return json;
	}
}
