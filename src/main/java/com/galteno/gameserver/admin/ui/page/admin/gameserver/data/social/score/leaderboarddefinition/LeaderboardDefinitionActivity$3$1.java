package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition;

import app.leaderboard.query.LeaderboardRefresh;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition.form.EditLeaderboardDefinitionFormActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PCommand;
import com.oblaro.ui.server.basic.PConfirmDialogHandler;
import com.oblaro.ui.server.basic.PDialogBox;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.rich.PConfirmDialog;

/**
 * "Edit" menu command. It opens a dialog with a form prefilled from the given definition.
 */
final class LeaderboardDefinitionActivity$3$1 implements PCommand {

	private LeaderboardDefinition definition;
	final LeaderboardDefinitionActivity$3 outer;

	LeaderboardDefinitionActivity$3$1(LeaderboardDefinitionActivity$3 outer, LeaderboardDefinition definition) {
		this.outer = outer;
		this.definition = definition;
	}

	@Override
	public final void execute() {
		final PSimplePanel formPanel = new PSimplePanel();

		final EditLeaderboardDefinitionFormActivity form = new EditLeaderboardDefinitionFormActivity("500px",
				definition);
		form.start(formPanel, Place.NOWHERE);

		// The inline handler reads the form built just above it.
		PConfirmDialog.show("Edit Leaderboard definition", formPanel, "Save", "Cancel", new PConfirmDialogHandler() {

			@Override
			public boolean onOK(PDialogBox dialogBox) {
				if (form.isValid()) {
					// This local hides the field. It holds the definition rebuilt from the form,
					// which LeaderboardRefresh sends.
					final LeaderboardDefinition definition = form.addEmptySeparator();
					new LeaderboardRefresh(definition).execute();

					outer.activity.refresh();

					// Returning true closes the dialog. Invalid input returns false and keeps it
					// open.
					return true;
				} else {
					return false;
				}
			}

			@Override
			public void onCancel() {
				// nothing
			}

		});
	}
}
