// Stand-in for the widget toolkit's data converter: a field's text to its value and back.
package com.oblaro.ui.server.form2.dataconverter;

public interface DataConverter<F, T> {

	T to(F from);

	F from(T to);
}
