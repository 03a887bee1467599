// Stand-in for the widget toolkit's application view: the page frame with header, menu, body, footer and log slots.
package com.oblaro.impl.webapplication.application;

import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PSimplePanel;

public interface ApplicationView extends IsPWidget {

	void init();

	PSimplePanel getHeader();

	PSimplePanel getMenu();

	PSimplePanel getBody();

	PSimplePanel getFooter();

	PSimplePanel getLogs();
}
