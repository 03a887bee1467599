/*
 * Answers a client's request to consume a quantity of an item. After the request check, execute
 * passes the owner's id, the item id and the quantity to the item provider and forwards the
 * message the provider returns. On a failed check or a failed execution, sendStatus replies with a
 * ConsumeItemResponse that echoes the requested quantity, with INVALID_PARAMETERS or
 * INTERNAL_ERROR. Every reply is stamped with the request's ids in sendResponse and sent to the
 * owner.
 */
package com.galteno.gameserver.processor.client.command.item;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemRequest;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemResponse;
import com.galteno.game.core.ngdl.nobjects.ConsumeItemStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.provider.item.ItemProvider;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConsumeItemRequestHandler extends MessageHandler<ConsumeItemRequest> {

	private APIImpl api;
	private Logger logger = LoggerFactory.getLogger(ConsumeItemRequestHandler.class);

	public ConsumeItemRequestHandler(IncomingCommandContext<ConsumeItemRequest> ctx, GaltenoServerAPI api) {
		super(ctx, api);
		this.api = (APIImpl) api;
	}

	@Override
	protected final void prepare() throws GaltenoException {
		GaltenoGameCoreMessageCheckerHelper.checkConsumeItemRequest(message);
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage error) throws Exception {
		sendStatus(ConsumeItemStatus.INVALID_PARAMETERS);
	}

	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage error) throws Exception {
		sendStatus(ConsumeItemStatus.INTERNAL_ERROR);
	}

	/**
	 * Error replies carry the requested quantity next to the status, so the client sees which
	 * amount failed.
	 */
	private void sendStatus(final ConsumeItemStatus status) throws Exception {
		final ConsumeItemResponse consumeItemResponse = new ConsumeItemResponse();
		consumeItemResponse.setQuantity(message.getQuantity());
		consumeItemResponse.setConsumeItemStatus(status);
		sendResponse(consumeItemResponse);
	}

	@Override
	protected final void execute() {
		final String itemId = message.getItemId();
		// Kept boxed until the call, where intValue() throws NullPointerException if the request
		// holds no quantity.
		final Integer quantity = message.getQuantity();
		final ItemProvider itemProvider = api.getItemProvider();
		// The provider builds the complete reply, status included; this handler adds only the ids.
		final Message response = itemProvider.consumeItem(owner.getId(), itemId, quantity.intValue());
		sendResponse(response);
	}

	/**
	 * Stamps the request's message and request ids on the reply so the client can match it, then
	 * sends to the owner; any failure is logged and not rethrown.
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
