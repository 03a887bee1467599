/*
 * Command with no inputs that returns the definitions LeaderboardRepository.findAll yields,
 * fetching the repository from PonyServiceRegistry on the first run and caching it in a static
 * field for all instances.
 */
package app.leaderboard.query;

import app.leaderboard.repository.LeaderboardRepository;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

import java.util.List;

public final class LeaderboardList
    extends AbstractServiceCommand<List<LeaderboardDefinition>> {

    private static LeaderboardRepository service;

    @SuppressWarnings("unused")
    private LeaderboardList(final EventBus eventBus) {
        super(eventBus);
    }

    /**
     * Needs no state, since findAll takes no arguments.
     */
    public LeaderboardList() {}

    @SuppressWarnings("unused")
    private static List<LeaderboardDefinition> listLeaderboards() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(LeaderboardRepository.class);
        return service.findAll();
    }

    @Override
    protected final Object execute0() throws Exception {
        // The list from findAll is returned as is, without copying or sorting it.
        if (service == null) service = PonyServiceRegistry.getPonyService(LeaderboardRepository.class);
        return service.findAll();
    }
}
