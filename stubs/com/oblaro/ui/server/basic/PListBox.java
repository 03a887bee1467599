// Stand-in for the widget toolkit's list box: labelled items with values, a selected index and change handlers, which onChange calls.
package com.oblaro.ui.server.basic;

import com.oblaro.ui.server.basic.event.PChangeEvent;
import com.oblaro.ui.server.basic.event.PChangeHandler;

import java.util.ArrayList;
import java.util.List;

public class PListBox extends PFocusWidget implements PChangeHandler {

	private final boolean multiple;
	private final List<String> labels = new ArrayList<>();
	private final List<Object> values = new ArrayList<>();
	private final List<PChangeHandler> handlers = new ArrayList<>();
	private int selectedIndex = -1;

	public PListBox() {
		this(false);
	}

	public PListBox(final boolean multiple) {
		this.multiple = multiple;
	}

	/** A single-choice box, like a browser's, has its first item selected until another is. */
	public void addItem(final String label, final Object value) {
		labels.add(label);
		values.add(value);
		if (!multiple && selectedIndex < 0) selectedIndex = 0;
	}

	public void removeItem(final String label) {
		final int index = labels.indexOf(label);
		if (index < 0) return;
		labels.remove(index);
		values.remove(index);
		if (selectedIndex == index) selectedIndex = !multiple && !labels.isEmpty() ? 0 : -1;
		else if (selectedIndex > index) selectedIndex--;
	}

	public int getItemCount() {
		return labels.size();
	}

	public String getItem(final int index) {
		return labels.get(index);
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(final int index) {
		selectedIndex = index;
	}

	public String getSelectedItem() {
		return selectedIndex < 0 ? null : labels.get(selectedIndex);
	}

	public Object getSelectedValue() {
		return selectedIndex < 0 ? null : values.get(selectedIndex);
	}

	public void setSelectedValue(final Object value) {
		selectedIndex = values.indexOf(value);
	}

	public void addChangeHandler(final PChangeHandler handler) {
		handlers.add(handler);
	}

	@Override
	public void onChange(final PChangeEvent event) {
		for (final PChangeHandler handler : new ArrayList<>(handlers)) handler.onChange(event);
	}
}
