package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition;

import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition.form.CreateLeaderboardDefinitionFormActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition.form.LeaderboardDefinitionFormActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;
import com.oblaro.ui.server.rich.PConfirmDialog;

/**
 * Handler for "New Leaderboard". It opens the create form inside a confirm dialog.
 */
final class LeaderboardDefinitionActivity$2 implements PClickHandler {

	final LeaderboardDefinitionActivity activity;

	LeaderboardDefinitionActivity$2(LeaderboardDefinitionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(PClickEvent event) {
		// Each click gets a new panel and form, so values never carry over between dialogs.
		final PSimplePanel formPanel = new PSimplePanel();

		final LeaderboardDefinitionFormActivity form = new CreateLeaderboardDefinitionFormActivity("500px");
		// The form must be started into the panel before the dialog displays that panel.
		form.start(formPanel, Place.NOWHERE);

		PConfirmDialog.show("New leaderboard", formPanel, "Create", "Cancel",
				new LeaderboardDefinitionActivity$2$1(this, form));
	}
}
