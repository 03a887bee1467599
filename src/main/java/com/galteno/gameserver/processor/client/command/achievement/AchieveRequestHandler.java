/*
 * Handles a player's request to mark an achievement as achieved. The constructor caches the
 * achievement provider, the owner's player id and the achievement id from the message. The prepare
 * step validates the message, and execute passes both ids to the provider and sends back whatever
 * response it returns. The prepare-error hook answers INVALID_PARAMETERS and the execute-error
 * hook answers INTERNAL_ERROR, each echoing the cached achievement id. All three paths go through
 * sendResponse, which stamps the request's ids and sends the reply to the owner.
 */
package com.galteno.gameserver.processor.client.command.achievement;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.AchieveRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.provider.achievement.AchievementProvider;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Marks an achievement as achieved for the requesting player.
 */
public class AchieveRequestHandler extends MessageHandler<AchieveRequest> {
    private Logger log = LoggerFactory.getLogger(AchieveRequestHandler.class);
    private String achievementId;
    private AchievementProvider achievementProvider;
    private String playerId;
    private APIImpl apiImpl;
    public AchieveRequestHandler(IncomingCommandContext<AchieveRequest> commandContext,
            GaltenoServerAPI serverAPI) {
        super(commandContext, serverAPI);
        // The cast requires the server API to be an APIImpl; any other implementation throws
        // ClassCastException here.
        this.apiImpl = (APIImpl) serverAPI;
        this.achievementProvider=this.apiImpl.getAchievementProvider();
        this.playerId=commandContext.getOwner().getId();
        // The id is read before validation runs, so error responses carry whatever id the raw
        // message held.
        this.achievementId=message.getAchivementId();
    }

    @Override
    protected final void prepare() throws GaltenoException {
        // Check message
        GaltenoGameCoreMessageCheckerHelper.checkAchieveRequest(this.message);
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage exceptionMessage) throws Exception {
    	AchieveResponse ar = new AchieveResponse();
    	ar.setAchivementId(this.achievementId);
    	ar.setAchieveStatus(AchieveStatus.INVALID_PARAMETERS);
        this.sendResponse(ar);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage exceptionMessage) throws Exception {
    	AchieveResponse ar = new AchieveResponse();
    	ar.setAchivementId(this.achievementId);
    	ar.setAchieveStatus(AchieveStatus.INTERNAL_ERROR);
        this.sendResponse(ar);
    }

    @Override
    protected final void execute() {
        this.sendResponse(achievementProvider.achieve(this.playerId, this.achievementId));
    }

    /**
     * Copying the request's message and request ids lets the client match the reply to its
     * request. A send failure is only logged, so no exception reaches the caller.
     */
    private void sendResponse(AchieveResponse ar) {
        try {
        	ar.setMessageId(this.message.getMessageId());
        	ar.setRequestId(this.message.getRequestId());
            this.apiImpl.send(ar, owner);
        } catch (Exception e) {
            this.log.error("Error when sending AchieveResponse", e);
        }
    }
}
