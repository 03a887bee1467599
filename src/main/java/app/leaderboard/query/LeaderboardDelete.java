/*
 * Command that passes the definition given at construction to LeaderboardRepository.remove and
 * always returns null, so a failure shows up as the exception remove throws. The repository is
 * looked up in PonyServiceRegistry on first use and cached statically.
 */
package app.leaderboard.query;

import app.leaderboard.repository.LeaderboardRepository;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public class LeaderboardDelete
extends AbstractServiceCommand<Object> {

    private static LeaderboardRepository service;
    private LeaderboardDefinition        definition;

    private LeaderboardDelete(final EventBus eventBus, final LeaderboardDefinition leaderboard) {
        super(eventBus);
        definition = leaderboard;
    }

    public LeaderboardDelete(final LeaderboardDefinition leaderboard) {
        definition = leaderboard;
    }

    private Void deleteLeaderboard() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(LeaderboardRepository.class);
        service.remove(definition);
        return null;
    }

    @Override
    protected Object execute0() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(LeaderboardRepository.class);
        service.remove(definition);
        // Null is returned after remove completes; if remove throws, this line is never reached.
        return null;
    }
}
