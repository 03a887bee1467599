package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition;

import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.oblaro.ui.server.basic.PCommand;

/**
 * Delete menu entry. Each click builds a new command object, and nothing asks for confirmation
 * first.
 */
final class AchievementDefinitionActivity$3$2 implements PCommand
{

	public final void execute()
	{
		new AchievementDefinitionActivity$3$2$1(this, achievement).execute();
	}

	private NAchievement					achievement;
	final AchievementDefinitionActivity$3	owner;

	AchievementDefinitionActivity$3$2(final AchievementDefinitionActivity$3 owner, final NAchievement achievement)
	{
		this.owner = owner;
		this.achievement = achievement;
	}
}
