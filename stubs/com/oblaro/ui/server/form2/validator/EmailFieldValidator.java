// Stand-in for the widget toolkit's e-mail validator: name@domain.tld.
package com.oblaro.ui.server.form2.validator;

public class EmailFieldValidator implements FieldValidator {

	@Override
	public ValidationResult isValid(final String value) {
		if (value != null && value.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return ValidationResult.newOKValidationResult();
		return ValidationResult.newFailedValidationResult("Invalid email");
	}
}
