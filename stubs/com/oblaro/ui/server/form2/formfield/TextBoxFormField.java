// Stand-in for the widget toolkit's text box field: the value is the box's text through the converter.
package com.oblaro.ui.server.form2.formfield;

import com.oblaro.ui.server.basic.PTextBox;
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.form2.dataconverter.DataConverter;

public class TextBoxFormField<T> extends FormField<T> {

	private final PTextBox textBox = new PTextBox();

	public TextBoxFormField(final DataConverter<String, T> dataProvider) {
		super(dataProvider);
	}

	public PTextBox getTextBox() {
		return textBox;
	}

	@Override
	public T getValue() {
		return dataProvider.to(textBox.getValue());
	}

	@Override
	public void setValue(final T value) {
		textBox.setValue(dataProvider.from(value));
	}

	@Override
	protected String getStringValue() {
		return textBox.getValue();
	}

	@Override
	protected void reset0() {
		textBox.setValue(null);
	}

	@Override
	public PWidget asWidget() {
		return textBox;
	}
}
