package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition;

import app.leaderboard.query.LeaderboardDelete;
import app.leaderboard.event.LeaderboardRemovedEvent;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;

/**
 * Delete query whose success callback redraws the table and announces the removal.
 */
final class LeaderboardDefinitionActivity$3$2$1$1 extends LeaderboardDelete {

	private LeaderboardDefinitionActivity$3$2$1 outer;

	LeaderboardDefinitionActivity$3$2$1$1(LeaderboardDefinitionActivity$3$2$1 outer, LeaderboardDefinition definition) {
		super(definition);
		this.outer = outer;
	}

	@Override
	public final void onSuccess(Object result) {
		// Refresh runs before the event. The event carries the definition held by the Delete
		// command.
		outer.outer.outer.activity.refresh();
		outer.outer.outer.activity.fireEvent(new LeaderboardRemovedEvent(this, outer.outer.definition));
	}
}
