// Stand-in for the widget toolkit's not-empty validator: a blank text fails.
package com.oblaro.ui.server.form2.validator;

public class NotEmptyFieldValidator implements FieldValidator {

	@Override
	public ValidationResult isValid(final String value) {
		if (value == null || value.trim().isEmpty()) return ValidationResult.newFailedValidationResult("Empty field");
		return ValidationResult.newOKValidationResult();
	}
}
