/*
 * Builds the application's outer layout: a scroll panel holding a flow panel with a top header
 * area, the page body, a menu panel and a footer, added in that order. Other code fills the header
 * and body through getHeader and getBody, while getMenu, getFooter and getLogs return null.
 */
package com.galteno.common.ui.application;

import com.oblaro.impl.webapplication.application.ApplicationView;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PHTML;
import com.oblaro.ui.server.basic.PScrollPanel;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PWidget;

public class NApplicationView extends PScrollPanel implements ApplicationView {

	private boolean initialized = false;

	private PFlowPanel layoutPanel = new PFlowPanel();

	private PSimplePanel bodyPanel = new PSimplePanel();

	private PSimplePanel headerPanel = new PSimplePanel();
	
	private PSimplePanel menuPanel = new PSimplePanel();

	@Override
	public void init() {
		// The flag makes init run once, since asWidget calls it on every use and a second run
		// would add every section again.
		if (this.initialized) {
			return;
		}
		this.initialized = true;

		this.setSizeFull();
		this.layoutPanel.setStyleName("application");
		this.setStyleName("application");
		this.setStyleProperty("overflow", "scroll");

		// Top toolbar
		final PSimplePanel topPanel = new PSimplePanel();
		topPanel.setStyleName("top");

		final PSimplePanel headerWrapper = new PSimplePanel();
		headerWrapper.setStyleName("header");
		topPanel.setWidget(headerWrapper);
		this.headerPanel.setStyleName("header-content");
		headerWrapper.setWidget(this.headerPanel);
		this.layoutPanel.add(topPanel);

		// Page
		final PSimplePanel pagePanel = new PSimplePanel();
		pagePanel.setStyleName("page");
		this.bodyPanel.setStyleName("page-content");
		pagePanel.setWidget(this.bodyPanel);
		this.layoutPanel.add(pagePanel);
		
		// Menu
		this.layoutPanel.add(this.menuPanel);

		// Footer
		final PSimplePanel footerPanel = new PSimplePanel();
		footerPanel.setStyleName("footer");
		final PHTML footerContent = new PHTML("Beta version - &copy; Brightfield 2014");
		footerContent.setStyleName("footer-content");
		footerPanel.setWidget(footerContent);
		this.layoutPanel.add(footerPanel);

		this.setWidget(this.layoutPanel);
	}

	@Override
	public PWidget asWidget() {
		// Builds the layout on first request, so the view is complete even if init was never
		// called directly.
		this.init();
		return this;
	}

	@Override
	public PSimplePanel getHeader() {
		return this.headerPanel;
	}

	@Override
	public PSimplePanel getMenu() {
		return null;
	}

	@Override
	public PSimplePanel getBody() {
		return this.bodyPanel;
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
