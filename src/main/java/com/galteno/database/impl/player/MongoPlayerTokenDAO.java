/*
 * Finds a stored player token by client id, game id and third-party source in the namespace
 * collection, and converts the first match with toStorable. Unlike the other DAOs shown, it takes
 * a MongoConfiguration in its constructor, passes it to its superclass, and reads the db field
 * directly instead of calling getDb().
 */
package com.galteno.database.impl.player;

import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.QueryBuilder;
import com.galteno.database.NamespaceMongoDAO;
import com.galteno.database.configuration.MongoConfiguration;
import com.galteno.database.pub.player.PlayerTokenDAO;
import com.galteno.game.admin.ngdl.nobjects.PlayerToken;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;

/**
 * Implementation MongoDB needed for operations on player tokens.
 * 
 */
public class MongoPlayerTokenDAO extends NamespaceMongoDAO<PlayerToken> implements PlayerTokenDAO {

  /**
   * Private constructor.
   * 
   * @param mongoConfiguration
   *          the configuration needed to communicate with the mongo database
   */
  private MongoPlayerTokenDAO(final MongoConfiguration mongoConfiguration) {
    super(mongoConfiguration);
  }

  @Override
  public final PlayerToken findPlayerToken(final String clientId, final String gameId,
      final ThirdPartySource source) {
    DBCollection coll = db.getCollection(namespace);
    QueryBuilder query = new QueryBuilder();
    // All three conditions must hold: ThirdPartyId equals clientId, GameId equals gameId, and the
    // nested ThirdPartySource.Value equals the source's numeric value.
    query.put("ThirdPartyId").is(clientId).and("GameId").is(gameId)
    .and("ThirdPartySource.Value").is(source.getValue());
    DBObject player = coll.findOne(query.get());
    return toStorable(player);
  }

}
