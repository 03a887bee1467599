// Stand-in for the widget toolkit's form: its fields, validated and reset together.
package com.oblaro.ui.server.form2;

import com.oblaro.ui.server.form2.formfield.FormField;

import java.util.ArrayList;
import java.util.List;

public class Form {

	private final List<FormField<?>> fields = new ArrayList<>();

	public void addFormField(final FormField<?> field) {
		fields.add(field);
	}

	public void removeFormField(final FormField<?> field) {
		fields.remove(field);
	}

	/** Every field is validated, so each one reports its own result. */
	public boolean isValid() {
		boolean valid = true;
		for (final FormField<?> field : fields) {
			if (!field.isValid().isValid()) valid = false;
		}
		return valid;
	}

	public void reset() {
		for (final FormField<?> field : fields) field.reset();
	}
}
