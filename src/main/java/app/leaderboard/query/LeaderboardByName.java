/*
 * Command that looks up a leaderboard definition by the name fixed at construction, returning
 * LeaderboardRepository.findByName's result as is. The repository comes from PonyServiceRegistry
 * on first use and is shared through a static field.
 */
package app.leaderboard.query;

import app.leaderboard.repository.LeaderboardRepository;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public final class LeaderboardByName
    extends AbstractServiceCommand<LeaderboardDefinition> {

    private static LeaderboardRepository service;
    private String                       name;

    private LeaderboardByName(final EventBus eventBus, final String name) {
        super(eventBus);
        this.name = name;
    }

    public LeaderboardByName(final String name) {
        this.name = name;
    }

    private LeaderboardDefinition findLeaderboardByName() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(LeaderboardRepository.class);
        return service.findByName(name);
    }

    @Override
    protected final Object execute0() throws Exception {
        // Checked on every run; only a run that finds the field null pays for the registry lookup.
        if (service == null) service = PonyServiceRegistry.getPonyService(LeaderboardRepository.class);
        return service.findByName(name);
    }
}
