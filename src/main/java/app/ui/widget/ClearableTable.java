package app.ui.widget;

import com.oblaro.ui.server.basic.PFlexTable;

/**
 * Flex table whose clear() drops every row, leaving getRowCount() at zero.
 */
public final class ClearableTable extends PFlexTable {

    @Override
    public final void clear() {
        // remove from the end so that removing a row does not shift the ones still to remove
        for (int i = getRowCount() - 1; i >= 0; i--) {
            removeRow(i);
        }
    }
}
