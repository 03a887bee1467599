/*
 * Hands one NScore to ScoreService.storeScore and makes whatever score the service gives back the
 * command result. The ScoreService is taken from PonyServiceRegistry on first execution and kept
 * in a static field that every instance of this class reuses.
 */
package app.leaderboard.command;

import app.score.service.ScoreService;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class StoreScoreCommand extends AbstractServiceCommand<NScore> {
    private static ScoreService service;

    private NScore score;

    private StoreScoreCommand(EventBus bus, NScore score) {
        super(bus);
        this.score = score;
    }

    public StoreScoreCommand(NScore score) {
        this.score = score;
    }

    private NScore invokeService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(ScoreService.class);
        }
        return service.storeScore(score);
    }

    @Override
    protected final Object execute0() throws Exception {
        return invokeService();
    }

}
