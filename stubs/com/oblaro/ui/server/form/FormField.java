// Stand-in for the widget toolkit's old form field: a caption, a text value and its validators.
package com.oblaro.ui.server.form;

import com.oblaro.ui.server.form.validator.FormFieldValidator;

import java.util.ArrayList;
import java.util.List;

public class FormField {

	private final String caption;
	private final List<FormFieldValidator> validators = new ArrayList<>();
	private String value;

	public FormField(final String caption) {
		this.caption = caption;
	}

	public String getCaption() {
		return caption;
	}

	public void addValidator(final FormFieldValidator validator) {
		validators.add(validator);
	}

	public void setValue(final Double value) {
		this.value = value == null ? null : value.toString();
	}

	public Double getDoubleValue() {
		return value == null || value.trim().isEmpty() ? null : Double.valueOf(value.trim());
	}

	public boolean isValid() {
		for (final FormFieldValidator validator : validators) {
			if (!validator.isValid(value)) return false;
		}
		return true;
	}
}
