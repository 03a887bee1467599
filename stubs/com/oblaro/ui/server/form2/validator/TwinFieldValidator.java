// Stand-in for the widget toolkit's twin validator: the text must equal the other field's value.
package com.oblaro.ui.server.form2.validator;

import com.oblaro.ui.server.form2.formfield.FormField;

public class TwinFieldValidator implements FieldValidator {

	private final String errorMessage;
	private final FormField<String> twin;

	public TwinFieldValidator(final String errorMessage, final FormField<String> twin) {
		this.errorMessage = errorMessage;
		this.twin = twin;
	}

	@Override
	public ValidationResult isValid(final String value) {
		final String other = twin.getValue();
		if (value == null ? other == null : value.equals(other)) return ValidationResult.newOKValidationResult();
		return ValidationResult.newFailedValidationResult(errorMessage);
	}
}
