/*
 * A titled box in which the overridden add sends every widget into the inner content panel, below
 * the title label.
 */
package com.galteno.gameserver.admin.ui.addon;

import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PWidget;

public class BoxPanel extends PFlowPanel {

	private PFlowPanel contentPanel;

	public BoxPanel(String title) {
		setStyleName("boxe");
		PLabel panelTitle = new PLabel(title);
		panelTitle.setStyleName("boxe-title");
		// super.add is required here, because the overridden add would put the title inside the
		// content panel.
		super.add(panelTitle);

		contentPanel = new PFlowPanel();
		contentPanel.setStyleName("boxe-content");
		super.add(contentPanel);
	}

	@Override
	public void add(PWidget w) {
		contentPanel.add(w);
	}

}
