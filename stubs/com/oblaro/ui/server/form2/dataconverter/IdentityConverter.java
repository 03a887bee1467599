// Stand-in for the widget toolkit's identity converter: the text is the value.
package com.oblaro.ui.server.form2.dataconverter;

public class IdentityConverter implements DataConverter<String, String> {

	@Override
	public String to(final String from) {
		return from;
	}

	@Override
	public String from(final String to) {
		return to;
	}
}
