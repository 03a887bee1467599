package app.leaderboard.repository;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.core.service.PonyService;

import java.util.List;

/**
 * Registry service for leaderboard definitions, which can be looked up, disabled or removed by
 * name as well as by object.
 */
public interface LeaderboardRepository extends PonyService {
    LeaderboardDefinition findByName(String name) throws Exception;
    LeaderboardDefinition save(LeaderboardDefinition definition) throws Exception;
    LeaderboardDefinition update(LeaderboardDefinition definition) throws Exception;
    void remove(LeaderboardDefinition definition) throws Exception;
    void disableByName(String name) throws Exception;
    void removeByName(String name) throws Exception;
    List<LeaderboardDefinition> findAll() throws Exception;
}
