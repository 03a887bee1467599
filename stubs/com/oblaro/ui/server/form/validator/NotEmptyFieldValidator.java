// Stand-in for the widget toolkit's old not-empty validator.
package com.oblaro.ui.server.form.validator;

public class NotEmptyFieldValidator implements FormFieldValidator {

	@Override
	public boolean isValid(final String value) {
		return value != null && !value.trim().isEmpty();
	}
}
