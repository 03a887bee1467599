// Stand-in for the widget toolkit's integer validator: the text must read as an integer.
package com.oblaro.ui.server.form2.validator;

public class IntegerFieldValidator implements FieldValidator {

	@Override
	public ValidationResult isValid(final String value) {
		try {
			Integer.parseInt(value == null ? "" : value.trim());
			return ValidationResult.newOKValidationResult();
		} catch (final NumberFormatException e) {
			return ValidationResult.newFailedValidationResult("Not an integer");
		}
	}
}
