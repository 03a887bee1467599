// Stand-in for the widget toolkit's integer converter: a blank text is no value.
package com.oblaro.ui.server.form2.dataconverter;

public class IntegerConverter implements DataConverter<String, Integer> {

	@Override
	public Integer to(final String from) {
		return from == null || from.trim().isEmpty() ? null : Integer.valueOf(from.trim());
	}

	@Override
	public String from(final Integer to) {
		return to == null ? null : to.toString();
	}
}
