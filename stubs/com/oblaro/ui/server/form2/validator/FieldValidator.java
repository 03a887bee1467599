// Stand-in for the widget toolkit's field validator: checks a field's text.
package com.oblaro.ui.server.form2.validator;

public interface FieldValidator {

	ValidationResult isValid(String value);
}
