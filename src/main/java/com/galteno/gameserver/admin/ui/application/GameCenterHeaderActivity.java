/*
 * Header activity that shows only the logo. start defers entirely to HeaderActivity, and buildView
 * returns a horizontal panel holding the image with a fixed width and margins.
 */
package com.galteno.gameserver.admin.ui.application;

import com.oblaro.core.place.Place;
import com.oblaro.impl.webapplication.header.HeaderActivity;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;
import com.oblaro.ui.server.basic.PHTML;
import com.oblaro.ui.server.basic.PHorizontalPanel;
import com.oblaro.ui.server.basic.PImage;
import com.oblaro.ui.server.basic.PLabel;

public class GameCenterHeaderActivity extends HeaderActivity {

	private PHorizontalPanel logoPanel;

	@Override
	public void start(PAcceptsOneWidget world, Place place) {
		super.start(world, place);
	}

	@Override
	public IsPWidget buildView() {
		// Each buildView call creates a new panel, and the field keeps only the latest one.
		logoPanel = new PHorizontalPanel();

		PImage img = new PImage("images/galteno-server.png");
		img.setStyleProperty("width", "150px");
		img.setStyleProperty("margin", "10px 20px 0px 10px");

		logoPanel.add(img);

		return logoPanel;
	}

	private static PLabel createSeparator() {
		PHTML separator = new PHTML();
		separator.setStyleName("separator");
		return separator;
	}

}
