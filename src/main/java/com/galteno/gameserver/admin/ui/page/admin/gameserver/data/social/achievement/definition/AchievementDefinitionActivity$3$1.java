package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition;

import app.achievements.command.CreateAchievementCommand;

import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition.form.EditAchievementFormActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PCommand;
import com.oblaro.ui.server.basic.PConfirmDialogHandler;
import com.oblaro.ui.server.basic.PDialogBox;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.rich.PConfirmDialog;

/**
 * Edit menu entry for one row. The form is seeded with the achievement captured when the row was
 * built, so changes made since the last reload do not appear.
 */
final class AchievementDefinitionActivity$3$1 implements PCommand
{

	public final void execute()
	{
		final PSimplePanel dialogPanel = new PSimplePanel();
		final EditAchievementFormActivity form = new EditAchievementFormActivity("500px", achievement);
		form.start(dialogPanel, Place.NOWHERE);
		PConfirmDialog.show("Edit achievement", dialogPanel, "Save", "Cancel", new PConfirmDialogHandler()
		{

			// Invalid input returns false and keeps the dialog open. Valid input goes through
			// CreateAchievementCommand, and the page is reloaded before the dialog closes.
			public final boolean onOK(final PDialogBox uDialog)
			{
				if(form.isValid())
				{
					final NAchievement definition;
					definition = form.resetForm();
					new CreateAchievementCommand(definition).execute();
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

		});
	}

	private NAchievement					achievement;
	final AchievementDefinitionActivity$3	owner;

	AchievementDefinitionActivity$3$1(final AchievementDefinitionActivity$3 owner, final NAchievement achievement)
	{
		this.owner = owner;
		this.achievement = achievement;
	}
}
