/*
 * Builds a new leaderboard definition for the create form by copying the id, name, order and
 * overwritable values from the fields that the base form activity builds.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition.form;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;

public class CreateLeaderboardDefinitionFormActivity extends LeaderboardDefinitionFormActivity {

	public CreateLeaderboardDefinitionFormActivity(String width) {
		super(width);
	}

	@Override
	public final LeaderboardDefinition readDefinition() {
		// A fresh object is made on each call, so two reads never share one instance.
		LeaderboardDefinition def = new LeaderboardDefinition();
		def.setId(idField.getValue());
		def.setName(nameField.getValue());
		def.setOrder(orderField.getValue());
		def.setOverwritable(overwritableField.getValue());
		return def;
	}

}
