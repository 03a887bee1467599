package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition;

import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PMenuBar;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.list.renderer.cell.CellRenderer;

/**
 * Builds each row's action menu. The activity reference is kept so the nested Edit and Delete
 * handlers can reach reload through owner.activity.
 */
final class AchievementDefinitionActivity$3 implements CellRenderer<NAchievement, NAchievement>
{

	/**
	 * rowId is ignored; the menu depends only on the two achievements.
	 */
	public final IsPWidget render(final int rowId, final NAchievement achievement, final NAchievement achievement2)
	{
		return buildActionMenu(achievement, achievement2);
	}

	/*
	 * Builds the row's action menu: "Edit" works on the value, "Delete" on the data object.
	 */
	public final IsPWidget buildActionMenu(final NAchievement achievement, final NAchievement definition)
	{
		final PSimplePanel actionPanel = new PSimplePanel();
		final PMenuBar menuBar = new PMenuBar();
		actionPanel.setWidget(menuBar);
		menuBar.addStyleName("pony-MenuBar-Light");
		final PMenuBar subMenuBar = new PMenuBar(true);
		// The empty label makes the top-level item act as the drop-down holding Edit and Delete.
		menuBar.addItem("", false, subMenuBar);
		subMenuBar.addItem("Edit", new AchievementDefinitionActivity$3$1(this, definition));
		subMenuBar.addItem("Delete", new AchievementDefinitionActivity$3$2(this, achievement));
		return actionPanel;
	}

	final AchievementDefinitionActivity	activity;

	AchievementDefinitionActivity$3(final AchievementDefinitionActivity activity)
	{
		this.activity = activity;
	}
}
