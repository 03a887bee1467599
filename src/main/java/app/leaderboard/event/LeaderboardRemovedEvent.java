/*
 * Carries a leaderboard definition to LeaderboardRemovedHandler instances. dispatch casts the
 * given EventHandler and calls onLeaderboardRemoved with this event, so a handler of another type
 * throws ClassCastException. getAssociatedType returns the public static key that all instances
 * share.
 */
package app.leaderboard.event;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.core.event.Event;
import com.oblaro.core.event.EventHandler;
import com.oblaro.core.event.SystemEvent;

public final class LeaderboardRemovedEvent extends SystemEvent<LeaderboardRemovedHandler> {

    public static final Event.Type<LeaderboardRemovedHandler> type = new Event.Type<LeaderboardRemovedHandler>();

    private LeaderboardDefinition definition;

    public LeaderboardRemovedEvent(Object source, LeaderboardDefinition definition) {
        super(source);
        this.definition = definition;
    }

    /**
     * Returns the definition given at construction; it may be null, since the constructor does not
     * check it.
     */
    public final LeaderboardDefinition getDefinition() {
        return definition;
    }

    private void deliver(LeaderboardRemovedHandler handler) {
        handler.onLeaderboardRemoved(this);
    }

    @Override
    public final Event.Type<LeaderboardRemovedHandler> getAssociatedType() {
        return type;
    }

    @Override
    protected final void dispatch(EventHandler handler) {
        deliver((LeaderboardRemovedHandler) handler);
    }

}
