/*
 * Answers a client's request for its wallet by having the item provider fetch the owner's wallet
 * and forwarding the provider's reply with the request's ids stamped on it. No request check is
 * overridden here. The error hooks reply with a GetPlayerWalletResponse that holds only the
 * INVALID_PARAMETERS or INTERNAL_ERROR status.
 */
package com.galteno.gameserver.processor.client.command.item;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.GetPlayerWalletStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.provider.item.ItemProvider;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetPlayerWalletRequestHandler extends MessageHandler<GetPlayerWalletRequest> {

	private APIImpl api;
	private Logger logger = LoggerFactory.getLogger(GetPlayerWalletRequestHandler.class);

	public GetPlayerWalletRequestHandler(IncomingCommandContext<GetPlayerWalletRequest> ctx, GaltenoServerAPI api) {
		super(ctx, api);
		this.api = (APIImpl) api;
	}
	
	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage error) throws Exception {
		sendStatus(GetPlayerWalletStatus.INVALID_PARAMETERS);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage error) throws Exception {
		sendStatus(GetPlayerWalletStatus.INTERNAL_ERROR);
	}

	private void sendStatus(final GetPlayerWalletStatus getPlayerWalletStatus) throws Exception {
		// An error reply holds the status and no wallet contents.
		final GetPlayerWalletResponse getPlayerWalletResponse = new GetPlayerWalletResponse();
		getPlayerWalletResponse.setGetPlayerWalletStatus(getPlayerWalletStatus);
		sendResponse(getPlayerWalletResponse);
	}

	@Override
	protected final void execute() {
		final ItemProvider itemProvider = api.getItemProvider();
		// The wallet is chosen by the owner's id alone, so a client can only read its own wallet
		// through this handler.
		final Message response = itemProvider.fetchPlayerWallet(owner.getId());
		sendResponse(response);
	}
	
	/**
	 * Copies the message and request ids onto the reply so the client can match it with its
	 * request, then sends to the owner; failures are logged and not rethrown.
	 */
	private void sendResponse(final Message response){
		try {
			response.setMessageId(message.getMessageId());
			response.setRequestId(message.getRequestId());
			api.send(response, owner);			
		} catch (Exception e) {
			logger.error("Error when sending Response " + response, e);
		}
	}

}
