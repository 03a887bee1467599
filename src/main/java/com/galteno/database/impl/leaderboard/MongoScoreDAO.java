/*
 * Stores and ranks player scores in one collection per leaderboard, named "scores." plus the
 * leaderboard id; for example, id weekly uses "scores.weekly". The per-player methods find, save
 * and update the document keyed by PlayerId in that collection. findLeaderboardScores sorts a
 * board's scores by Value in the definition's direction, can keep only scores whose Timestamp
 * falls in the chosen period, and pages the result with skip and limit. Dropping a board's
 * collection removes all of its scores at once, while findScores alone reads the base "scores"
 * collection.
 */
package com.galteno.database.impl.leaderboard;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.QueryBuilder;
import com.galteno.database.pub.score.ScoreDAO;
import com.galteno.database.v2.impl.mongo.dao.NamespaceMongoDAO;
import com.galteno.game.core.ngdl.nobjects.LeaderboardOrder;
import com.galteno.game.core.ngdl.nobjects.LeaderboardPeriod;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * This class implements scores operation in MongoDB.
 * 
 */
public class MongoScoreDAO extends NamespaceMongoDAO<NScore> implements ScoreDAO {

  /**
   * Default constructor. We have to set the namespace "scores".
   */
  public MongoScoreDAO() {
    namespace = "scores";
  }

  @Override
  public final NScore findScore(final String leaderboardId, final String playerId) {
    DBCollection coll = getDb().getCollection(namespace + "." + leaderboardId);
    QueryBuilder qb = new QueryBuilder();
    DBObject nscore = coll.findOne(qb.put("PlayerId").is(playerId).get());
    return toStorable(nscore);
  }

  @Override
  public final NScore saveScore(final NScore score, final String leaderboardId) {
    return store(score, namespace + "." + leaderboardId);
  }

  @Override
  public final void updateScore(final NScore score, final String leaderboardId) {
    // update comes from the base class; the filter is the player's PlayerId, so it rewrites that
    // player's document in the board's collection.
    update(new BasicDBObject("PlayerId", score.getPlayerId()), score, namespace + "." + leaderboardId);
  }

  @Override
  public final List<NScore> findScores(final int count, final int team) {
    DBCollection coll = getDb().getCollection(namespace);
    BasicDBObject sort = new BasicDBObject();
    sort.put("Value", -1);

    List<NScore> scores = new ArrayList<NScore>();
    // Scores are sorted by Value descending, then count - 1 documents are skipped and at most team
    // are returned. For example, count 1 and team 10 give the top ten, and count 11 starts at the
    // eleventh score; in the driver, a limit of 0 sets no limit.
    DBCursor scoresCursor = coll.find().sort(sort).skip(count - 1).limit(team);
    while (scoresCursor.hasNext()) {
      scores.add(toStorable(scoresCursor.next()));
    }

    return scores;
  }

  @Override
  public final List<NScore> findLeaderboardScores(final LeaderboardDefinition definition,
      final LeaderboardPeriod period, final int offset, final int amount) {
    DBCollection coll = getDb().getCollection(namespace + "." + definition.getId());
    List<NScore> rankedScores = new ArrayList<NScore>();
    BasicDBObject sort = new BasicDBObject();
    // Descending is the default, and it stays when the definition's order is neither ASCENDING nor
    // DESCENDING.
    sort.put("Value", -1);

    if (definition.getOrder() == LeaderboardOrder.ASCENDING) {
      sort.put("Value", 1);
    } else if (definition.getOrder() == LeaderboardOrder.DESCENDING) {
      sort.put("Value", -1);
    }

    // For ALL no Timestamp filter is built, so every score in the board is ranked.
    DBObject timestampQuery = null;
    Calendar cal = Calendar.getInstance();

    if (period != LeaderboardPeriod.ALL) {

      if (period == LeaderboardPeriod.DAY) {
        // DAY starts at midnight today in the JVM's default time zone; for example, a call at
        // 14:35 gives 00:00:00.000 of the same date.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
      } else if (period == LeaderboardPeriod.WEEK) {
        // WEEK is a rolling window of exactly seven days before now, not the start of a calendar
        // week.
        cal.add(Calendar.DAY_OF_YEAR, -7);
      } else if (period == LeaderboardPeriod.MONTH) {
        // MONTH starts at midnight on the first day of the current month.
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
      }

      // Timestamp is compared as epoch milliseconds, so stored Timestamps must use that unit; any
      // other period value leaves the bound at the current instant.
      long timeframe = cal.getTimeInMillis();
      timestampQuery = new QueryBuilder().put("Timestamp").greaterThanEquals(timeframe).get();
    }

    // offset and amount page the ranked list; for example, offset 20 and amount 10 give ranks 21
    // to 30.
    DBCursor scoresCursor = coll.find(timestampQuery).sort(sort).skip(offset).limit(amount);
    while (scoresCursor.hasNext()) {
      rankedScores.add(toStorable(scoresCursor.next()));
    }

    return rankedScores;
  }

  @Override
  public final void deleteLeaderboardScores(final String leaderboardId) {
    DBCollection coll = getDb().getCollection(namespace + "." + leaderboardId);
    // drop removes the whole board collection, both documents and indexes, rather than deleting
    // scores one by one.
    coll.drop();
  }
}
