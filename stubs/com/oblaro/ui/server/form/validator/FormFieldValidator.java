// Stand-in for the widget toolkit's old field validator: checks a field's text.
package com.oblaro.ui.server.form.validator;

public interface FormFieldValidator {

	boolean isValid(String value);
}
