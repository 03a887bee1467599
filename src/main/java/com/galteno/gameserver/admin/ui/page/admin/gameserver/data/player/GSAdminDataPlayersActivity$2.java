package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.player;

import app.list.ListColumn;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.oblaro.ui.server.basic.PMenuBar;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PWidget;

/**
 * Action column with no sort field. Each cell is a menu whose Edit and Remove entries carry that
 * row's player.
 */
final class GSAdminDataPlayersActivity$2 implements ListColumn {
	/**
	 * The command classes read owner to reach the activity, so it must stay package-visible.
	 */
	final GSAdminDataPlayersActivity owner;
	
	GSAdminDataPlayersActivity$2(final GSAdminDataPlayersActivity activity) {
		this.owner = activity;
	}

	public String getLabel() {
		return "Action";
		}

	public String getSortField() {
		return null;
		}

	private PWidget buildActionMenu(final NPlayer player) {
		PSimplePanel rootContainer = new PSimplePanel();
		PMenuBar menuBar = new PMenuBar();
		rootContainer.setWidget(menuBar);
		menuBar.addStyleName("pony-MenuBar-Light");
		PMenuBar actionMenu = new PMenuBar(true);
		// The top item has an empty title and opens a vertical submenu. Entries appear in the
		// order added: Edit, then Remove.
		menuBar.addItem("", false, actionMenu);
		actionMenu.addItem("Edit", new GSAdminDataPlayersActivity$2$1(this, player));
		actionMenu.addItem("Remove", new GSAdminDataPlayersActivity$2$2(this, player));
		return menuBar;
		}

	public PWidget renderCell(final Object o) {
		return buildActionMenu((NPlayer) o);
		}
}
