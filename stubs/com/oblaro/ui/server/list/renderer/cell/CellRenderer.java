// Stand-in for the widget toolkit's cell renderer: the widget of one table cell.
package com.oblaro.ui.server.list.renderer.cell;

import com.oblaro.ui.server.basic.IsPWidget;

public interface CellRenderer<D, V> {

	IsPWidget render(int row, D data, V value);
}
