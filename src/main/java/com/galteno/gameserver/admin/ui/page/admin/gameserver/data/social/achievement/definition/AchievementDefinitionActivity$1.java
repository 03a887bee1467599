package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition;

import app.achievements.command.UpdateAchievementCommand;

import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition.form.AbstractAchievementFormActivity;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

/**
 * Click handler for the button under the inline form on the empty page. Invalid input leaves the
 * form untouched. Valid input goes through UpdateAchievementCommand, and the reload then replaces
 * this form.
 */
final class AchievementDefinitionActivity$1 implements PClickHandler
{

	public final void onClick(final PClickEvent event)
	{
		if(form.isValid())
		{
			final NAchievement definition;
			definition = form.resetForm();
			new UpdateAchievementCommand(definition).execute();
			activity.reload();
		}
	}

	private AbstractAchievementFormActivity	form;
	private AchievementDefinitionActivity	activity;

	AchievementDefinitionActivity$1(final AchievementDefinitionActivity activity, final AbstractAchievementFormActivity form)
	{
		this.activity = activity;
		this.form = form;
	}
}
