/*
 * Carries a leaderboard definition to LeaderboardAddedHandler instances. getAssociatedType returns
 * the shared static type key. dispatch casts the given EventHandler before calling
 * onLeaderboardAdded, so a handler of any other type makes it throw ClassCastException.
 */
package app.leaderboard.event;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.core.event.Event;
import com.oblaro.core.event.EventHandler;
import com.oblaro.core.event.SystemEvent;

public final class LeaderboardAddedEvent extends SystemEvent<LeaderboardAddedHandler> {

    /**
     * There is one key for the whole class, so every instance reports the same type.
     */
    public static final Event.Type<LeaderboardAddedHandler> type = new Event.Type<LeaderboardAddedHandler>();

    private LeaderboardDefinition definition;

    public LeaderboardAddedEvent(Object source, LeaderboardDefinition definition) {
        super(source);
        this.definition = definition;
    }

    public final LeaderboardDefinition getDefinition() {
        return definition;
    }

    private void deliver(LeaderboardAddedHandler handler) {
        handler.onLeaderboardAdded(this);
    }

    @Override
    public final Event.Type<LeaderboardAddedHandler> getAssociatedType() {
        return type;
    }

    @Override
    protected final void dispatch(EventHandler handler) {
        deliver((LeaderboardAddedHandler) handler);
    }

}
