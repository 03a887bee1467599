/*
 * Calls ScoreService.deleteScore with the stored score and leaderboard id. Unlike the sibling
 * commands, neither the class nor execute0 is final, so a subclass can override execute0. The
 * service reference is fetched on first use and cached statically for all instances.
 */
package app.leaderboard.command;

import app.score.service.ScoreService;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

/**
 * Command that deletes a score from its leaderboard through the score service; its result is
 * always null.
 */
public class RecordScoreCommand extends AbstractServiceCommand<Object> {
    private static ScoreService service;

    private NScore score;
    private String leaderboardId;

    private RecordScoreCommand(EventBus bus, NScore score, String leaderboardId) {
        super(bus);
        this.score = score;
        this.leaderboardId = leaderboardId;
    }

    public RecordScoreCommand(NScore score, String leaderboardId) {
        this.score = score;
        this.leaderboardId = leaderboardId;
    }

    /**
     * The return type is Void, so the only value this method can return is null.
     */
    private Void invokeService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(ScoreService.class);
        }
        service.deleteScore(score, leaderboardId);
        return null;
    }

    @Override
    protected Object execute0() throws Exception {
        return invokeService();
    }
}
