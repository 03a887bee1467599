/*
 * Reads leaderboard definitions from the fixed "leaderboards" collection, which the constructor
 * sets so that every method uses that namespace. One method fetches a single definition by its Id
 * field and returns null when none exists. Another returns all definitions sorted by
 * DefinitionOrder ascending. MongoScoreDAO uses a definition's id to name the collection that
 * holds that board's scores.
 */
package com.galteno.database.impl.leaderboard;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.QueryBuilder;
import com.galteno.database.pub.leaderboarddefinition.LeaderboardDefinitionDAO;
import com.galteno.database.v2.impl.mongo.dao.NamespaceMongoDAO;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for operations on the collection "leaderboards".
 * 
 */
public class MongoLedearboardDefinitionDAO extends NamespaceMongoDAO<LeaderboardDefinition>
    implements LeaderboardDefinitionDAO {

  /**
   * Default constructor. We have to set the namespace "leaderboards".
   */
  public MongoLedearboardDefinitionDAO() {
    namespace = "leaderboards";
  }

  @Override
  public final LeaderboardDefinition findLeaderboardDefinition(final String id) {
    LeaderboardDefinition leaderboardDefinition = null;
    DBCollection coll = getDb().getCollection(namespace);
    DBObject leaderboard = coll.findOne(new QueryBuilder().put("Id").is(id).get());

    // Only a found document is converted, so an unknown Id yields null instead of passing null to
    // toStorable.
    if (leaderboard != null) {
      leaderboardDefinition = toStorable(leaderboard);
    }

    return leaderboardDefinition;
  }

  @Override
  public final List<LeaderboardDefinition> findAllLeaderboardDefinitions() {
    DBCollection coll = getDb().getCollection(namespace);
    // DefinitionOrder is ascending, so a definition with order 1 is listed before one with order
    // 2; the whole cursor is read into the list.
    DBCursor cursor =
        coll.find().sort(new BasicDBObject("DefinitionOrder", Integer.valueOf(1)));
    List<LeaderboardDefinition> leaderboardDefinitions = new ArrayList<LeaderboardDefinition>();

    while (cursor.hasNext()) {
      leaderboardDefinitions.add(toStorable(cursor.next()));
    }

    return leaderboardDefinitions;
  }
}
