/*
 * Reads a player's item holdings from the namespace collection, where each document links a
 * PlayerId to an ItemId. One method lists every holding of a player. Another finds the holding for
 * one player and item pair, and both convert documents with toStorable.
 */
package com.galteno.database.impl.item;

import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.QueryBuilder;
import com.galteno.database.pub.item.PlayerItemDAO;
import com.galteno.database.v2.impl.mongo.dao.NamespaceMongoDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerItem;
import com.galteno.ngdl.nobjects.Storable;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation MongoDB needed for operations on player items.
 * 
 */
public class MongoPlayerItemDAO extends NamespaceMongoDAO<PlayerItem> implements PlayerItemDAO {

  /** Logger. */
  private static Logger logger = LoggerFactory.getLogger(MongoPlayerItemDAO.class);

  @Override
  public final List<PlayerItem> findPlayerItems(final String playerId) {
    DBCollection coll = getDb().getCollection(namespace);
    // This is an equality match on PlayerId, so a player with no holdings gives an empty list
    // rather than null.
    DBCursor cursor = coll.find(new QueryBuilder().put("PlayerId").is(playerId).get());

    List<PlayerItem> playerItems = new ArrayList<PlayerItem>();
    while (cursor.hasNext()) {
      playerItems.add(toStorable(cursor.next()));
    }

    return playerItems;
  }

  private static void doNothing() {}

  @Override
  public final PlayerItem findPlayerItem(final String playerId, final String itemId) {
    DBCollection coll = getDb().getCollection(namespace);
    // and() adds a second condition, so both PlayerId and ItemId must match; if there are
    // duplicates, only the first document found is returned.
    DBObject item =
        coll.findOne(new QueryBuilder().put("PlayerId").is(playerId).and("ItemId").is(itemId).get());

    // Unlike findItem, there is no null check before toStorable when no document matches.
    return toStorable(item);
  }

  public final void storeItem(final Storable storable, final String collectionName) {}

}
