// Stand-in for the widget toolkit's chart widget: the chart's settings and series, for a subclass to render.
package com.oblaro.highcharts.server;

import com.oblaro.ui.server.basic.PWidget;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PHighChart extends PWidget {

	public enum ChartType {
		LINE, SPLINE, AREA, BAR, COLUMN, PIE
	}

	public enum ZoomType {
		X, Y, XY
	}

	public enum Align {
		LOW, MIDDLE, HIGH
	}

	public enum AxisType {
		LINEAR, LOGARITHMIC, DATETIME
	}

	public static class PlotOptions {
		private final JSONObject options = new JSONObject();

		public JSONObject toJSON() {
			return options;
		}
	}

	public static class XAxis {
		private AxisType type;
		private Integer maxZoom;
		private List<String> categories;

		public AxisType getType() {
			return type;
		}

		public Integer getMaxZoom() {
			return maxZoom;
		}

		public List<String> getCategories() {
			return categories;
		}
	}

	public static class YAxis {
		private Number min;
		private String title;
		private Align titleAlign;

		public Number getMin() {
			return min;
		}

		public String getTitle() {
			return title;
		}

		public Align getTitleAlign() {
			return titleAlign;
		}
	}

	protected String chartJSId = "chart" + getID();
	protected String chartTitle;
	protected String chartSubtitle;
	protected ChartType type;
	protected ZoomType zoomType;
	protected PlotOptions plotOptions;
	protected XAxis xAxis;
	protected YAxis yAxis;
	protected Boolean tooltip;
	protected List<Series<?>> seriesList = new ArrayList<>();
}
