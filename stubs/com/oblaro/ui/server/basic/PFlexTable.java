// Stand-in for the widget toolkit's flex table: rows of cells, each with a widget, style names and a column span.
package com.oblaro.ui.server.basic;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class PFlexTable extends PWidget {

	private static class Cell {
		PWidget widget;
		final Set<String> styleNames = new LinkedHashSet<>();
		int colSpan = 1;
	}

	/** The cell formatter of a flex table. */
	public class FlexCellFormatter {

		public void addStyleName(final int row, final int column, final String styleName) {
			cell(row, column).styleNames.add(styleName);
		}

		public void removeStyleName(final int row, final int column, final String styleName) {
			cell(row, column).styleNames.remove(styleName);
		}

		public void setStyleName(final int row, final int column, final String styleName) {
			cell(row, column).styleNames.clear();
			cell(row, column).styleNames.add(styleName);
		}

		public void setColSpan(final int row, final int column, final int colSpan) {
			cell(row, column).colSpan = colSpan;
		}
	}

	private final List<TreeMap<Integer, Cell>> rows = new ArrayList<>();
	private final FlexCellFormatter formatter = new FlexCellFormatter();

	private Cell cell(final int row, final int column) {
		while (rows.size() <= row) rows.add(new TreeMap<Integer, Cell>());
		Cell cell = rows.get(row).get(column);
		if (cell == null) rows.get(row).put(column, cell = new Cell());
		return cell;
	}

	public void setWidget(final int row, final int column, final PWidget widget) {
		cell(row, column).widget = widget;
	}

	public PWidget getWidget(final int row, final int column) {
		final Cell cell = row < rows.size() ? rows.get(row).get(column) : null;
		return cell == null ? null : cell.widget;
	}

	public FlexCellFormatter getFlexCellFormatter() {
		return formatter;
	}

	public int getRowCount() {
		return rows.size();
	}

	public void removeRow(final int row) {
		rows.remove(row);
	}

	/** Removes every widget; the rows stay. */
	public void clear() {
		for (final TreeMap<Integer, Cell> row : rows) {
			for (final Cell cell : row.values()) cell.widget = null;
		}
	}

	@Override
	public List<PWidget> getChildren() {
		final List<PWidget> children = new ArrayList<>();
		for (final TreeMap<Integer, Cell> row : rows) {
			for (final Cell cell : row.values()) {
				if (cell.widget != null) children.add(cell.widget);
			}
		}
		return children;
	}
}
