// Stand-in for the widget toolkit's change handler.
package com.oblaro.ui.server.basic.event;

public interface PChangeHandler {

	void onChange(PChangeEvent event);
}
