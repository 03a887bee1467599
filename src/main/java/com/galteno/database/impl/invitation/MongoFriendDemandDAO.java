/*
 * Reads friend demands from the collection named by the inherited namespace field and turns each
 * matched document into an NFriendDemand with the inherited toStorable. Two lookups filter on the
 * receiver and on the pending status code, which is stored as an Integer under
 * FriendDemandStatus.Value. The third lookup matches only the document's Id field. No method
 * writes, so all state lives in the database.
 */
package com.galteno.database.impl.invitation;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.galteno.database.pub.friend.FriendDemandDAO;
import com.galteno.database.v2.impl.mongo.dao.NamespaceMongoDAO;
import com.galteno.game.core.ngdl.nobjects.NFriendDemand;
import com.galteno.game.core.ngdl.nobjects.NFriendDemandStatus;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation MongoDB needed for operations on friend demands.
 *
 */
public class MongoFriendDemandDAO extends NamespaceMongoDAO<NFriendDemand> implements FriendDemandDAO {

  /** Logger. */
  private static Logger logger = LoggerFactory.getLogger(MongoFriendDemandDAO.class);

  @Override
  public final List<NFriendDemand> findPendingFriendDemands(final String playerId) {
    DBCollection coll = getDb().getCollection(namespace);
    BasicDBObject query = new BasicDBObject();
    query.put("ReceiverId", playerId);
    // The status is matched by its numeric value inside the stored status object, so this Integer
    // must equal the value written when the demand was saved.
    query.put("FriendDemandStatus.Value", Integer.valueOf(NFriendDemandStatus.PENDING.getValue()));
    List<NFriendDemand> friendDemands = new ArrayList<NFriendDemand>();
    DBCursor cursor = coll.find(query);

    while (cursor.hasNext()) {
      DBObject dbObject = cursor.next();

      // A null entry is skipped, so the returned list holds only converted documents and is empty,
      // not null, when nothing matches.
      if (dbObject == null) {
        continue;
      }

      NFriendDemand friendInvitation = toStorable(dbObject);
      friendDemands.add(friendInvitation);
    }

    return friendDemands;
  }

  @Override
  public final NFriendDemand findFriendDemand(final String emitterId, final String playerId) {
    DBCollection coll = getDb().getCollection(namespace);
    BasicDBObject query = new BasicDBObject();
    query.put("Emitter.Id", emitterId);
    query.put("ReceiverId", playerId);
    query.put("FriendDemandStatus.Value", Integer.valueOf(NFriendDemandStatus.PENDING.getValue()));
    // findOne yields the first match or null, and the result goes to toStorable without the null
    // check that findItem makes.
    return toStorable(coll.findOne(query));
  }

  @Override
  public final NFriendDemand findFriendDemandByPlayer(final String playerId) {
    DBCollection coll = getDb().getCollection(namespace);
    BasicDBObject query = new BasicDBObject();
    // This matches the document's Id field against the given string, not the ReceiverId used by
    // the other two lookups.
    query.put("Id", playerId);
    return toStorable(coll.findOne(query));
  }

}
