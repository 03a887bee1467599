/*
 * Supplies the fallback nugget. Both message callbacks return GO_WITH_DEFAULT_BEHAVIOR, matchGame
 * returns the first suitable game from the given list, createGame creates nothing, and
 * createGameLoop returns a fresh DefaultBasicGameLoop on each call.
 */
package com.galteno.gameserver.server;

import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.core.ngdl.nobjects.NMatchMakingConditions;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.gameserver.model.DefaultBasicGameLoop;
import com.galteno.gameserver.model.GameLoop;
import com.galteno.ngdl.nobjects.Message;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default BasicNugget which define default behavior required by the gameserver.
 * 
 */
public class DefaultBasicNugget extends BasicNugget{

	private Logger log = LoggerFactory.getLogger(DefaultBasicNugget.class);

	@Override
	public IncommingRequestStatus onMessage(NPlayer player, Message message) {
		return IncommingRequestStatus.GO_WITH_DEFAULT_BEHAVIOR;
	}

	@Override
	public IncommingRequestStatus onAdminMessage(Message message) {
		return IncommingRequestStatus.GO_WITH_DEFAULT_BEHAVIOR;
	}

	@Override
	public NGame matchGame(NPlayer player, List<NGame> games, NMatchMakingConditions matchMakingConditions) {
		// List order decides the winner, and an empty list falls through to null.
		for (NGame nGame : games) {
			// With no conditions the first game matches; for [A, B] and null conditions, A is
			// returned.
			if(matchMakingConditions == null) {
				return nGame;
			} else if(matchMakingConditions.equals(nGame.getMatchMakingConditions())) {
				return nGame;
			}
		}
		return null;
	}
	
	@Override
	public NGame createGame(NPlayer player, NMatchMakingConditions matchMakingConditions) {
		// No game is created here; callers receive null.
		return null;
	}

	@Override
	public GameLoop createGameLoop() {
		return new DefaultBasicGameLoop();
	}
}
