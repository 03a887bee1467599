/*
 * Fills a table row by row, left to right. It moves to the next row after columnsPerRow widgets
 * and ignores further additions once maxCount rows are full.
 */
package app.ui.widget;

import com.oblaro.ui.server.basic.PFlexTable;
import com.oblaro.ui.server.basic.PWidget;

public final class WidgetGrid extends PFlexTable {

    private int currentRow = 0;
    private int currentColumn = 0;
    private int maxCount;
    private int columnsPerRow;

    public WidgetGrid(final int maxCount, final int columnsPerRow) {
        this.maxCount = maxCount;
        this.columnsPerRow = columnsPerRow;
    }

    public WidgetGrid(final int columnsPerRow) {
        // -1 means there is no row limit.
        this.maxCount = -1;
        this.columnsPerRow = columnsPerRow;
    }

    public final void add(final PWidget widget) {

        if (maxCount != -1) {
            // maxCount counts rows: with maxCount 2 and 3 columns, the seventh widget is dropped.
            if (currentRow >= maxCount) {
                return;
            }
        }

        // With 3 columns, the fourth widget lands at row 1, column 0.
        setWidget(currentRow, currentColumn++, widget);

        if (currentColumn >= columnsPerRow) {
            currentColumn = 0;
            currentRow++;
        }
    }

}
