package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.player;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.oblaro.ui.server.basic.PCommand;

/**
 * Edit command for one row. It opens the edit dialog on the column's owning activity for the
 * player captured when the cell was rendered.
 */
final class GSAdminDataPlayersActivity$2$1 implements PCommand {
	private NPlayer player;
	private GSAdminDataPlayersActivity$2 column;
	
	GSAdminDataPlayersActivity$2$1(final GSAdminDataPlayersActivity$2 column, final NPlayer player) {
		super();
		this.column = column;
		this.player = player;
	}

		public void  execute() {
			GSAdminDataPlayersActivity.openEditDialog(column.owner, player);
			}
}
