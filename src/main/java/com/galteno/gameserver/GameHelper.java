/*
 * Static helpers that find or remove a player in a game's player collection, matching on player id
 * via equals rather than on object identity.
 */
package com.galteno.gameserver;

import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NPlayer;

import java.util.Iterator;

public class GameHelper {

	public static boolean containsPlayer(NPlayer curAuth, NGame game) {

		for (NPlayer player : game.getPlayers()) {
			if (player.getId().equals(curAuth.getId()))
				return true;
		}

		return false;

	}

	private static boolean removePlayer(NGame game, NPlayer curPlayer) {

		final Iterator<NPlayer> iter = game.getPlayers().iterator();
		while (iter.hasNext()) {
			// Removes only the first match through the iterator, changing the collection that
			// getPlayers returned.
			if (iter.next().getId().equals(curPlayer.getId())) {
				iter.remove();
				return true;
			}

		}

		return false;
	}
}
