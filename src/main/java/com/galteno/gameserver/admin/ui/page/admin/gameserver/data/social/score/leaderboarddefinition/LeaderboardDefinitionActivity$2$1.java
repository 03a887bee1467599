package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition;

import app.leaderboard.query.LeaderboardAdd;
import app.leaderboard.event.LeaderboardAddedEvent;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition.form.LeaderboardDefinitionFormActivity;
import com.oblaro.ui.server.basic.PConfirmDialogHandler;
import com.oblaro.ui.server.basic.PDialogBox;

/**
 * Handles the Create and Cancel buttons of the "New leaderboard" dialog.
 */
final class LeaderboardDefinitionActivity$2$1 implements PConfirmDialogHandler {

	private LeaderboardDefinitionFormActivity form;

	private LeaderboardDefinitionActivity$2 outer;

	LeaderboardDefinitionActivity$2$1(LeaderboardDefinitionActivity$2 outer, LeaderboardDefinitionFormActivity form) {
		this.outer = outer;
		this.form = form;
	}

	@Override
	public final boolean onOK(PDialogBox dialogBox) {
		// Returning false keeps the dialog open on invalid input. Returning true closes it after
		// the add.
		if (form.isValid()) {
			final LeaderboardDefinition definition = form.addEmptySeparator();
			new LeaderboardAdd(definition).execute();

			// Fires before refresh with the definition just built. The empty-state button path
			// does not send this event.
			outer.activity.fireEvent(new LeaderboardAddedEvent(this, definition));
			outer.activity.refresh();

			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void onCancel() {
		// nothing
	}
}
