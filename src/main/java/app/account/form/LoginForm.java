/*
 * Builds a login form with two fields, email and password, on top of FormActivity2, and exposes
 * their values through getters and setters. The fields are created only in start, so they stay
 * null until start has run. Any getter or setter called before that throws NullPointerException.
 */
package app.account.form;

import app.ui.widget.FormActivity2;
import app.ui.widget.FormFieldWrapper;
import app.form.field.PasswordField;

import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;
import com.oblaro.ui.server.form2.dataconverter.IdentityConverter;
import com.oblaro.ui.server.form2.formfield.TextBoxFormField;
import com.oblaro.ui.server.form2.validator.CompositeFieldValidator;
import com.oblaro.ui.server.form2.validator.EmailFieldValidator;
import com.oblaro.ui.server.form2.validator.NotEmptyFieldValidator;

public final class LoginForm extends FormActivity2
{
	private FormFieldWrapper<String> emailField;
	private FormFieldWrapper<String> passwordField;
	
	public LoginForm(final String width)
	{
		super(width);
	}
	
	@Override
	public final void start(final PAcceptsOneWidget p, @SuppressWarnings("unused") final Place ignored)
	{
		super.start(p, ignored);

		// One converter instance and one not-empty validator are shared by both fields, rather
		// than creating a new one per field.
		final IdentityConverter converter = new IdentityConverter();
		final NotEmptyFieldValidator notEmptyValidator = new NotEmptyFieldValidator();
		
		TextBoxFormField textBoxField;
		
		// Email
		textBoxField = new TextBoxFormField(converter);
		// The email has to satisfy both the not-empty check and the email-format check, joined
		// through a CompositeFieldValidator.
		textBoxField.setValidator(new CompositeFieldValidator(notEmptyValidator, new EmailFieldValidator()));
		emailField = new FormFieldWrapper<>(textBoxField, "Email");
		addField(emailField);

		// Password
		final PasswordField passwordBox = new PasswordField(converter);
		// The password is only checked for being non-empty, with no rule on its length or content.
		passwordBox.setValidator(notEmptyValidator);
		passwordField = new FormFieldWrapper<>(passwordBox, "Password");
		addField(passwordField);
	}
	
	/**
	 * Returns the wrapper's current value with no validation here, so a caller that needs valid
	 * input checks the form first.
	 */
	public final String getEmail()
	{
		return emailField.getValue();
	}
	
	public final String getPassword()
	{
		return passwordField.getValue();
	}
	
	public final void setEmail(final String email)
	{
		emailField.setValue(email);
	}
	
	public final void setPassword(final String password)
	{
		passwordField.setValue(password);
	}
}
