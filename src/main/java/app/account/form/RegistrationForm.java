/*
 * Builds a five-field sign-up form and turns its values into a new NAccount. start creates each
 * field with its validators and registers it through addField. readAccount then copies the current
 * values into a fresh account. Two checks depend on more than their own text. The email check
 * queries for an existing account. The confirm-password check is tied to the password box.
 */
package app.account.form;

import app.ui.widget.FormActivity2;
import app.ui.widget.FormFieldWrapper;
import app.form.field.PasswordField;

import com.galteno.common.command.authentication.ReadAccountByLoginCommand;
import com.galteno.common.ngdl.nobjects.NAccount;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;
import com.oblaro.ui.server.form2.dataconverter.IdentityConverter;
import com.oblaro.ui.server.form2.formfield.TextBoxFormField;
import com.oblaro.ui.server.form2.validator.CompositeFieldValidator;
import com.oblaro.ui.server.form2.validator.EmailFieldValidator;
import com.oblaro.ui.server.form2.validator.FieldValidator;
import com.oblaro.ui.server.form2.validator.NotEmptyFieldValidator;
import com.oblaro.ui.server.form2.validator.TwinFieldValidator;
import com.oblaro.ui.server.form2.validator.ValidationResult;

public final class RegistrationForm extends FormActivity2
{
	private FormFieldWrapper<String> firstNameField;
	private FormFieldWrapper<String> lastNameField;
	private FormFieldWrapper<String> emailField;
	private FormFieldWrapper<String> passwordField;
	private FormFieldWrapper<String> confirmPasswordField;

	public RegistrationForm(final String width)
	{
		super(width);
	}
	
	@Override
	public final void start(final PAcceptsOneWidget p, @SuppressWarnings("unused") final Place ignored)
	{
		// All fields are created here, so readAccount throws NullPointerException if it runs
		// before start.
		super.start(p, ignored);
		
		// These two instances are shared by every field below, so each field converts and checks
		// emptiness the same way.
		final IdentityConverter converter = new IdentityConverter();
		final NotEmptyFieldValidator notEmptyValidator = new NotEmptyFieldValidator();
		
		TextBoxFormField textBoxField;
		PasswordField passwordBox;
		// First name field 
		textBoxField = new TextBoxFormField(converter);
		textBoxField.setValidator(notEmptyValidator);
		firstNameField = new FormFieldWrapper<String>(textBoxField, "First name");
		addField(firstNameField);
		
		// Last name field 
		textBoxField = new TextBoxFormField(converter);
		textBoxField.setValidator(notEmptyValidator);
		lastNameField = new FormFieldWrapper<String>(textBoxField, "Last name");
		addField(lastNameField);
		
		
		// Email field 
		textBoxField = new TextBoxFormField(converter);
		// Email validation chains three checks: non-empty, email format, and an anonymous
		// validator that rejects an address already used as a login.
		textBoxField.setValidator(new CompositeFieldValidator(notEmptyValidator, new EmailFieldValidator(), new FieldValidator()
		{
			@Override
			public final ValidationResult isValid(final String o)
			{
				// Null or empty input skips the lookup and passes here. The not-empty validator
				// earlier in the same chain is what handles that case.
				if (o != null && !o.isEmpty())
				{
					final NAccount account = (NAccount) new ReadAccountByLoginCommand(o).execute();				
					if (account != null)
					{
						return ValidationResult.newFailedValidationResult("An account has been already created with this email");
					}
				}
				
				return ValidationResult.newOKValidationResult();
			}
		}));
		emailField = new FormFieldWrapper<String>(textBoxField, "Email");
		addField(emailField);
		
		// Password
		passwordBox = new PasswordField(converter);
		passwordBox.setValidator(notEmptyValidator);
		passwordField = new FormFieldWrapper<String>(passwordBox, "Password");
		addField(passwordField);
		
		// Confirm password
		final PasswordField confirmPasswordBox = new PasswordField(converter);
		// TwinFieldValidator is given passwordBox itself, so the confirmation is compared against
		// whatever the password box holds when validation runs.
		confirmPasswordBox.setValidator(new CompositeFieldValidator(notEmptyValidator, new TwinFieldValidator("Password confirmation must match", passwordBox)));
		confirmPasswordField = new FormFieldWrapper<String>(confirmPasswordBox, "Confirm password");
		addField(confirmPasswordField);
	}
	
	public final NAccount readAccount()
	{
		// Each call builds a new account. The email becomes the login, the id is left unset here,
		// and the account starts inactive.
		final NAccount account = new NAccount();
		account.setFirstName(firstNameField.getValue());
		account.setLastName(lastNameField.getValue());
		account.setLogin(emailField.getValue());
		account.setPassword(passwordField.getValue());
		account.setActive(false);
		
		return account;
	}

}
