/*
 * Answers an administration request listing the games linked to an owner. execute asks NebulaAPI
 * for the server player ids of the envelope's owner id and turns each one into an NGame. It then
 * sends a GetGamesResponse with status SUCCESS on the requesting connection. An empty set still
 * yields SUCCESS with an empty list.
 */
package com.galteno.server.nebula.processor.admin.command;

import com.galteno.game.core.ngdl.nobjects.GetGamesResponse;
import com.galteno.game.core.ngdl.nobjects.GetGamesStatus;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.game.server.ngdl.nobjects.NebulaMessage;
import com.galteno.server.ServerAPI;
import com.galteno.server.command.IncomingCommandContext;
import com.galteno.server.command.MessageHandler;
import com.galteno.server.nebula.api.NebulaAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetGamesRequestHandler extends MessageHandler<NebulaMessage> {

	private static Logger logger = LoggerFactory.getLogger(GetGamesRequestHandler.class);
	private NebulaAPI nebulaApi;

	public GetGamesRequestHandler(IncomingCommandContext<NebulaMessage> messageContext, ServerAPI api) {
		super(messageContext, api);
		nebulaApi = (NebulaAPI) api;
	}

	@Override
	protected final void execute() {
		Set<String> serverPlayerIds = nebulaApi.getServerPlayerIds(message.getOwnerId());
		List<NGame> games = new ArrayList<NGame>();
		// Each id becomes one NGame with only its id set; ids a and b give a list of two games, a
		// and b, with every other field left at its default.
		for (String gameServerId : serverPlayerIds) {
			NGame game = new NGame();
			game.setId(gameServerId);
			games.add(game);
		}
		GetGamesResponse response = new GetGamesResponse();
		response.setGetGamesStatus(GetGamesStatus.SUCCESS);
		response.setGames(games);

		NebulaMessage nebulaMessage = new NebulaMessage();
		nebulaMessage.setRequestId(message.getRequestId());
		nebulaMessage.setOwnerId(message.getOwnerId());
		try {
			// Send failures are caught and logged, so the requester receives no error reply.
			nebulaApi.sendToAdministrationServer(response, connection);
		} catch (Exception e) {
			logger.error("Error when sending admin message : " + nebulaMessage, e);
		}
	}

}
