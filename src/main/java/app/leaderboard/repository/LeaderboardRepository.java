package app.leaderboard.repository;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.core.service.PonyService;

import java.util.List;

/**
 * Registry service for leaderboard definitions, which can be looked up and moved one place up or
 * down by name, and removed by object.
 */
public interface LeaderboardRepository extends PonyService {
    LeaderboardDefinition findByName(String name) throws Exception;
    LeaderboardDefinition add(LeaderboardDefinition definition) throws Exception;
    LeaderboardDefinition save(LeaderboardDefinition definition) throws Exception;
    void remove(LeaderboardDefinition definition) throws Exception;
    void moveUpByName(String name) throws Exception;
    void moveDownByName(String name) throws Exception;
    List<LeaderboardDefinition> findAll() throws Exception;
}
