/*
 * Combines the added, removed and changed handler interfaces, though LeaderboardAddedHandler
 * already extends the other two.
 */
package app.leaderboard.event;

public interface AllLeaderboardHandler extends LeaderboardAddedHandler, LeaderboardRemovedHandler, LeaderboardChangedHandler {


}
