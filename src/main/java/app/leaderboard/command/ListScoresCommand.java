/*
 * Runs ScoreService.listScores as a command and makes the returned list of scores the command
 * result. The command holds a limit, an offset, a leaderboard definition and a period, but the
 * service call receives only the definition and the period. The ScoreService reference is cached
 * in a static field on first execution and shared by every instance of this class.
 */
package app.leaderboard.command;

import app.score.service.ScoreService;
import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

import java.util.List;

public final class ListScoresCommand extends AbstractServiceCommand<List<NScore>> {

    private static ScoreService service;

    private Integer limit;
    private Integer offset;

    private LeaderboardDefinition definition;
    private LeaderboardPeriod period;

    private ListScoresCommand(EventBus bus, Integer limit, Integer offset, LeaderboardDefinition definition, LeaderboardPeriod period) {
        super(bus);
        this.limit = limit;
        this.offset = offset;
        this.definition = definition;
        this.period = period;
    }

    public ListScoresCommand(Integer limit, Integer offset, LeaderboardDefinition definition, LeaderboardPeriod period) {
        this.limit = limit;
        this.offset = offset;
        this.definition = definition;
        this.period = period;
    }

    /**
     * Neither argument is checked here, so nulls reach the service, and any exception it throws
     * propagates out of execute0 unchanged.
     */
    private List<NScore> invokeService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(ScoreService.class);
        }
        return service.listScores(definition, period);
    }

    @Override
    protected final Object execute0() throws Exception {
        return invokeService();
    }

}
