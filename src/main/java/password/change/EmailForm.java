/*
 * Form activity with a single email field that must be non-empty and belong to an existing
 * account. The start method builds the field, registers it and then starts the base form; getEmail
 * returns the entered text afterwards.
 */
package password.change;

import app.ui.widget.FormActivity2;
import app.ui.widget.FormFieldWrapper;

import com.galteno.common.command.authentication.ReadAccountByLoginCommand;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;
import com.oblaro.ui.server.form2.dataconverter.IdentityConverter;
import com.oblaro.ui.server.form2.formfield.TextBoxFormField;
import com.oblaro.ui.server.form2.validator.CompositeFieldValidator;
import com.oblaro.ui.server.form2.validator.FieldValidator;
import com.oblaro.ui.server.form2.validator.NotEmptyFieldValidator;
import com.oblaro.ui.server.form2.validator.ValidationResult;

/**
 * Form asking the user for the email of an existing account
 *
 */
public final class EmailForm extends FormActivity2
{
	/**
	 * Set by start and null until then, so getEmail needs start first.
	 */
	private FormFieldWrapper<String> emailField;

	public EmailForm(final String width)
	{
		super(width);
	}

	@Override
	public final void start(final PAcceptsOneWidget acceptsOneWidget, final Place place)
	{
		final IdentityConverter converter = new IdentityConverter();
		final NotEmptyFieldValidator validator = new NotEmptyFieldValidator();
		final TextBoxFormField emailTF = new TextBoxFormField(converter);
		// Looks up the account by the typed text; a null result fails with the no-account message,
		// and any account passes.
		final FieldValidator accountValidator = new FieldValidator()
		{
			@Override
			public ValidationResult isValid(final String fieldContent)
			{
				final boolean ok;
				// The command returns the account or null, read directly from execute.
				ok = new ReadAccountByLoginCommand(fieldContent).execute() != null;
				if (ok)
				{
					return ValidationResult.newOKValidationResult();
				}
				return ValidationResult.newFailedValidationResult("No account found for this email");
			}
		};
		// Both the not-empty check and the account lookup must pass.
		emailTF.setValidator(new CompositeFieldValidator(validator, accountValidator));
		emailField = new FormFieldWrapper<>(emailTF, "Email");
		addField(emailField);
		// Base start comes last, so the field is already registered.
		super.start(acceptsOneWidget, place);
	}

	/**
	 * Builds the same field as {@link #start}, without starting the form.
	 *
	 */
	private void buildFields()
	{
		final IdentityConverter converter = new IdentityConverter();
		final NotEmptyFieldValidator validator = new NotEmptyFieldValidator();
		final TextBoxFormField emailTF = new TextBoxFormField(converter);
		final FieldValidator accountValidator = new FieldValidator()
		{
			@Override
			public ValidationResult isValid(final String fieldContent)
			{
				final boolean ok;
				ok = new ReadAccountByLoginCommand(fieldContent).execute() != null;
				if (ok)
				{
					return ValidationResult.newOKValidationResult();
				}
				return ValidationResult.newFailedValidationResult("No account found for this email");
			}
		};
		// Same validator pair as in start, built on fresh instances.
		emailTF.setValidator(new CompositeFieldValidator(validator, accountValidator));
		emailField = new FormFieldWrapper<>(emailTF, "Email");
		addField(emailField);
	}

	public final String getEmail()
	{
		return emailField.getValue();
	}
}
