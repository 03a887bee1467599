/*
 * Achievement admin page with a tab bar above one shared content panel. Each tab click starts its
 * child activity in that panel, so the activity started last owns it. updateView always shows the
 * definition activity, which matches the tab marked active when the view is built. Both child
 * activities are created once with this page and reused on every click.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement;

import app.ui.tabs.TabBar;

import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.data.AchievementPlayerDataActivity;
import com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition.AchievementDefinitionActivity;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PAnchor;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

public class AchievementActivity extends AbstractActivity {

  private PFlowPanel container;
  private TabBar menu;
  AchievementDefinitionActivity definitionActivity = new AchievementDefinitionActivity();
  AchievementPlayerDataActivity playerDataActivity = new AchievementPlayerDataActivity();

  protected PSimplePanel contentPanel;

  @Override
  protected IsPWidget buildView() {

    container = new PFlowPanel();

    menu = new TabBar();
    menu.addStyleName("inner-page-menu-light");
    // Tabs are added once the menu exists. Their handlers use contentPanel only when clicked, and
    // by then it has been created below.
    addMenuItems();
    container.add(menu);

    contentPanel = new PSimplePanel();
    container.add(contentPanel);
    return container;
  }

  private void addMenuItems() {

    PAnchor defineIt = new PAnchor("Define Achievement");
    menu.addTab(defineIt, new PClickHandler() {

      @Override
      public final void onClick(PClickEvent clickEvent) {
        definitionActivity.start(contentPanel, Place.NOWHERE);
      }
    });
    // Marks the first tab active so the highlighted tab matches what updateView shows.
    menu.setActiveTab(defineIt);

    PAnchor viewIt = new PAnchor("View Player Achievements");
    menu.addTab(viewIt, new PClickHandler() {

      @Override
      public final void onClick(PClickEvent clickEvent) {
        playerDataActivity.start(contentPanel, Place.NOWHERE);
      }
    });
  }

  @Override
  protected void updateView(Place place) {
    // Passes the incoming place on, whereas tab clicks use Place.NOWHERE.
    definitionActivity.start(contentPanel, place);
  }

}
