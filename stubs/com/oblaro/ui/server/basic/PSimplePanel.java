// Stand-in for the widget toolkit's simple panel: holds at most one widget.
package com.oblaro.ui.server.basic;

import java.util.Collections;
import java.util.List;

public class PSimplePanel extends PWidget implements PAcceptsOneWidget {

	private PWidget widget;

	@Override
	public void setWidget(final IsPWidget widget) {
		this.widget = widget == null ? null : widget.asWidget();
	}

	public PWidget getWidget() {
		return widget;
	}

	public void clear() {
		widget = null;
	}

	@Override
	public List<PWidget> getChildren() {
		return widget == null ? Collections.<PWidget> emptyList() : Collections.singletonList(widget);
	}
}
