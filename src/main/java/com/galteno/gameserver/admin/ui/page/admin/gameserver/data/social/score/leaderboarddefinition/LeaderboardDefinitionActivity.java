package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition;

import app.leaderboard.query.LeaderboardDeleteByName;
import app.leaderboard.query.LeaderboardDisable;
import app.leaderboard.query.LeaderboardList;
import app.ui.widget.ClearableTable;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition.form.CreateLeaderboardDefinitionFormActivity;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PHorizontalPanel;
import com.oblaro.ui.server.basic.PImage;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PVerticalPanel;
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

import java.util.List;

public class LeaderboardDefinitionActivity extends AbstractActivity {

	/**
	 * Created in buildView and emptied and refilled by every refresh, so refresh must not run
	 * before buildView.
	 */
	private PVerticalPanel container;

	/*
	 * (non-Javadoc)
	 *
	 * @see com.oblaro.core.activity.AbstractActivity#buildView()
	 */
	@Override
	protected IsPWidget buildView() {
		container = new PVerticalPanel();
		container.setSizeFull();
		return container;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.oblaro.core.activity.AbstractActivity#updateView(com.oblaro.core.place.Place)
	 */
	@Override
	protected void updateView(Place place) {
		refresh();
	}

	/**
	 * Rebuilds the whole view from a fresh LeaderboardList query. Every add, edit, delete and
	 * arrow click calls this so the page shows current server data.
	 */
	protected final void refresh() {
		container.clear();

		// Unchecked cast: the query result is taken as a list of definitions. An empty list shows
		// the creation form instead of the table.
		final List<LeaderboardDefinition> definitions = (List<LeaderboardDefinition>) new LeaderboardList().execute();
		if (definitions.isEmpty()) {
			showEmptyState();
		} else {
			showDefinitions(definitions);
		}
	}

	private void showEmptyState() {
		PLabel title = new PLabel("Create your first leaderboard definition");
		title.setStyleName("sub-title-underline");
		container.add(title);

		PSimplePanel formPanel = new PSimplePanel();
		formPanel.setStyleProperty("marginBottom", "10px");
		formPanel.setSizeFull();

		final CreateLeaderboardDefinitionFormActivity form = new CreateLeaderboardDefinitionFormActivity("100%");
		form.start(formPanel, Place.NOWHERE);

		container.add((PWidget) formPanel);

		PButton button = new PButton("Create definition");
		button.ensureDebugId("create-first-leaderboarddef");
		button.setStyleName("n-orange-button");
		// The handler keeps this form instance, so the button reads whatever was typed into it.
		button.addClickHandler(new LeaderboardDefinitionActivity$1(this, form));

		container.add(button);
	}

	private void showDefinitions(final List<LeaderboardDefinition> definitions) {
		PButton add = new PButton("New Leaderboard");
		add.setStyleName("n-grey-button");
		add.setStyleProperty("marginBottom", "10px");
		add.addClickHandler(new LeaderboardDefinitionActivity$2(this));
		container.add(add);

		ClearableTable table = new ClearableTable();
		table.setSizeFull();
		table.setStyleName("n-table");
		container.add(table);

		table.clear();

		// Row 0 is the header, so definitions start at row 1 and row i holds definitions[i - 1].
		int i = 0;

		table.setWidget(i, 0, new PLabel("Action"));
		table.setWidget(i, 1, new PLabel("Id"));
		table.setWidget(i, 2, new PLabel("Name"));
		table.setWidget(i, 3, new PLabel("Order"));

		table.getFlexCellFormatter().addStyleName(i, 0, "action");

		i++;

		// Each handler captures its own definition and this list, so the bounds below use the list
		// size from when the table was drawn.
		for (final LeaderboardDefinition definition : definitions) {
			table.setWidget(i, 0, new LeaderboardDefinitionActivity$3(this).buildActions(definition, definition).asWidget());
			table.setWidget(i, 1, new PLabel(definition.getId()));
			table.setWidget(i, 2, new PLabel(definition.getName()));

			final PHorizontalPanel hp = new PHorizontalPanel();
			final PImage imgUp = new PImage("images/game/social/order-up.png");
			final PImage imgDown = new PImage("images/game/social/order-down.png");

			imgUp.setStyleProperty("cursor", "pointer");
			imgUp.setStyleProperty("marginRight", "5px");
			imgDown.setStyleProperty("cursor", "pointer");

			imgUp.addClickHandler(new PClickHandler() {

				@Override
				public void onClick(PClickEvent event) {
					// Order 0 is at the top and cannot move further up. The check uses
					// getDefinitionOrder, not the row index.
					if (definition.getDefinitionOrder() <= 0) {
						return;
					}

					new LeaderboardDisable(definition.getId()).execute();
					// Redraws so the arrows and columns match the new server state.
					refresh();
				}

			});

			imgDown.addClickHandler(new PClickHandler() {

				@Override
				public void onClick(PClickEvent event) {
					// The last entry cannot move down. With 3 definitions, any order of 2 or more
					// returns here.
					if (definition.getDefinitionOrder() >= definitions.size() - 1) {
						return;
					}

					new LeaderboardDeleteByName(definition.getId()).execute();
					refresh();
				}

			});

			hp.add(imgUp);
			hp.add(imgDown);
			table.setWidget(i, 3, hp);

			i++;
		}
	}

}
