// Stand-in for the widget toolkit's one-widget slot.
package com.oblaro.ui.server.basic;

public interface PAcceptsOneWidget {

	void setWidget(IsPWidget widget);
}
