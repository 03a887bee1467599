// Stand-in for the widget toolkit's click handler.
package com.oblaro.ui.server.basic.event;

public interface PClickHandler {

	void onClick(PClickEvent event);
}
