package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.player;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.oblaro.ui.server.basic.PCommand;

/**
 * Remove command for one row. It asks the column's owning activity to confirm removal of the
 * player captured when the cell was rendered.
 */
final class GSAdminDataPlayersActivity$2$2 implements PCommand {
	private NPlayer player;
	private GSAdminDataPlayersActivity$2 column;
	
	GSAdminDataPlayersActivity$2$2(final GSAdminDataPlayersActivity$2 column, final NPlayer player) {
		super();
		this.column = column;
		this.player = player;
	}

		public void  execute() {
			GSAdminDataPlayersActivity.openRemoveDialog(column.owner, player);
			}
}
