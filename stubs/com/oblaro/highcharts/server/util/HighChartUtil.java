// Stand-in for the widget toolkit's chart helper: sets a value at a dotted path of a JSON object, making the objects on the way.
package com.oblaro.highcharts.server.util;

import org.json.JSONObject;

public class HighChartUtil {

	public static void setValue(final String path, final Object value, final JSONObject json) {
		final String[] keys = path.split("\\.");
		JSONObject target = json;
		for (int i = 0; i < keys.length - 1; i++) {
			JSONObject next = target.optJSONObject(keys[i]);
			if (next == null) target.put(keys[i], next = new JSONObject());
			target = next;
		}
		target.put(keys[keys.length - 1], value);
	}
}
