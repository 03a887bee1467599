package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition;

import app.achievements.command.DeleteAchievementCommand;

import com.galteno.game.core.ngdl.nobjects.NAchievement;

/**
 * Delete command bound to one achievement. The table refreshes only from onSuccess, so the row
 * stays until the command reports success.
 */
final class AchievementDefinitionActivity$3$2$1 extends DeleteAchievementCommand
{

	public final void onSuccess(final Object obj)
	{
		owner.owner.activity.reload();
	}

	private AchievementDefinitionActivity$3$2	owner;

	AchievementDefinitionActivity$3$2$1(final AchievementDefinitionActivity$3$2 owner, final NAchievement achievement)
	{
		super(achievement);
		this.owner = owner;
	}
}
