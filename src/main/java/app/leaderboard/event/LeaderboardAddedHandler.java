/*
 * Implementers must also provide onLeaderboardRemoved and onLeaderboardChanged, because this
 * interface extends both of those handler interfaces.
 */
package app.leaderboard.event;

import com.oblaro.core.event.EventHandler;

public interface LeaderboardAddedHandler extends LeaderboardRemovedHandler, LeaderboardChangedHandler, EventHandler {

    void onLeaderboardAdded(LeaderboardAddedEvent event);
}
