package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.player;

import app.player.query.PlayerUpdate;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PConfirmDialogHandler;
import com.oblaro.ui.server.basic.PDialogBox;

/**
 * Confirm handler for Remove Player, bound to one player and to the activity that listed it.
 */
final class GSAdminDataPlayersActivity$8 implements PConfirmDialogHandler {
	private NPlayer player;
	private GSAdminDataPlayersActivity activity;
	GSAdminDataPlayersActivity$8(final GSAdminDataPlayersActivity activity, final NPlayer player) {
		this.activity = activity;
		this.player = player;
	}

	public boolean onOK(PDialogBox pDialogBox) {

		PlayerUpdate playerUpdate = new PlayerUpdate(player);
		playerUpdate.execute();
		// Runs after the update so the table re-queries. Any place works here, because updateView
		// only reloads.
		activity.updateView(Place.NOWHERE);
		return true;
		}

	public void  onCancel() {

			}
}
