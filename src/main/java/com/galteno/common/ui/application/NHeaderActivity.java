/*
 * Builds the header as a full-size simple panel wrapping a horizontal toolbar that shows a logo
 * image and, when a menu activity is set, a fixed-width panel in which that activity is started.
 * The view is built in buildView, and updateView leaves it unchanged when the place changes.
 * setMenuActivity must be called before buildView for the menu to appear.
 */
package com.galteno.common.ui.application;

import com.oblaro.core.activity.Activity;
import com.oblaro.core.place.Place;
import com.oblaro.impl.webapplication.header.HeaderActivity;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;
import com.oblaro.ui.server.basic.PHorizontalPanel;
import com.oblaro.ui.server.basic.PImage;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.terminal.basic.PHorizontalAlignment;
import com.oblaro.ui.terminal.basic.PVerticalAlignment;

public class NHeaderActivity extends HeaderActivity {

	private PSimplePanel rootPanel;
	private PHorizontalPanel toolbar;

	private Activity menuActivity;
	
	@Override
	public void start(final PAcceptsOneWidget world, final Place place) {
		super.start(world, place);
	}

	@Override
	public IsPWidget buildView() {
		this.rootPanel = new PSimplePanel();
		this.rootPanel.setSizeFull();
		
		this.toolbar = new PHorizontalPanel();
		this.toolbar.setSizeFull();
		this.toolbar.setVerticalAlignment(PVerticalAlignment.ALIGN_MIDDLE);
		this.toolbar.setHorizontalAlignment(PHorizontalAlignment.ALIGN_LEFT);

		// Logo
		final PImage logo = new PImage("images/galteno.png");
		this.toolbar.add(logo);

		if (this.menuActivity != null) {

			// Menu
			final PSimplePanel menuPanel = new PSimplePanel();
			// The 750px width and 50px left margin place the menu beside the logo inside the
			// toolbar.
			menuPanel.setStyleProperty("width", "750px");
			menuPanel.setStyleProperty("marginLeft", "50px");
			this.toolbar.add(menuPanel);
			// The menu activity gets the panel as its display area and Place.NOWHERE, so it starts
			// without a particular place.
			this.menuActivity.start(menuPanel, Place.NOWHERE);
		}

		this.rootPanel.setWidget(this.toolbar);
		
		return this.rootPanel;
	}

	/**
	 * Repeats the toolbar construction of buildView but sets it into the existing rootPanel, so
	 * buildView must have run first or rootPanel is null.
	 */
	private void buildToolbar() {

		this.toolbar = new PHorizontalPanel();
		this.toolbar.setSizeFull();
		this.toolbar.setVerticalAlignment(PVerticalAlignment.ALIGN_MIDDLE);
		this.toolbar.setHorizontalAlignment(PHorizontalAlignment.ALIGN_LEFT);

		// Logo
		final PImage logo = new PImage("images/galteno.png");
		this.toolbar.add(logo);

		if (this.menuActivity != null) {

			// Menu
			final PSimplePanel menuPanel = new PSimplePanel();
			menuPanel.setStyleProperty("width", "750px");
			menuPanel.setStyleProperty("marginLeft", "50px");
			this.toolbar.add(menuPanel);
			this.menuActivity.start(menuPanel, Place.NOWHERE);
		}

		this.rootPanel.setWidget(this.toolbar);
	}

	@Override
	public void updateView(final Place place) {
		// No need
	}

	// Setter

	public void setMenuActivity(final Activity menuActivity) {
		this.menuActivity = menuActivity;
	}
}
