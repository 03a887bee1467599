/*
 * Form activity that asks for a new password twice and, when the flag is set, for the current one.
 * The start method builds each password field with its validator, registers it through addField
 * and only then starts the base form; getNewPassword reads the entered value afterwards. The
 * confirm field must match the new one, and a server command checks the current password against
 * the account's email.
 */
package password.change;

import app.ui.widget.FormActivity2;
import app.ui.widget.FormFieldWrapper;
import app.form.field.PasswordField;

import com.galteno.common.command.authentication.CheckPasswordCommand;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;
import com.oblaro.ui.server.form2.dataconverter.IdentityConverter;
import com.oblaro.ui.server.form2.validator.CompositeFieldValidator;
import com.oblaro.ui.server.form2.validator.FieldValidator;
import com.oblaro.ui.server.form2.validator.NotEmptyFieldValidator;
import com.oblaro.ui.server.form2.validator.TwinFieldValidator;
import com.oblaro.ui.server.form2.validator.ValidationResult;

/**
 * Form for entering a new password
 *
 */
public final class ChangePasswordForm extends FormActivity2
{
	/**
	 * Account email, used only by the current-password check.
	 */
	final String email;
	/**
	 * Decides whether the current-password field is built at all; when false, currentPasswordField
	 * stays null.
	 */
	private final boolean currentPasswordRequired;
	private FormFieldWrapper<String> newPasswordField;
	private FormFieldWrapper<String> confirmPasswordField;
	private FormFieldWrapper<String> currentPasswordField;

	public ChangePasswordForm(final String width, final String email, final boolean currentPasswordRequired)
	{
		super(width);
		this.email = email;
		this.currentPasswordRequired = currentPasswordRequired;
	}

	@Override
	public final void start(final PAcceptsOneWidget acceptsOneWidget, final Place place)
	{
		final IdentityConverter converter = new IdentityConverter();
		// One not-empty validator instance is shared by every field.
		final NotEmptyFieldValidator validator = new NotEmptyFieldValidator();
		final PasswordField newPassword = new PasswordField<>(converter);
		newPassword.setValidator(validator);
		newPasswordField = new FormFieldWrapper<>(newPassword, "New password");
		addField(newPasswordField);

		final PasswordField confirmPassword = new PasswordField<>(converter);
		// Confirm must be non-empty and match the new password field; otherwise the match message
		// is reported.
		confirmPassword.setValidator(new CompositeFieldValidator(
																	validator,
																	new TwinFieldValidator("Confirm password must match", newPassword)));
		confirmPasswordField = new FormFieldWrapper<>(confirmPassword, "Confirm new password");
		addField(confirmPasswordField);

		if (currentPasswordRequired)
		{
			final PasswordField currentPassword = new PasswordField<>(converter);
			// Combines the shared not-empty check with a server check of the email plus the typed
			// text; a false answer reports Wrong password.
			currentPassword.setValidator(new CompositeFieldValidator(validator, new FieldValidator()
			{
				@Override
				public ValidationResult isValid(final String fieldContent)
				{
					// The check's result comes back from execute itself, not through a callback.
					if (new CheckPasswordCommand(email, fieldContent).execute())
					{
						return ValidationResult.newOKValidationResult();
					}
					return ValidationResult.newFailedValidationResult("Wrong password");
				}
			}));
			currentPasswordField = new FormFieldWrapper<>(currentPassword,
					"Current password",
					"Enter your current password to check your account");
			addField(currentPasswordField);
		}
		// Fields are added before the base start, so the base start sees all of them.
		super.start(acceptsOneWidget, place);
	}

	/**
	 * Builds the same fields as {@link #start}, without starting the form.
	 *
	 */
	private void buildFields()
	{
		final IdentityConverter converter = new IdentityConverter();
		final NotEmptyFieldValidator validator = new NotEmptyFieldValidator();
		final PasswordField newPassword = new PasswordField<>(converter);
		newPassword.setValidator(validator);
		newPasswordField = new FormFieldWrapper<>(newPassword, "New password");
		addField(newPasswordField);

		final PasswordField confirmPassword = new PasswordField<>(converter);
		confirmPassword.setValidator(new CompositeFieldValidator(
																	validator,
																	new TwinFieldValidator("Confirm password must match", newPassword)));
		confirmPasswordField = new FormFieldWrapper<>(confirmPassword, "Confirm new password");
		addField(confirmPasswordField);

		// Same rule as in start: the current-password field exists only when the flag is set.
		if (currentPasswordRequired)
		{
			final PasswordField currentPassword = new PasswordField<>(converter);
			currentPassword.setValidator(new CompositeFieldValidator(validator, new FieldValidator()
			{
				@Override
				public ValidationResult isValid(final String fieldContent)
				{
					if (new CheckPasswordCommand(email, fieldContent).execute())
					{
						return ValidationResult.newOKValidationResult();
					}
					return ValidationResult.newFailedValidationResult("Wrong password");
				}
			}));
			currentPasswordField = new FormFieldWrapper<>(currentPassword,
					"Current password",
					"Enter your current password to check your account");
			addField(currentPasswordField);
		}
	}

	/**
	 * Valid only after start; before that, the wrapper field is null.
	 */
	public final String getNewPassword()
	{
		return newPasswordField.getValue();
	}

}
