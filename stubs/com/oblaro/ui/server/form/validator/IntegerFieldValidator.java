// Stand-in for the widget toolkit's old integer validator.
package com.oblaro.ui.server.form.validator;

public class IntegerFieldValidator implements FormFieldValidator {

	@Override
	public boolean isValid(final String value) {
		return value != null && value.trim().matches("-?\\d+");
	}
}
