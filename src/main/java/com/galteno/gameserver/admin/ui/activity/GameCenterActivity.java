/*
 * Base class for admin pages. buildView creates a menu panel and a body panel, lets subclasses
 * fill them through buildMenu and buildBody, and places them side by side at full height. Each
 * panel exists before its hook runs, so subclasses can use it there. The client is then asked to
 * run paint() after a one-microsecond delay.
 */
package com.galteno.gameserver.admin.ui.activity;

import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PHorizontalPanel;
import com.oblaro.ui.server.basic.PScript;
import com.oblaro.ui.server.basic.PSimplePanel;

import java.util.concurrent.TimeUnit;

public abstract class GameCenterActivity extends AbstractActivity {

	protected PFlowPanel menuPanel;
	protected PSimplePanel bodyPanel;

	@Override
	protected IsPWidget buildView() {
		menuPanel = new PFlowPanel();
		menuPanel.setStyleName("page-menu");
		buildMenu();

		bodyPanel = new PSimplePanel();
		bodyPanel.setStyleName("page-body");
		buildBody();

		PHorizontalPanel rootPanel = new PHorizontalPanel();
		rootPanel.setHeight("100%");

		rootPanel.add(menuPanel);
		rootPanel.add(bodyPanel);

		PScript.get().executeDeffered("paint();", 1, TimeUnit.MICROSECONDS);
		return rootPanel;
	}

	protected abstract void buildMenu();

	protected abstract void buildBody();

}
