/*
 * A full-size page view that is its own body, so page content goes straight into this panel; any
 * title passed in is discarded.
 */
package app.page.nav;

import com.oblaro.impl.webapplication.page.PageView;
import com.oblaro.ui.server.basic.PSimplePanel;

public final class PageViewPanel extends PSimplePanel implements PageView {

	public PageViewPanel() {
		setSizeFull();
	}

	@Override
	public final PSimplePanel getBody() {
		return this;
	}

	@Override
	public final void setPageTitle(final String title) {
	}
}
