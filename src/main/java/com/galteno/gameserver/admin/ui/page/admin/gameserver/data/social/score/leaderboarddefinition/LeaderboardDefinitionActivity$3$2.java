package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.ui.server.basic.PCommand;
import com.oblaro.ui.server.rich.PConfirmDialog;

/**
 * "Delete" menu command. It asks for confirmation before anything is removed.
 */
final class LeaderboardDefinitionActivity$3$2 implements PCommand {

	final LeaderboardDefinition definition;
	final LeaderboardDefinitionActivity$3 outer;

	LeaderboardDefinitionActivity$3$2(LeaderboardDefinitionActivity$3 outer, LeaderboardDefinition definition) {
		this.outer = outer;
		this.definition = definition;
	}

	@Override
	public final void execute() {
		// The message warns that the associated player scores go too. The delete itself runs from
		// the dialog's OK handler.
		PConfirmDialog.show("Confiramtion Required",
				"Do you really want to remove this leaderboard ?\n All associated player scores will be removed !",
				"Yes, Remove", "Cancel", new LeaderboardDefinitionActivity$3$2$1(this));
	}
}
