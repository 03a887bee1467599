package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.game;

import app.list.ListColumn;

import com.galteno.game.core.ngdl.nobjects.NGame;
import com.oblaro.ui.server.basic.PMenuBar;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PWidget;

/**
 * Action column. Each cell is a menu with a single Edit entry bound to that row's game.
 */
final class GSAdminDataGamesActivity$2 implements ListColumn {
	final GSAdminDataGamesActivity owner;
	
	GSAdminDataGamesActivity$2(final GSAdminDataGamesActivity activity) {
		this.owner = activity;
	}

	public String getLabel() {
		return "Action";
		}

	public String getSortField() {
		// A null sort field means this column gives nothing to sort by.
		return null;
		}

	private PWidget buildActionMenu(final NGame game) {
		PSimplePanel rootContainer = new PSimplePanel();
		PMenuBar menuBar = new PMenuBar();
		rootContainer.setWidget(menuBar);
		menuBar.addStyleName("pony-MenuBar-Light");
		PMenuBar actionMenu = new PMenuBar(true);
		// The top item has an empty title and opens the vertical submenu that holds the actions.
		menuBar.addItem("", false, actionMenu);
		actionMenu.addItem("Edit", new GSAdminDataGamesActivity$2$1(this, game));
		return menuBar;
		}

	public PWidget renderCell(final Object o) {
		return buildActionMenu((NGame) o);
		}
}
