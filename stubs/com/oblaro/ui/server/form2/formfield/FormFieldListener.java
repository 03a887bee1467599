// Stand-in for the widget toolkit's form field listener: told after a field is reset or validated.
package com.oblaro.ui.server.form2.formfield;

import com.oblaro.ui.server.form2.validator.ValidationResult;

public interface FormFieldListener {

	void afterReset(FormField<?> formField);

	void afterValidation(FormField<?> formField, ValidationResult validationResult);
}
