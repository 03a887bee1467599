/*
 * The callback takes no event, so implementers receive neither a definition nor a source through
 * it.
 */
package app.leaderboard.event;

import com.oblaro.core.event.EventHandler;

public interface LeaderboardChangedHandler extends EventHandler {

    void onLeaderboardChanged();
}
