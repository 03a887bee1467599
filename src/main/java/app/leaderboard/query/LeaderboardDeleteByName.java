/*
 * The name held from construction goes to LeaderboardRepository.moveDownByName; the repository is
 * fetched from PonyServiceRegistry the first time any instance runs and then kept in a static
 * field.
 */
package app.leaderboard.query;

import app.leaderboard.repository.LeaderboardRepository;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

/**
 * Command that moves a leaderboard one place down, by name, through LeaderboardRepository. Its
 * result is always null.
 */
public final class LeaderboardDeleteByName
    extends AbstractServiceCommand<Object> {

    private static LeaderboardRepository service;
    private String                       name;

    private LeaderboardDeleteByName(final EventBus eventBus, final String name) {
        super(eventBus);
        this.name = name;
    }

    /**
     * Stores the name as given; nothing here checks for null or empty names, which reach the
     * repository unchanged.
     */
    public LeaderboardDeleteByName(final String name) {
        this.name = name;
    }

    private Void moveLeaderboardDown() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(LeaderboardRepository.class);
        service.moveDownByName(name);
        return null;
    }

    @Override
    protected final Object execute0() throws Exception {
        if (service == null) service = PonyServiceRegistry.getPonyService(LeaderboardRepository.class);
        service.moveDownByName(name);
        // Reached only after moveDownByName returns normally.
        return null;
    }
}
