/*
 * Any class that implements LeaderboardAddedHandler also implements this interface through
 * inheritance.
 */
package app.leaderboard.event;

import com.oblaro.core.event.EventHandler;

public interface LeaderboardRemovedHandler extends EventHandler {

    void onLeaderboardRemoved(LeaderboardRemovedEvent event);
}
