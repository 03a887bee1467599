/*
 * Command whose execute0 hands the definition given at construction to LeaderboardRepository.add.
 * The repository is fetched from PonyServiceRegistry on the first run of any instance and then
 * kept in a static field.
 */
package app.leaderboard.query;

import app.leaderboard.repository.LeaderboardRepository;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

/**
 * Command that adds the held definition, last in the order, through LeaderboardRepository. Its
 * result is whatever add returns.
 */
public final class LeaderboardAdd
    extends AbstractServiceCommand<LeaderboardDefinition> {

    /**
     * Holds the LeaderboardRepository; shared by all instances and null until the first lookup.
     */
    private static LeaderboardRepository service;
    private LeaderboardDefinition        definition;

    private LeaderboardAdd(final EventBus eventBus, final LeaderboardDefinition definition) {
        super(eventBus);
        this.definition = definition;
    }

    public LeaderboardAdd(final LeaderboardDefinition definition) {
        this.definition = definition;
    }

    private LeaderboardDefinition addLeaderboard() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(LeaderboardRepository.class);
        return service.add(definition);
    }

    @Override
    protected final Object execute0() throws Exception {
        // If the registry yields null, the field stays null and the next run asks again.
        if (service == null) service = PonyServiceRegistry.getPonyService(LeaderboardRepository.class);
        return service.add(definition);
    }

}
