package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition;

import com.oblaro.ui.server.basic.PConfirmDialogHandler;
import com.oblaro.ui.server.basic.PDialogBox;

/**
 * Confirmation handler. The removal runs only after "Yes, Remove" is pressed.
 */
final class LeaderboardDefinitionActivity$3$2$1 implements PConfirmDialogHandler {

	final LeaderboardDefinitionActivity$3$2 outer;

	LeaderboardDefinitionActivity$3$2$1(LeaderboardDefinitionActivity$3$2 outer) {
		this.outer = outer;
	}

	@Override
	public final boolean onOK(PDialogBox dialogBox) {
		new LeaderboardDefinitionActivity$3$2$1$1(this, outer.definition).execute();

		// Closes the dialog right away. The table is redrawn by the query's onSuccess, not here.
		return true;
	}

	@Override
	public final void onCancel() {
		// nothing
	}
}
