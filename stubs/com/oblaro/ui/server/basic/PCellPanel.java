// Stand-in for the widget toolkit's cell panel: a panel with an alignment for its cells.
package com.oblaro.ui.server.basic;

import com.oblaro.ui.terminal.basic.PHorizontalAlignment;
import com.oblaro.ui.terminal.basic.PVerticalAlignment;

public class PCellPanel extends PPanel {

	private PHorizontalAlignment horizontalAlignment;
	private PVerticalAlignment verticalAlignment;

	public void setHorizontalAlignment(final PHorizontalAlignment horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
	}

	public void setVerticalAlignment(final PVerticalAlignment verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
	}
}
