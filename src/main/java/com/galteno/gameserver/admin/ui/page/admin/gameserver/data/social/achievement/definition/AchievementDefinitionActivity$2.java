package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition;

import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition.form.AbstractAchievementFormActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition.form.CreateAchievementFormActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;
import com.oblaro.ui.server.rich.PConfirmDialog;

/**
 * Handler for the "New achievement" button above the table. Each click builds a new panel and
 * form, so nothing from a cancelled dialog carries over.
 */
final class AchievementDefinitionActivity$2 implements PClickHandler
{

	public final void onClick(final PClickEvent event)
	{
		final PSimplePanel dialogPanel = new PSimplePanel();
		final AbstractAchievementFormActivity form = new CreateAchievementFormActivity("500px");
		// The form is started into dialogPanel before show so the dialog opens with its fields in
		// place.
		form.start(dialogPanel, Place.NOWHERE);
		PConfirmDialog.show("New achievement", dialogPanel, "Create", "Cancel", new AchievementDefinitionActivity$2$1(this, form));
	}

	final AchievementDefinitionActivity	activity;

	AchievementDefinitionActivity$2(final AchievementDefinitionActivity activity)
	{
		this.activity = activity;
	}
}
