/*
 * Form activity with a single email field that must be non-empty and must match an existing
 * account, and getEmail exposes the value entered.
 */
package app.login;

import app.ui.widget.FormActivity2;
import app.ui.widget.FormFieldWrapper;

import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;
import com.oblaro.ui.server.form2.dataconverter.IdentityConverter;
import com.oblaro.ui.server.form2.formfield.TextBoxFormField;
import com.oblaro.ui.server.form2.validator.CompositeFieldValidator;
import com.oblaro.ui.server.form2.validator.NotEmptyFieldValidator;

public final class EmailPresenter extends FormActivity2 {

    private FormFieldWrapper<String> emailField;

    public EmailPresenter(final String width) {
        super(width);
    }

    @Override
    public final void start(final PAcceptsOneWidget world, final Place place) {
        final EmailPresenter emailPresenter = this;
        final TextBoxFormField emailFormField = new TextBoxFormField(new IdentityConverter());

        final NotEmptyFieldValidator notEmptyFiedValidator = new NotEmptyFieldValidator();
        final AccountExistsValidator accountExistsValidator = new AccountExistsValidator(emailPresenter);

        // Both checks are combined into the one validator that this field accepts.
        emailFormField.setValidator(new CompositeFieldValidator(notEmptyFiedValidator, accountExistsValidator));
        emailField = new FormFieldWrapper<>(emailFormField, "Email");
        addField(emailField); //texte your mail

        super.start(world, place);
    }

    private void buildFields() {
        // Builds the same field as start, passing this instead of the alias.
        final TextBoxFormField emailFormField = new TextBoxFormField(new IdentityConverter());

        final NotEmptyFieldValidator notEmptyFiedValidator = new NotEmptyFieldValidator();
        final AccountExistsValidator accountExistsValidator = new AccountExistsValidator(this);

        emailFormField.setValidator(new CompositeFieldValidator(notEmptyFiedValidator, accountExistsValidator));
        emailField = new FormFieldWrapper<>(emailFormField, "Email");
        addField(emailField); //texte your mail
    }

    // Returns the entered email address
    public final String getEmail() {
        // emailField stays null until start or buildFields has run, so an earlier call throws
        // NullPointerException.
        return emailField.getValue();
    }
}
