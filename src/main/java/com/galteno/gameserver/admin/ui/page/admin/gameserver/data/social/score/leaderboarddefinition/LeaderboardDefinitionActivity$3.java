package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PMenuBar;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.list.renderer.cell.CellRenderer;

/**
 * Builds the Edit/Delete action menu for a row. render only delegates to buildActions.
 */
final class LeaderboardDefinitionActivity$3 implements CellRenderer<LeaderboardDefinition, LeaderboardDefinition> {

	final LeaderboardDefinitionActivity activity;

	LeaderboardDefinitionActivity$3(LeaderboardDefinitionActivity activity) {
		this.activity = activity;
	}

	/**
	 * definition feeds Delete and editDefinition feeds Edit. The activity passes the same object
	 * for both.
	 */
	public final IsPWidget buildActions(LeaderboardDefinition definition, LeaderboardDefinition editDefinition) {
		PSimplePanel root = new PSimplePanel();

		PMenuBar menuBar = new PMenuBar();
		root.setWidget(menuBar);
		menuBar.addStyleName("pony-MenuBar-Light");

		PMenuBar actionMenuBar = new PMenuBar(true);
		// Empty label, so the submenu hangs from an untitled item.
		menuBar.addItem("", false, actionMenuBar);

		actionMenuBar.addItem("Edit", new LeaderboardDefinitionActivity$3$1(this, editDefinition));
		actionMenuBar.addItem("Delete", new LeaderboardDefinitionActivity$3$2(this, definition));

		return root;
	}

	@Override
	public final IsPWidget render(int row, LeaderboardDefinition definition, LeaderboardDefinition editDefinition) {
		return buildActions(definition, editDefinition);
	}

}
