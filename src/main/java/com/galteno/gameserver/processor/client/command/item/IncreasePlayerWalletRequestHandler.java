/*
 * Answers a client's request to add a value to its wallet. After the request check, execute passes
 * the owner's id and the value to the item provider and forwards the message the provider returns.
 * On a failed check or a failed execution, sendStatus replies with an IncreasePlayerWalletResponse
 * that echoes the requested value, with INVALID_PARAMETERS or INTERNAL_ERROR. Every reply is
 * stamped with the request's ids in sendResponse and sent to the owner.
 */
package com.galteno.gameserver.processor.client.command.item;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletRequest;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletResponse;
import com.galteno.game.core.ngdl.nobjects.IncreasePlayerWalletStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.provider.item.ItemProvider;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IncreasePlayerWalletRequestHandler extends MessageHandler<IncreasePlayerWalletRequest> {

	private APIImpl api;
	private Logger logger = LoggerFactory.getLogger(IncreasePlayerWalletRequestHandler.class);

	public IncreasePlayerWalletRequestHandler(IncomingCommandContext<IncreasePlayerWalletRequest> ctx,
			GaltenoServerAPI api) {
		super(ctx, api);
		this.api = (APIImpl) api;
	}

	@Override
	protected final void prepare() throws GaltenoException {
		GaltenoGameCoreMessageCheckerHelper.checkIncreasePlayerWalletRequest(message);
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage error) throws Exception {
		sendStatus(IncreasePlayerWalletStatus.INVALID_PARAMETERS);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage error) throws Exception {
		sendStatus(IncreasePlayerWalletStatus.INTERNAL_ERROR);

	}

	private void sendStatus(final IncreasePlayerWalletStatus status) throws Exception {
		final IncreasePlayerWalletResponse increasePlayerWalletResponse = new IncreasePlayerWalletResponse();
		// The requested value is echoed so the client knows which increase failed; a request for
		// 50 that fails still reports 50.
		increasePlayerWalletResponse.setValue(message.getValue());
		increasePlayerWalletResponse.setIncreasePlayerWalletStatus(status);
		sendResponse(increasePlayerWalletResponse);
	}

	@Override
	protected final void execute() {
		final int value = message.getValue();
		final ItemProvider itemProvider = api.getItemProvider();
		// The provider builds the complete reply, status included, and applies the increase to the
		// owner's wallet only, whatever player the client might have in mind.
		final Message response = itemProvider.increasePlayerWallet(owner.getId(), value);
		sendResponse(response);
	}

	/**
	 * Stamps the request's message and request ids on the reply, then sends to the owner; any
	 * failure is logged, not rethrown.
	 */
	private void sendResponse(final Message response) {
		try {
			response.setMessageId(message.getMessageId());
			response.setRequestId(message.getRequestId());
			api.send(response, owner);
		} catch (Exception e) {
			logger.error("Error when sending Response " + response, e);
		}
	}

}
