// Stand-in for the widget toolkit's double converter: a blank text is no value.
package com.oblaro.ui.server.form2.dataconverter;

public class DoubleConverter implements DataConverter<String, Double> {

	@Override
	public Double to(final String from) {
		return from == null || from.trim().isEmpty() ? null : Double.valueOf(from.trim());
	}

	@Override
	public String from(final Double to) {
		return to == null ? null : to.toString();
	}
}
