// Stand-in for the widget toolkit's page view: the panel a page shows in, with a body and a title.
package com.oblaro.impl.webapplication.page;

import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;
import com.oblaro.ui.server.basic.PSimplePanel;

public interface PageView extends PAcceptsOneWidget, IsPWidget {

	PSimplePanel getBody();

	void setPageTitle(String title);
}
