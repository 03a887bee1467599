/*
 * Models a leaderboard event that holds a definition and is keyed by its own Event.Type. Its
 * constructor, getter and deliver are private, so instances can be created and read only inside
 * this class.
 */
package app.leaderboard.event;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.core.event.Event;
import com.oblaro.core.event.EventHandler;
import com.oblaro.core.event.SystemEvent;

public final class LeaderboardChangedEvent extends SystemEvent<LeaderboardChangedHandler> {

    /**
     * Unlike the keys of the added and removed events, this one is not public, so other code can
     * reach it only through getAssociatedType.
     */
    private static Event.Type<LeaderboardChangedHandler> type = new Event.Type<LeaderboardChangedHandler>();

    private LeaderboardDefinition definition;

    private LeaderboardChangedEvent(Object source, LeaderboardDefinition definition) {
        super(source);
        this.definition = definition;
    }

    private LeaderboardDefinition getDefinition() {
        return definition;
    }

    private void deliver(LeaderboardChangedHandler handler) {
    }

    @Override
    public final Event.Type<LeaderboardChangedHandler> getAssociatedType() {
        return type;
    }

    // Handlers are not notified of this event.
    @Override
    protected final void dispatch(EventHandler handler) {
    }

}
