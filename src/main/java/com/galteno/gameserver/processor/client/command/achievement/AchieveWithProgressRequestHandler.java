/*
 * Handles a player's request to record progress on an achievement. The constructor caches the
 * provider, the owner's player id, and the achievement id and progress value from the message. The
 * prepare step validates the message, and execute hands player, achievement and progress to the
 * provider's achieveWithProgress and sends back the response it returns. The prepare-error hook
 * replies INVALID_PARAMETERS and the execute-error hook replies INTERNAL_ERROR, both naming the
 * cached achievement id. Every reply passes through sendResponse, which copies the request's ids
 * and sends it to the owner.
 */
package com.galteno.gameserver.processor.client.command.achievement;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.core.GaltenoGameCoreMessageCheckerHelper;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressRequest;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressResponse;
import com.galteno.game.core.ngdl.nobjects.AchieveWithProgressStatus;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.provider.achievement.AchievementProvider;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Records progress on an achievement for the requesting player.
 */
public class AchieveWithProgressRequestHandler extends MessageHandler<AchieveWithProgressRequest> {
    private Logger log = LoggerFactory.getLogger(AchieveWithProgressRequestHandler.class);
    private String achievementId;
    private AchievementProvider achievementProvider;
    private String playerId;
    private APIImpl apiImpl;
    /**
     * Kept boxed, exactly as read from the message, and forwarded to the provider unchanged.
     */
    private Integer progress;
    public AchieveWithProgressRequestHandler(IncomingCommandContext<AchieveWithProgressRequest> commandContext,
            GaltenoServerAPI serverAPI) {
        super(commandContext, serverAPI);
        // The cast fails with ClassCastException unless the server API is an APIImpl.
        this.apiImpl = (APIImpl) serverAPI;
        this.achievementProvider=this.apiImpl.getAchievementProvider();
        this.playerId=commandContext.getOwner().getId();
        // Captured before validation, so error replies echo the raw message's id even when the
        // message is rejected.
        this.achievementId=message.getAchivementId();
        this.progress=message.getValue();
    }

    @Override
    protected final void prepare() throws GaltenoException {
        // Check message
        GaltenoGameCoreMessageCheckerHelper.checkAchieveWithProgressRequest(this.message);
    }

    @Override
    protected final void handlePrepareError(GaltenoExceptionMessage exceptionMessage) throws Exception {
    	AchieveWithProgressResponse ar = new AchieveWithProgressResponse();
    	ar.setAchivementId(this.achievementId);
    	ar.setAchieveWithProgressStatus(AchieveWithProgressStatus.INVALID_PARAMETERS);
        this.sendResponse(ar);
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage exceptionMessage) throws Exception {
    	AchieveWithProgressResponse ar = new AchieveWithProgressResponse();
    	ar.setAchivementId(this.achievementId);
    	ar.setAchieveWithProgressStatus(AchieveWithProgressStatus.INTERNAL_ERROR);
        this.sendResponse(ar);
    }

    @Override
    protected final void execute() {
        this.sendResponse(achievementProvider.achieveWithProgress(this.playerId, this.achievementId,this.progress));
    }

    /**
     * Stamps the reply with the request's message and request ids so the client can pair it with
     * its request. A send failure is logged and swallowed, never rethrown.
     */
    private void sendResponse(AchieveWithProgressResponse ar) {
        try {
        	ar.setMessageId(this.message.getMessageId());
        	ar.setRequestId(this.message.getRequestId());
            this.apiImpl.send(ar, owner);
        } catch (Exception e) {
            this.log.error("Error when sending AchieveWithProgressResponse", e);
        }
    }
}
