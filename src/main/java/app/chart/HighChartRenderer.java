/*
 * Turns the chart settings held by PHighChart into a Highcharts configuration object, sends the
 * browser a script that builds the chart, and later pushes new data into that chart's series.
 * render puts only the non-null settings into the JSON. It then queues a script that creates the
 * chart in the element named chartJSId and stores it in a variable of the same name. addValues and
 * addPoint find a series by its position in seriesList and pass that variable name and the index
 * to client functions.
 */
package app.chart;

import com.oblaro.highcharts.server.PHighChart;
import com.oblaro.highcharts.server.Series;
import com.oblaro.highcharts.server.util.HighChartUtil;
import com.oblaro.ui.server.basic.PScript;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HighChartRenderer extends PHighChart {

    private void render() {


        final JSONObject json = new JSONObject();

        try {

            HighChartUtil.setValue("chart.renderTo", chartJSId, json);

            // Enum constants are written in lower case, so a constant named LINE becomes the
            // option value line.
            if (type != null) {
                HighChartUtil.setValue("chart.type", type.name().toLowerCase(),  json);
            }

            if (zoomType != null) {
                HighChartUtil.setValue("chart.zoomType", zoomType.name().toLowerCase(), json);
            }

            if (chartTitle != null) {
                HighChartUtil.setValue("title.text", chartTitle,  json);
            }

            if (chartSubtitle != null) {
                HighChartUtil.setValue("subtitle.text", chartSubtitle,  json);
            }

            if (plotOptions != null) {
                HighChartUtil.setValue("plotOptions", plotOptions.toJSON(),  json);
            }

            if (xAxis != null) {
                if (xAxis.getType() != null) {
                    // The axis type goes through toString rather than name, then is lower-cased
                    // the same way.
                    HighChartUtil.setValue("xAxis.type", xAxis.getType().toString().toLowerCase(),  json);
                }
                if (xAxis.getMaxZoom() != null) {
                    HighChartUtil.setValue("xAxis.maxZoom", xAxis.getMaxZoom(),  json);
                }
                if (xAxis.getCategories() != null) {
                    HighChartUtil.setValue("xAxis.categories", xAxis.getCategories(),  json);
                }
            }

            if (yAxis != null) {
                if (yAxis.getMin() != null) HighChartUtil.setValue("yAxis.min", yAxis.getMin(), json);
                if (yAxis.getTitle() != null) HighChartUtil.setValue("yAxis.title.text", yAxis.getTitle(), json);
                if (yAxis.getTitleAlign() != null)
                    HighChartUtil.setValue("yAxis.title.align", yAxis.getTitleAlign().name().toLowerCase(), json);
            }

            if (tooltip != null) {
                HighChartUtil.setValue("tooltip.shared", tooltip, json);
            }

            // Series are written in seriesList order, so a series' position in this JSON array
            // equals the index that addValues and addPoint later send to the client.
            final List<JSONObject> series = new ArrayList<>();
            for (final Series<?> seriesItem : seriesList) {
                series.add(seriesItem.toJSON());
            }

            HighChartUtil.setValue("series", series, json);


            final PScript script = PScript.get();
            // The existence check keeps the script from creating a chart when no element with that
            // id is on the page.
            script.executeDeffered("if (document.getElementById('" + chartJSId + "') != undefined) { "
                            + "var " + chartJSId + " = new Highcharts.Chart(" + json.toString() + "); }",
                    1, TimeUnit.MICROSECONDS);

        } catch (final Exception e) {
            // Any exception while the configuration is built is only printed, and then no chart
            // script is queued.
            e.printStackTrace();
        }

    }


    private void addValues(final Number[] values, final Series<?> series) {
        // indexOf compares with equals and returns -1 for a series that was never added to this
        // chart.
        final int seriesIndex = seriesList.indexOf(series);

        if (seriesIndex < 0) {//verifier que l'indexe est bien trouver dans la liste
            throw new RuntimeException("Series not found, verify you have added the series into the chart");
        }

        final PScript script = PScript.get();
        // All values go as one JSON array; for example, values 1 and 2.5 become [1,2.5].
        script.execute("addValue(" + chartJSId + ", "
                + seriesIndex + ", "
                + new JSONArray(Arrays.asList(values)) // Values
                + ", true, "
                + "true)");
    }

    @SuppressWarnings("unused")
    private void addPoint(final Number x, final Number y, final Series<?> series) {
        final int seriesIndex = seriesList.indexOf(series);

        if (seriesIndex < 0) {
            throw new RuntimeException("Series not found, verify you have added the series into the chart");
        }

        final PScript script = PScript.get();
        // x and y are written in their toString form, so a null coordinate reaches the script as
        // the word null.
        script.execute("addPoint(" + chartJSId + ", "
                + x + ", "
                + y+ ")");
    }
}
