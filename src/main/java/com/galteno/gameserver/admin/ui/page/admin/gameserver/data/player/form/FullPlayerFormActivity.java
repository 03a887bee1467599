/*
 * Shows one player read-only in two stacked panels: the player form on top and, when a profile
 * exists, the profile form below it. buildView creates the container and both empty panels.
 * updateView then starts a child form activity inside each panel, so buildView must have run first
 * or the panels are still null. The profile is looked up by the player's id on each view update.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.player.form;

import app.player.query.PlayerProfileById;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PVerticalPanel;

public class FullPlayerFormActivity<P extends NPlayer> extends AbstractActivity {

  private PVerticalPanel container = new PVerticalPanel();
  private P player;
  private P selectedPlayer;
  private PSimplePanel playerFormPanel;
  private PSimplePanel profileFormPanel;
  private PlayerFormActivity<P> playerForm;
  private Class<P> playerClass;

  /**
   * Public entry point. The player given here is the one both forms display.
   */
  public FullPlayerFormActivity(P player) {
    this(player, false);
  }

  private FullPlayerFormActivity(P player, boolean readOnly) {
    this(player, (Class<P>) player.getClass());
  }

  private FullPlayerFormActivity(P player, Class<P> clazzOfPlayer) {
    this.player = player;
  }

  @Override
  protected IsPWidget buildView() {
    container = new PVerticalPanel();
    playerFormPanel = new PSimplePanel();
    profileFormPanel = new PSimplePanel();

    container.add(playerFormPanel);
    container.add(profileFormPanel);
    return container;
  }

  @Override
  protected void updateView(Place place) {
    // The third argument true disables both text boxes of the player form.
    playerForm = new PlayerFormActivity<P>("500", player, true);
    playerForm.start(playerFormPanel, Place.NOWHERE);
    // When no profile is found for this id, no profile form is started in the lower panel.
    NPlayerProfile profile = (NPlayerProfile) new PlayerProfileById(player.getId()).execute();
    if (profile != null) {
      PlayerProfileFormActivity<NPlayerProfile> playerProfileForm =
          new PlayerProfileFormActivity<NPlayerProfile>("500px", profile, true);
      playerProfileForm.start(profileFormPanel, Place.NOWHERE);
    }
  }
}
