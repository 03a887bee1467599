/*
 * Reads and changes player wallets in the namespace collection; each wallet is keyed by PlayerId
 * and holds a coin count in NbCoins. Lookups convert the document with toStorable. The add and
 * deduct methods change NbCoins on the server with $inc instead of reading, editing and saving the
 * wallet, so two concurrent changes to one wallet do not overwrite each other.
 */
package com.galteno.database.impl.item;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.QueryBuilder;
import com.galteno.database.pub.item.PlayerWalletDAO;
import com.galteno.database.v2.impl.mongo.dao.NamespaceMongoDAO;
import com.galteno.game.core.ngdl.nobjects.NPlayerWallet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation MongoDB needed for operations on player wallets.
 * 
 */
public class MongoPlayerWalletDAO extends NamespaceMongoDAO<NPlayerWallet> implements
    PlayerWalletDAO {

  /** Logger. */
  private static Logger logger = LoggerFactory.getLogger(MongoPlayerWalletDAO.class);

  @Override
  public final NPlayerWallet findWallet(final String playerId) {
    DBCollection coll = getDb().getCollection(namespace);
    DBObject wallet = coll.findOne(new QueryBuilder().put("PlayerId").is(playerId).get());

    NPlayerWallet nWallet = null;
    // Only a found document is converted, so a player without a wallet gives null.
    if (wallet != null) {
      nWallet = toStorable(wallet);
    }

    return nWallet;
  }

  @Override
  public final void addToWallet(final String playerId, final int nbGold) {
    DBCollection coll = getDb().getCollection(namespace);
    // $inc adds nbGold to NbCoins in one server-side step; for example, 120 coins plus 30 gives
    // 150. If NbCoins is absent, $inc creates it with nbGold, and findAndModify without upsert
    // changes nothing when no wallet has this PlayerId.
    BasicDBObject update = new BasicDBObject("$inc", new BasicDBObject("NbCoins", nbGold));
    coll.findAndModify(new QueryBuilder().put("PlayerId").is(playerId).get(), update);
  }

  @Override
  public final void deductFromWallet(final String playerId, final int nbGold) {
    DBCollection coll = getDb().getCollection(namespace);
    // A deduction is an $inc by the negated amount, so 150 minus 30 stores 120; the update sets no
    // lower bound, so 20 minus 30 stores -10.
    BasicDBObject update = new BasicDBObject("$inc", new BasicDBObject("NbCoins", -nbGold));
    coll.findAndModify(new QueryBuilder().put("PlayerId").is(playerId).get(), update);
  }

}
