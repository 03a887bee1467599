/*
 * Validates a login field by running ReadAccountByLoginCommand on the entered text; the check
 * passes when the command returns something and fails with a message otherwise.
 */
package app.login;

import com.galteno.common.command.authentication.ReadAccountByLoginCommand;
import com.oblaro.ui.server.form2.validator.FieldValidator;
import com.oblaro.ui.server.form2.validator.ValidationResult;

final class AccountExistsValidator implements FieldValidator {

    private EmailPresenter presenter;

    AccountExistsValidator(EmailPresenter presenter) {
        super();
    }

    @Override
    public final ValidationResult isValid(final String value) {
        final ReadAccountByLoginCommand readAccountByLogin = new ReadAccountByLoginCommand(value);
        final Object checkAccount = readAccountByLogin.execute();
        // Any non-null result counts as an existing account; the returned object is not inspected.
        if (checkAccount != null) {
            return ValidationResult.newOKValidationResult();
        } else {
            return ValidationResult.newFailedValidationResult("No account found for this email");
        }
    }
}
