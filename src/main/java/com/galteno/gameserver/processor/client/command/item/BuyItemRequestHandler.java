/*
 * Answers a client's request to buy a quantity of an item. After the request check, execute passes
 * the owner's id, the item id and the quantity to the item provider and forwards the message the
 * provider returns. Both error hooks reply with a BuyItemResponse that echoes the requested
 * quantity, with INVALID_PARAMETERS for a failed check and INTERNAL_ERROR for a failed execution.
 * Every reply goes through sendResponse.
 */
package com.galteno.gameserver.processor.client.command.item;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.BuyItemRequest;
import com.galteno.game.core.ngdl.nobjects.BuyItemResponse;
import com.galteno.game.core.ngdl.nobjects.BuyItemStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.provider.item.ItemProvider;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BuyItemRequestHandler extends MessageHandler<BuyItemRequest> {
	
	private APIImpl api;
	private Logger logger = LoggerFactory.getLogger(BuyItemRequestHandler.class);

	public BuyItemRequestHandler(IncomingCommandContext<BuyItemRequest> ctx, GaltenoServerAPI api) {
		super(ctx, api);
		this.api = (APIImpl) api;
	}

	@Override
	protected final void prepare() throws GaltenoException {
		GaltenoGameCoreMessageCheckerHelper.checkBuyItemRequest(message);
	}

	@Override
	protected final void handlePrepareError(GaltenoExceptionMessage error) throws Exception {
		final BuyItemResponse buyItemResponse = new BuyItemResponse();
		// The requested quantity is echoed so the client sees which purchase amount was refused.
		buyItemResponse.setQuantity(message.getQuantity());
		buyItemResponse.setBuyItemStatus(BuyItemStatus.INVALID_PARAMETERS);
		sendResponse(buyItemResponse);
	}
	
	@Override
	protected final void handleExecuteError(GaltenoExceptionMessage error) throws Exception {
		final BuyItemResponse buyItemResponse = new BuyItemResponse();
		buyItemResponse.setQuantity(message.getQuantity());
		buyItemResponse.setBuyItemStatus(BuyItemStatus.INTERNAL_ERROR);
		sendResponse(buyItemResponse);
	}

	@Override
	protected final void execute() {
		final String itemId = message.getItemId();
		final int quantity = message.getQuantity();
		final ItemProvider itemProvider = api.getItemProvider();
		// The provider builds the whole reply, status included, so this handler only adds the ids.
		final Message response = itemProvider.buyItem(owner.getId(), itemId, quantity);
		sendResponse(response);
	}
	
	/**
	 * Copies the message and request ids onto the reply so the client can pair it with its
	 * request, then sends to the owner; any failure while stamping or sending is only logged.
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
