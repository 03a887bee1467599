/*
 * Create variant of the achievement form, whose createAchievement hands readAchievement a new,
 * empty NAchievement on each call.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition.form;

import com.galteno.game.core.ngdl.nobjects.NAchievement;

public class CreateAchievementFormActivity extends AbstractAchievementFormActivity {

	public CreateAchievementFormActivity(String width) {
		super(width);
	}

	@Override
	public final NAchievement createAchievement() {
		return new NAchievement();
	}

}
