// Stand-in for the widget toolkit's composite validator: the first failure of its validators, in order.
package com.oblaro.ui.server.form2.validator;

public class CompositeFieldValidator implements FieldValidator {

	private final FieldValidator[] validators;

	public CompositeFieldValidator(final FieldValidator... validators) {
		this.validators = validators;
	}

	@Override
	public ValidationResult isValid(final String value) {
		for (final FieldValidator validator : validators) {
			final ValidationResult result = validator.isValid(value);
			if (!result.isValid()) return result;
		}
		return ValidationResult.newOKValidationResult();
	}
}
