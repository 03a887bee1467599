// Stand-in for the widget toolkit's list box field: the value is the selected item's value, the text its label.
package com.oblaro.ui.server.form2.formfield;

import com.oblaro.ui.server.basic.PListBox;
import com.oblaro.ui.server.basic.PWidget;

import java.util.Map;

public class ListBoxFormField<T> extends FormField<T> {

	private final PListBox listBox;

	public ListBoxFormField(final PListBox listBox) {
		super(null);
		this.listBox = listBox;
	}

	public ListBoxFormField(final Map<String, T> items) {
		this(new PListBox());
		for (final Map.Entry<String, T> item : items.entrySet()) listBox.addItem(item.getKey(), item.getValue());
	}

	public PListBox getListBox() {
		return listBox;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T getValue() {
		return (T) listBox.getSelectedValue();
	}

	@Override
	public void setValue(final T value) {
		listBox.setSelectedValue(value);
	}

	@Override
	protected String getStringValue() {
		return listBox.getSelectedItem();
	}

	@Override
	protected void reset0() {
		listBox.setSelectedIndex(-1);
	}

	@Override
	public PWidget asWidget() {
		return listBox;
	}
}
