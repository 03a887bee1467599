// Stand-in for the widget toolkit's text field of plain strings.
package com.oblaro.ui.server.form2.formfield;

import com.oblaro.ui.server.form2.dataconverter.IdentityConverter;

public class StringTextBoxFormField extends TextBoxFormField<String> {

	public StringTextBoxFormField() {
		super(new IdentityConverter());
	}
}
