package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition;

import app.leaderboard.query.LeaderboardAdd;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition.form.LeaderboardDefinitionFormActivity;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

/**
 * Click handler for the "Create definition" button shown when no definitions exist.
 */
final class LeaderboardDefinitionActivity$1 implements PClickHandler {

	private LeaderboardDefinitionFormActivity form;
	private LeaderboardDefinitionActivity activity;

	LeaderboardDefinitionActivity$1(LeaderboardDefinitionActivity activity, LeaderboardDefinitionFormActivity form) {
		this.activity = activity;
		this.form = form;
	}

	@Override
	public final void onClick(PClickEvent event) {
		// On invalid input nothing happens, and the form keeps its entries for correction.
		if (form.isValid()) {
			final LeaderboardDefinition definition = form.addEmptySeparator();
			new LeaderboardAdd(definition).execute();

			// Redraws, which replaces the empty state with the table once the list is no longer
			// empty.
			activity.refresh();
		}
	}
}
