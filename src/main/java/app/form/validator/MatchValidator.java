/*
 * Checks that the validated string equals the current value of another string field, as for a
 * password confirmation.
 */
package app.form.validator;

import com.oblaro.ui.server.form2.formfield.FormField;
import com.oblaro.ui.server.form2.validator.FieldValidator;
import com.oblaro.ui.server.form2.validator.ValidationResult;

public final class MatchValidator implements FieldValidator {

    private final FormField<String> field;
    private final String errorMessage;

    public MatchValidator(final String errorMessage, final FormField<String> field) {
        this.errorMessage = errorMessage;
        this.field = field;
    }

    /**
     * Two nulls count as a match and a single null fails. Otherwise the strings are compared
     * case-sensitively with equals, and every failure carries the same message.
     */
    @Override
    public ValidationResult isValid(final String passwordConfirmation) {
        final String password = field.getValue();
        if (password == null && passwordConfirmation == null) {
            return ValidationResult.newOKValidationResult();
        }

        if (password == null || passwordConfirmation == null) {
            return ValidationResult.newFailedValidationResult(errorMessage);
        }

        if (!password.equals(passwordConfirmation)) {
            return ValidationResult.newFailedValidationResult(errorMessage);
        }

        return ValidationResult.newOKValidationResult();
    }
}
