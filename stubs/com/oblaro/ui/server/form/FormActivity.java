// Stand-in for the widget toolkit's old form activity: shows its form view and keeps its fields.
package com.oblaro.ui.server.form;

import com.oblaro.ui.server.basic.PAcceptsOneWidget;

import java.util.ArrayList;
import java.util.List;

public abstract class FormActivity {

	private final FormView formView;
	private final List<FormField> fields = new ArrayList<>();

	public FormActivity(final FormView formView) {
		this.formView = formView;
	}

	public void start(final PAcceptsOneWidget world) {
		world.setWidget(formView);
	}

	public void addFormField(final FormField field) {
		fields.add(field);
	}

	public boolean isValid() {
		boolean valid = true;
		for (final FormField field : fields) {
			if (!field.isValid()) valid = false;
		}
		return valid;
	}
}
