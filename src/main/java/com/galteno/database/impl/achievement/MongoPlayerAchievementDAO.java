/*
 * Records which achievements each player holds in the "playerachievements" collection, one
 * document for each player and achievement pair, linked by the PlayerId and AchievementId fields.
 * The methods look up one pair, list one player's records, count records per player through an
 * aggregation, and remove all of a player's records. Each read maps stored documents to
 * PlayerAchievement through the inherited toStorable.
 */
package com.galteno.database.impl.achievement;

import com.mongodb.AggregationOutput;
import com.mongodb.BasicDBList;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.QueryBuilder;
import com.galteno.database.pub.achievement.PlayerAchievementDAO;
import com.galteno.database.v2.impl.mongo.dao.NamespaceMongoDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerAchievement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MongoPlayerAchievementDAO extends
        NamespaceMongoDAO<PlayerAchievement> implements PlayerAchievementDAO {

    public MongoPlayerAchievementDAO() {
        this.namespace = "playerachievements";
    }

    @Override
    public final PlayerAchievement findPlayerAchievement(String playerId, String achievementId) {

        DBCollection dbCollection = getDb().getCollection(namespace);

        // Both conditions must hold in the same document; if no record holds the pair, the method
        // returns null.
        QueryBuilder queryBuilder = new QueryBuilder().put("PlayerId").is(playerId).and("AchievementId").is(achievementId);

        DBObject dbObject = dbCollection.findOne(queryBuilder.get());

        if (dbObject != null) {
            return toStorable(dbObject);
        } else {
            return null;
        }
    }

    @Override
    public final List<PlayerAchievement> findPlayerAchievements(String playerId) {

        DBCollection dbCollection = getDb().getCollection(namespace);

        QueryBuilder queryBuilder = new QueryBuilder().put("PlayerId").is(playerId);

        // No sort is applied, so the list follows the collection's natural order.
        DBCursor dbCursor = dbCollection.find(queryBuilder.get());

        List<PlayerAchievement> playerAchievements = new ArrayList<PlayerAchievement>();

        while (dbCursor.hasNext()) {
            DBObject dbObject = dbCursor.next();
            PlayerAchievement playerAchievement = toStorable(dbObject);
            playerAchievements.add(playerAchievement);
        }

        return playerAchievements;
    }
    
    @Override
    public final Map<String, Integer> getAchievementCounts() {
        DBCollection dbCollection = getDb().getCollection(namespace);
        
        // $group puts documents into buckets by PlayerId, and $sum of 1 adds one per document.
        // Three records for player p1 and one for p2 give {_id: p1, count: 3} and {_id: p2, count:
        // 1}.
        DBObject grouping = new BasicDBObject("_id", "$PlayerId");
        grouping.put("count", new BasicDBObject("$sum", 1));
        
        DBObject groupByPlayer = new BasicDBObject("$group", grouping);
        
        DBObject sorting = new BasicDBObject("count", -1);
        DBObject sort = new BasicDBObject("$sort", sorting);
        
        AggregationOutput output = dbCollection.aggregate(groupByPlayer, sort);
        // The aggregate command's reply holds the grouped rows under "result", and they are read
        // here as a list.
        BasicDBList list = (BasicDBList) output.getCommandResult().get("result");

        Map<String, Integer> achievementsMap = new HashMap<String, Integer>();
        
        for(int i = 0; i < list.size(); i++) {
            BasicDBObject obj = (BasicDBObject) list.get(i);
            // Each group's _id is the player id and its count is that player's number of records;
            // a player with no records is absent from the map.
            achievementsMap.put(obj.getString("_id"), obj.getInt("count"));
        }

        return achievementsMap;
    }

    @Override
    public final void deletePlayerAchievements(String playerId) {
        DBCollection dbCollection = getDb().getCollection(namespace);

        QueryBuilder queryBuilder = new QueryBuilder().put("PlayerId").is(playerId);

        DBCursor dbCursor = dbCollection.find(queryBuilder.get());

        while (dbCursor.hasNext()) {
            // Each matched document is passed whole as the match pattern, one remove per document;
            // a player with no records leaves the collection unchanged.
            dbCollection.remove(dbCursor.next());
        }
    }

}
