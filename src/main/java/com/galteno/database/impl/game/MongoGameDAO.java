/*
 * Persists NGame records in the "games" collection, keyed by their Id field. Single-game reads,
 * deletes and running-state changes each locate the document by Id, while saveGame hands that Id
 * key to the inherited update. findAll and findGames walk a cursor and map each document through
 * toStorable; they log any runtime failure before rethrowing it and close the cursor in a finally
 * block. setRunningState reads the stored document, changes its embedded state value and writes
 * the whole document back.
 */
package com.galteno.database.impl.game;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.QueryBuilder;
import com.galteno.database.pub.game.GameDAO;
import com.galteno.database.v2.impl.mongo.dao.NamespaceMongoDAO;
import com.galteno.game.core.ngdl.nobjects.GameRunningState;
import com.galteno.game.core.ngdl.nobjects.NGame;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MongoGameDAO extends NamespaceMongoDAO<NGame> implements GameDAO {

    private static final Logger logger = LoggerFactory.getLogger(MongoGameDAO.class);

    public MongoGameDAO() {
        // namespace is the inherited collection name that every method here passes to
        // getCollection.
        super.namespace = "games";
    }

    @Override
    public final NGame findGame(String gameId) {
        // The guard skips building the message string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuilder("finding  Game for gameId ").append(gameId).toString());
        }

        try {
            DBCollection dbCollection = getDb().getCollection(namespace);

            BasicDBObject tmpkey = new BasicDBObject("Id", gameId);
            DBObject dbObject = dbCollection.findOne(tmpkey);
            
            return toStorable(dbObject);

        } catch (RuntimeException e) {
            logger.error("finding   Game for gameId failed", e);
            // Rethrowing after logging leaves the failure for the caller to handle, with the log
            // entry already written.
            throw e;
        }

    }

    @Override
    public final NGame saveGame(NGame game) {
        BasicDBObject tmpkey = new BasicDBObject("Id", game.getId());
        // The Id key tells the inherited update which stored game this object belongs to.
        return update(tmpkey, game, namespace);

    }

    @Override
    public final void deleteById(String gameId) {

        DBObject item = getDb().getCollection(namespace).findOne(
                new BasicDBObject("Id", gameId));

        // Nothing happens when no game has the Id; otherwise the fetched document itself serves as
        // the remove pattern.
        if (item != null) {
            getDb().getCollection(namespace).remove(item);
        }

    }

    @Override
    public final List<NGame> findAll() {
        DBCursor cursor = null;

        try {
            DBCollection dbCollection = getDb().getCollection(namespace);

            cursor = dbCollection.find();

            List<NGame> games = new ArrayList<NGame>();
            while (cursor.hasNext()) {
                DBObject obj = cursor.next();
                NGame game = toStorable(obj);
                games.add(game);
            }
            return games;

        } catch (RuntimeException e) {
            logger.error("finding all Game failed", e);
            throw e;
        } finally {
            // The cursor is still null if getCollection or find threw, so it is checked before
            // closing.
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    @Override
    public final List<NGame> findGames(GaltenoQuery query)
            throws InvalidGaltenoQueryException {
        DBCursor cursor = null;

        try {
            DBCollection dbCollection = getDb().getCollection(namespace);

            DBObject dbObject = null;

            // When query is null, or buildQuery returns no builder, dbObject stays null and find
            // runs with a null filter.
            if (query != null) {
                QueryBuilder queryBuilder = buildQuery(
                        NGame.class, query.getQuery());

                if (queryBuilder != null) {
                    dbObject = queryBuilder.get();
                }
            }

            cursor = dbCollection.find(dbObject);

            List<NGame> games = new ArrayList<NGame>();
            while (cursor.hasNext()) {
                DBObject obj = cursor.next();
                NGame game = toStorable(obj);
                games.add(game);
            }
            return games;

        } catch (RuntimeException e) {
            logger.error("finding all Game failed", e);
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    @Override
    public final void setRunningState(String gameId, GameRunningState gameRunningState) {
        DBCollection dbCollection = getDb().getCollection(namespace);

        QueryBuilder queryBuilder = new QueryBuilder().put("Id").is(gameId);

        DBObject dbObject = dbCollection.findOne(queryBuilder.get());
        if (dbObject == null) {
            return;
        }

        // The stored document must hold an embedded GameRunningState object; only its Value is
        // changed, and only in the fetched copy.
        BasicDBObject gameRunningStateObj = (BasicDBObject) dbObject.get("GameRunningState");

        gameRunningStateObj.put("Value", gameRunningState.getValue());

        // Matching by _id targets exactly the document read above. findAndModify with a plain
        // document as the update replaces the stored game with the edited copy.
        queryBuilder = new QueryBuilder().put("_id")
                .is(dbObject.get("_id"));

        dbCollection.findAndModify(queryBuilder.get(), dbObject);

    }

}
