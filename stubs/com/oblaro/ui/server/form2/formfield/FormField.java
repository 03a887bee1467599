// Stand-in for the widget toolkit's form field: a typed value over a widget's text, a validator of that text, and listeners.
package com.oblaro.ui.server.form2.formfield;

import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.form2.dataconverter.DataConverter;
import com.oblaro.ui.server.form2.validator.FieldValidator;
import com.oblaro.ui.server.form2.validator.ValidationResult;

import java.util.ArrayList;
import java.util.List;

public abstract class FormField<T> implements IsPWidget {

	protected DataConverter<String, T> dataProvider;
	private FieldValidator validator;
	private final List<FormFieldListener> listeners = new ArrayList<>();

	public FormField(final DataConverter<String, T> dataProvider) {
		this.dataProvider = dataProvider;
	}

	public abstract T getValue();

	public abstract void setValue(T value);

	protected abstract String getStringValue();

	protected abstract void reset0();

	public ValidationResult isValid() {
		final ValidationResult result = validator == null ? ValidationResult.newOKValidationResult() : validator.isValid(getStringValue());
		for (final FormFieldListener listener : listeners) listener.afterValidation(this, result);
		return result;
	}

	public void reset() {
		reset0();
		for (final FormFieldListener listener : listeners) listener.afterReset(this);
	}

	public void setValidator(final FieldValidator validator) {
		this.validator = validator;
	}

	public void addFormFieldListener(final FormFieldListener listener) {
		listeners.add(listener);
	}
}
