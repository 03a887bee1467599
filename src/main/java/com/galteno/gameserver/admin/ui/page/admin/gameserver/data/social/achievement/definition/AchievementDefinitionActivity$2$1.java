package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition;

import app.achievements.command.UpdateAchievementCommand;

import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition.form.AbstractAchievementFormActivity;
import com.oblaro.ui.server.basic.PConfirmDialogHandler;
import com.oblaro.ui.server.basic.PDialogBox;

/**
 * Dialog handler for the "New achievement" form. Cancel does nothing extra.
 */
final class AchievementDefinitionActivity$2$1 implements PConfirmDialogHandler
{

	private AbstractAchievementFormActivity	form;
	private AchievementDefinitionActivity$2	owner;

	AchievementDefinitionActivity$2$1(final AchievementDefinitionActivity$2 owner, final AbstractAchievementFormActivity form)
	{
		this.owner = owner;
		this.form = form;
	}

	/**
	 * On invalid input, false keeps the dialog open with the entered values. The page is reloaded
	 * before true is returned.
	 */
	public final boolean onOK(final PDialogBox uDialog)
	{
		if(form.isValid())
		{
			final NAchievement definition;
			definition = form.resetForm();
			new UpdateAchievementCommand(definition).execute();
			owner.activity.reload();
			return true;
		}
		else
		{
			return false;
		}
	}

	public final void onCancel()
	{}
}
