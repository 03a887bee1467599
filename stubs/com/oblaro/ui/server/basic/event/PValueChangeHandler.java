// Stand-in for the widget toolkit's value change handler.
package com.oblaro.ui.server.basic.event;

public interface PValueChangeHandler<T> {

	void onValueChange(PValueChangeEvent<T> event);
}
