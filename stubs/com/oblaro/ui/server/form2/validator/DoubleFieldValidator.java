// Stand-in for the widget toolkit's double validator: the text must read as a number.
package com.oblaro.ui.server.form2.validator;

public class DoubleFieldValidator implements FieldValidator {

	@Override
	public ValidationResult isValid(final String value) {
		try {
			Double.parseDouble(value == null ? "" : value.trim());
			return ValidationResult.newOKValidationResult();
		} catch (final NumberFormatException e) {
			return ValidationResult.newFailedValidationResult("Not a number");
		}
	}
}
