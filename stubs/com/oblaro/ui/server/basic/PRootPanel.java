// Stand-in for the widget toolkit's root panel: the top of a UI context's widget tree, where popups and notifications show too.
package com.oblaro.ui.server.basic;

import com.oblaro.core.UIContext;

public class PRootPanel extends PPanel {

	public static PRootPanel get() {
		return UIContext.get().getRootPanel();
	}
}
