/*
 * Answers a player's request for the full achievement list, marking each entry with that player's
 * state. The code loads all achievements and the player's records from the achievement provider,
 * indexes the records by achievement id, and then walks the achievement list to set the achieved
 * flag and progress. The result is sent as SUCCESS only when both lists were returned. If either
 * list is null, the reply is FAILURE with no achievements. The execute-error hook replies
 * INTERNAL_ERROR to the owner.
 */
package com.galteno.gameserver.processor.client.command.achievement;

import com.galteno.api.GaltenoServerAPI;
import com.galteno.exception.GaltenoException;
import com.galteno.game.admin.ngdl.nobjects.PlayerAchievement;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsRequest;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsResponse;
import com.galteno.game.core.ngdl.nobjects.GetAchievementsStatus;
import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NAchievementType;
import com.galteno.gameserver.api.APIImpl;
import com.galteno.gameserver.network.IncomingCommandContext;
import com.galteno.gameserver.processor.MessageHandler;
import com.galteno.gameserver.provider.achievement.AchievementProvider;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Retrieves all achievements along with the requesting player's state on each.
 */
public class GetAchievementsRequestHandler
    extends MessageHandler<GetAchievementsRequest> {
    private Logger log = LoggerFactory.getLogger(GetAchievementsRequestHandler.class);

    private APIImpl apiImpl;

    public GetAchievementsRequestHandler(
            IncomingCommandContext<GetAchievementsRequest> commandContext,
            GaltenoServerAPI serverAPI) {
        super(commandContext, serverAPI);
        this.apiImpl = (APIImpl) serverAPI;
    }

    @Override
    protected final void prepare()
        throws GaltenoException {
        // No extra validation: the request carries nothing to check beyond what the base class
        // checks.
        super.prepare();
    }

    @Override
    protected final void handleExecuteError(GaltenoExceptionMessage em)
        throws Exception {
        GetAchievementsResponse gar = new GetAchievementsResponse();
        gar.setMessageId(this.message.getMessageId());
        gar.setRequestId(this.message.getRequestId());
        gar.setGetAchievementsStatus(GetAchievementsStatus.INTERNAL_ERROR);

        this.apiImpl.send(gar, this.commandContext.getOwner());
    }

    @Override
    protected final void execute() {
        GetAchievementsResponse gar = new GetAchievementsResponse();
        gar.setMessageId(this.message.getMessageId());
        gar.setRequestId(this.message.getRequestId());

        AchievementProvider ap = this.apiImpl.getAchievementProvider();
        List<NAchievement> as = ap.getAchievements();

        // A null list means the provider could not supply achievements. An empty list is not
        // treated this way and yields SUCCESS with no entries.
        if (as == null) {
            gar.setGetAchievementsStatus(GetAchievementsStatus.FAILURE);
        } else {
            List<PlayerAchievement> pas =
                    ap.getPlayerAchievements(this.owner.getId());

            // Keyed by achievement id for constant-time lookup. If a player has two records for
            // the same id, the later one overwrites the earlier.
            Map<String, PlayerAchievement> ps =
                    new HashMap<String, PlayerAchievement>();
            if (pas != null) {
                for (PlayerAchievement pa : pas) {
                    ps.put(pa.getAchievementId(), pa);
                }

                List<NAchievement> result = new ArrayList<NAchievement>();
                for (NAchievement achievement : as) {
                    // Every achievement starts unachieved; the provider's objects are modified in
                    // place before being added to the result.
                    achievement.setAchieved(false);
                    // An achievement with no type is treated as SIMPLE, so one player record is
                    // enough to mark it achieved.
                    if (achievement.getType() == null) {
                        achievement.setType(NAchievementType.SIMPLE);
                    }
                    // Check if achieved
                    PlayerAchievement pa = ps.get(achievement.getId());
                    if (pa != null) {
                        // we have it!
                        if (achievement.getType() == NAchievementType.SIMPLE) {
                            achievement.setAchieved(true);
                        } else if (achievement.getType() == NAchievementType.PROGRESS) {
                            achievement.setProgress(pa.getProgress());
                            // For example, with a goal of 10, progress 7 leaves the achievement
                            // unachieved and progress 10 marks it achieved. Types other than
                            // SIMPLE and PROGRESS are never marked achieved.
                            if (achievement.getProgress() >= achievement.getGoal()) {
                                achievement.setAchieved(true);
                            }
                        }
                    }

                    result.add(achievement);
                }

                gar.setGetAchievementsStatus(GetAchievementsStatus.SUCCESS);
                gar.setAchievements(result);
            } else {
                // The achievements loaded, but the player's records did not, so no partial list is
                // sent.
                gar.setGetAchievementsStatus(GetAchievementsStatus.FAILURE);
            }
        }

        // A send failure is only logged, so the handler returns normally.
        try {
            this.apiImpl.send(gar, this.owner);
        } catch (Exception e) {
            this.log.error("Error routing message to player", e);
        }
    }
}
