/*
 * One table column: its header label, the field name used for sorting, and the widget drawn for a
 * record.
 */
package app.list;

import com.oblaro.ui.server.basic.PWidget;

public interface ListColumn<D> {

    String getLabel();
    String getSortField();
    public PWidget renderCell(D record);
}
