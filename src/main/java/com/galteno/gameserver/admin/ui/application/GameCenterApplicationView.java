/*
 * Builds the admin application frame: a header, the page body and a footer, stacked in a flow
 * panel. The frame is built lazily by the first init or asWidget call. The initialized flag keeps
 * later calls from adding the parts again. The header and body panels are created in the
 * constructor, so getHeader and getBody return usable panels even before init. The menu, footer
 * and logs getters return null, so callers must handle a null slot.
 */
package com.galteno.gameserver.admin.ui.application;

import com.galteno.gameserver.GameServer;
import com.oblaro.impl.webapplication.application.ApplicationView;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PHTML;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PWidget;

public class GameCenterApplicationView extends PSimplePanel implements ApplicationView {

	private boolean initialized = false;

	private PFlowPanel container;
	private PSimplePanel bodyContent, headerContent;

	public GameCenterApplicationView() {
		container = new PFlowPanel();
		bodyContent = new PSimplePanel();
		headerContent = new PSimplePanel();
	}

	@Override
	public void init() {
		// Repeated calls return here; without the guard the panels would be added a second time.
		if (initialized)
			return;
		initialized = true;
		setSizeFull();

		container.setStyleName("application");
		setStyleName("application");

		PSimplePanel topPanel = new PSimplePanel();
		topPanel.setStyleName("top");

		PSimplePanel headerPanel = new PSimplePanel();
		headerPanel.setStyleName("header");
		topPanel.setWidget(headerPanel);

		headerContent.setStyleName("header-content");
		headerPanel.setWidget(headerContent);

		container.add(topPanel);

		PSimplePanel pagePanel = new PSimplePanel();
		pagePanel.setStyleName("page");

		bodyContent.setStyleName("page-content");
		pagePanel.setWidget(bodyContent);

		container.add(pagePanel);

		PSimplePanel footerPanel = new PSimplePanel();
		footerPanel.setStyleName("footer");

		PHTML footerContent = new PHTML("Beta version : " + GameServer.version + " - &copy; Examplesoft 2014");
		footerContent.setStyleName("footer-content");
		footerPanel.setWidget(footerContent);

		container.add(footerPanel);
		setWidget(container);
	}

	@Override
	public PWidget asWidget() {
		// Building happens on first display; later calls leave the frame unchanged.
		init();
		return this;
	}

	@Override
	public PSimplePanel getHeader() {
		return this.headerContent;
	}

	@Override
	public PSimplePanel getMenu() {
		return null;
	}

	@Override
	public PSimplePanel getBody() {
		return this.bodyContent;
	}

	@Override
	public PSimplePanel getFooter() {
		return null;
	}

	@Override
	public PSimplePanel getLogs() {
		return null;
	}

}
