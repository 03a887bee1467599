// Stand-in for the widget toolkit's check box field.
package com.oblaro.ui.server.form2.formfield;

import com.oblaro.ui.server.basic.PCheckBox;
import com.oblaro.ui.server.basic.PWidget;

public class CheckBoxFormField extends FormField<Boolean> {

	private final PCheckBox checkBox = new PCheckBox();

	public CheckBoxFormField() {
		super(null);
	}

	@Override
	public Boolean getValue() {
		return checkBox.getValue();
	}

	@Override
	public void setValue(final Boolean value) {
		checkBox.setValue(value);
	}

	@Override
	protected String getStringValue() {
		return String.valueOf(checkBox.getValue());
	}

	@Override
	protected void reset0() {
		checkBox.setValue(Boolean.FALSE);
	}

	@Override
	public PWidget asWidget() {
		return checkBox;
	}
}
