/*
 * Command built around one LeaderboardDefinition; running it stores that definition through
 * LeaderboardRepository.save. The repository is looked up in PonyServiceRegistry while a static
 * field shared by all instances is null, and reused afterwards.
 */
package app.leaderboard.query;

import app.leaderboard.repository.LeaderboardRepository;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

/**
 * Command that passes the held definition to the repository's save and returns save's result.
 */
public final class LeaderboardRefresh
    extends AbstractServiceCommand<LeaderboardDefinition> {

    private static LeaderboardRepository service;
    private LeaderboardDefinition        definition;

    private LeaderboardRefresh(final EventBus eventBus, final LeaderboardDefinition leaderboard) {
        super(eventBus);
        definition = leaderboard;
    }

    /**
     * The definition is kept by reference, so any change made to that object before execution is
     * what save receives.
     */
    public LeaderboardRefresh(final LeaderboardDefinition leaderboard) {
        definition = leaderboard;
    }

    private LeaderboardDefinition saveLeaderboard() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(LeaderboardRepository.class);
        return service.save(definition);
    }

    @Override
    protected final Object execute0() throws Exception {
        // Skipped once any instance has cached the repository.
        if (service == null) service = PonyServiceRegistry.getPonyService(LeaderboardRepository.class);
        return service.save(definition);
    }
}
