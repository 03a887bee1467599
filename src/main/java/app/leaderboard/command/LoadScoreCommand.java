/*
 * Passes one NScore to ScoreService.loadScore and makes the score the service returns the command
 * result. The service is looked up through PonyServiceRegistry on the first execution of any
 * instance and is then reused from a static field.
 */
package app.leaderboard.command;

import app.score.service.ScoreService;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class LoadScoreCommand extends AbstractServiceCommand<NScore> {
    private static ScoreService service;

    private NScore score;

    private LoadScoreCommand(EventBus bus, NScore score) {
        super(bus);
        this.score = score;
    }

    public LoadScoreCommand(NScore score) {
        this.score = score;
    }

    private NScore invokeService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(ScoreService.class);
        }
        return service.loadScore(score);
    }

    @Override
    protected final Object execute0() throws Exception {
        return invokeService();
    }

}
