// Stand-in for the widget toolkit's validation result: valid, or failed with a message.
package com.oblaro.ui.server.form2.validator;

public class ValidationResult {

	private final boolean valid;
	private final String errorMessage;

	private ValidationResult(final boolean valid, final String errorMessage) {
		this.valid = valid;
		this.errorMessage = errorMessage;
	}

	public static ValidationResult newOKValidationResult() {
		return new ValidationResult(true, null);
	}

	public static ValidationResult newFailedValidationResult(final String errorMessage) {
		return new ValidationResult(false, errorMessage);
	}

	public boolean isValid() {
		return valid;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
