/*
 * Reads achievement definitions from the "achievements" collection and turns each stored document
 * into an NAchievement through the inherited toStorable. A single achievement is found by its Id
 * field, and the full listing is sorted by the Order field.
 */
package com.galteno.database.impl.achievement;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.QueryBuilder;
import com.galteno.database.pub.achievement.AchievementDAO;
import com.galteno.database.v2.impl.mongo.dao.NamespaceMongoDAO;
import com.galteno.game.core.ngdl.nobjects.NAchievement;

import java.util.ArrayList;
import java.util.List;

public class MongoAchievementDAO extends NamespaceMongoDAO<NAchievement> implements
        AchievementDAO {

    public MongoAchievementDAO() {
        this.namespace = "achievements";
    }

    @Override
    public final NAchievement findAchievement(String achievementId) {
        DBCollection dbCollection = getDb().getCollection(namespace);

        QueryBuilder queryBuilder = new QueryBuilder().put("Id").is(achievementId);

        DBObject dbObject = dbCollection.findOne(queryBuilder.get());

        // An unknown Id gives null rather than an exception, so callers must check the result
        // before using it.
        if (dbObject != null) {
            return toStorable(dbObject);
        } else {
            return null;
        }
    }
    
    @Override
    public final List<NAchievement> findAllAchievements() {
        DBCollection dbCollection = getDb().getCollection(namespace);

        // A sort value of 1 means ascending, so Order values 3, 1, 2 come back as 1, 2, 3. Under
        // MongoDB ordering, documents with no Order field sort before the numbered ones.
        DBCursor dbCursor = dbCollection.find().sort(new BasicDBObject("Order", Integer.valueOf(1)));

        List<NAchievement> achievements = new ArrayList<NAchievement>();

        while (dbCursor.hasNext()) {
            DBObject dbObject = dbCursor.next();
            NAchievement achievement = toStorable(dbObject);
            achievements.add(achievement);
        }

        return achievements;
    }
}
