package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.game;

import com.galteno.game.core.ngdl.nobjects.NGame;
import com.oblaro.ui.server.basic.PCommand;

/**
 * Menu command for a game row's Edit item. It holds the column and the game it was built for.
 */
final class GSAdminDataGamesActivity$2$1 implements PCommand {
	private NGame game;
	private GSAdminDataGamesActivity$2 column;
	
	GSAdminDataGamesActivity$2$1(final GSAdminDataGamesActivity$2 column, final NGame game) {
		this.column = column;
		this.game = game;
	}

	public void execute() {
		GSAdminDataGamesActivity.showGameDialog(game);
		}
}
