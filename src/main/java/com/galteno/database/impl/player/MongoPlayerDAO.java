/*
 * Looks up players in the "players" collection, which the constructor sets. A player can be found
 * by Id, login, email, third-party access token with source, or third-party id, and the first
 * matching document is converted with toStorable. The login lookup accepts only accounts that are
 * neither third-party nor anonymous, so an external account with the same login string is not
 * matched. purge clears the Connected flag on every connected player in one multi-document update.
 */
package com.galteno.database.impl.player;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.QueryBuilder;
import com.galteno.database.pub.player.PlayerDAO;
import com.galteno.database.v2.impl.mongo.dao.NamespaceMongoDAO;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation MongoDB needed for operations on the collection "players".
 *
 */
public class MongoPlayerDAO extends NamespaceMongoDAO<NPlayer> implements PlayerDAO {

  /** Logger. */
  private static Logger logger = LoggerFactory.getLogger(MongoPlayerDAO.class);

  /**
   * Default constructor. We have to set the namespace "players".
   */
  public MongoPlayerDAO() {
    namespace = "players";
  }

  @Override
  public final NPlayer findPlayer(final String id) {
    DBCollection coll = getDb().getCollection(namespace);
    BasicDBObject query = new BasicDBObject();
    query.put("Id", id);
    return toStorable(coll.findOne(query));
  }

  @Override
  public final NPlayer findPlayerByLogin(final String login) {
    DBCollection coll = getDb().getCollection(namespace);
    QueryBuilder query = new QueryBuilder();
    // exists(false) requires the ThirdPartySource field to be missing entirely, and Anonymous must
    // equal false, so a document without an Anonymous field fails this test.
    query.put("Login").is(login)
    .and("ThirdPartySource").exists(false)
    .and("Anonymous").is(false);

    return toStorable(coll.findOne(query.get()));
  }

  @Override
  public final NPlayer findPlayerByEmail(final String email) {
    DBCollection coll = getDb().getCollection(namespace);
    BasicDBObject query = new BasicDBObject();
    query.put("Email", email);
    // Email matching is exact and case-sensitive; if several players share an address, findOne
    // returns only one of them.
    return toStorable(coll.findOne(query));
  }

  @Override
  public final NPlayer findPlayerByThirdParty(final String accessToken,
      final ThirdPartySource source) {
    DBCollection coll = getDb().getCollection(namespace);
    QueryBuilder query = new QueryBuilder();
    // The access token must match together with the numeric source code stored under
    // LoginSource.Value.
    query.put("AccessToken").is(accessToken).and("LoginSource.Value").is(source.getValue());
    return toStorable(coll.findOne(query.get()));
  }

  @Override
  public final NPlayer findPlayerByExternalId(final String externalId) {
    DBCollection coll = getDb().getCollection(namespace);
    BasicDBObject query = new BasicDBObject();
    query.put("ThirdPartyId", externalId);
    return toStorable(coll.findOne(query));
  }

  @Override
  public final void purge() {
    // The filter on Connected true means that only players currently marked connected are
    // rewritten.
    BasicDBObject query = new BasicDBObject("Connected", true);
    BasicDBObject update = new BasicDBObject("$set", new BasicDBObject("Connected", false));
    // updateMulti applies the $set to every matching document, whereas a plain update would change
    // only the first.
    getDb().getCollection(namespace).updateMulti(query, update);

  }

}
