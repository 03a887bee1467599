/*
 * Stores GameServer records and finds them by Id, by game and version, by environment, by host or
 * by status, mapping each document through the inherited toStorable. Environment and status are
 * compared through the Value field of their embedded documents. Each server document keeps a
 * connected-user count. Increments and decrements use atomic $inc updates. The reset and the
 * status change instead read the document, edit the fetched copy and replace the stored one by
 * _id.
 */
package com.galteno.database.impl.gameserver;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.QueryBuilder;
import com.galteno.database.NamespaceMongoDAO;
import com.galteno.database.configuration.MongoConfiguration;
import com.galteno.database.pub.gameserver.GameServerDAO;
import com.galteno.game.server.ngdl.nobjects.Environment;
import com.galteno.game.server.ngdl.nobjects.GameServer;
import com.galteno.game.server.ngdl.nobjects.GameServerStatus;
import com.galteno.ngdl.nobjects.Storable;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MongoGameServerDAO extends NamespaceMongoDAO<GameServer> implements
        GameServerDAO {

    private static Logger logger;

    static {
        LoggerFactory.getLogger(MongoGameServerDAO.class);
    }

    private MongoGameServerDAO(MongoConfiguration configuration) {
        super(configuration);
    }

    @Override
    public final GameServer findGameServer(String gameId, String httpPort,
            Environment environment) {
        DBCollection dbCollection = getDb().getCollection(namespace);

        // gameId is compared to ServerId and httpPort to Id, so callers must pass values that
        // match those stored fields; all three conditions must hold in the same document.
        QueryBuilder queryBuilder = new QueryBuilder().put("ServerId").is(gameId);
        queryBuilder.and("Id").is(httpPort);
        // The environment is matched on the Value field of the embedded Environment document, so
        // environment must not be null here.
        queryBuilder.and("Environment.Value").is(environment.getValue());

        DBObject dbObject = dbCollection.findOne(queryBuilder.get());

        return toStorable(dbObject);
    }

    @Override
    public final GameServer getGameServerById(String id) {
        DBCollection dbCollection = getDb().getCollection(namespace);

        QueryBuilder queryBuilder = new QueryBuilder().put("Id").is(id);

        DBObject dbObject = dbCollection.findOne(queryBuilder.get());

        // findOne gives null when no server has the Id, and that null goes to toStorable
        // unchanged.
        return toStorable(dbObject);
    }

    @Override
    public final List<GameServer> findGameServersByVersion(String gameId,
            Integer gameVersion) {
        DBCollection dbCollection = getDb().getCollection(namespace);

        QueryBuilder queryBuilder = new QueryBuilder().put("GameId").is(gameId);
        // The Integer is compared as given, so a version of 7 matches only documents whose
        // GameVersionId is 7.
        queryBuilder.and("GameVersionId").is(gameVersion);

        DBCursor dbCursor = dbCollection.find(queryBuilder.get());

        List<GameServer> gameServers = new ArrayList<GameServer>();

        while (dbCursor.hasNext()) {
            DBObject dbObject = dbCursor.next();

            GameServer gameServer = toStorable(dbObject);

            gameServers.add(gameServer);
        }

        return gameServers;
    }

    @Override
    public final List<GameServer> findGameServersByVersionAndEnvironment(
            String gameId, Integer gameVersion, Environment environment) {

        DBCollection dbCollection = getDb().getCollection(namespace);

        QueryBuilder queryBuilder = new QueryBuilder().put("GameId").is(gameId);
        queryBuilder.and("GameVersionId").is(gameVersion);
        // The same match as findGameServersByVersion, with the environment added as a third
        // required condition.
        queryBuilder.and("Environment.Value").is(environment.getValue());

        DBCursor dbCursor = dbCollection.find(queryBuilder.get());

        List<GameServer> gameServers = new ArrayList<GameServer>();

        while (dbCursor.hasNext()) {
            DBObject dbObject = dbCursor.next();

            GameServer gameServer = toStorable(dbObject);

            gameServers.add(gameServer);
        }

        return gameServers;
    }

    @Override
    public final List<GameServer> findGameServersByGame(String gameId) {
        DBCollection dbCollection = getDb().getCollection(namespace);

        // gameId is matched against GameId, and only production servers are returned.
        QueryBuilder queryBuilder = new QueryBuilder().put("GameId").is(gameId);
        queryBuilder.and("Environment.Value").is(Environment.PRODUCTION.getValue());

        DBCursor dbCursor = dbCollection.find(queryBuilder.get());

        List<GameServer> gameServers = new ArrayList<GameServer>();

        while (dbCursor.hasNext()) {
            DBObject dbObject = dbCursor.next();

            GameServer gameServer = toStorable(dbObject);

            gameServers.add(gameServer);
        }

        return gameServers;
    }

    @Override
    public final List<GameServer> findGameServersByHost(String host) {

        DBCollection dbCollection = getDb().getCollection(namespace);

        List<GameServer> gameServerList = new ArrayList<GameServer>();

        // The host string is matched against ServerId, the same field that findGameServer compares
        // its gameId with.
        QueryBuilder queryBuilder = new QueryBuilder().put("ServerId").is(host);

        DBCursor dbCursor = dbCollection.find(queryBuilder.get());

        while (dbCursor.hasNext()) {
            gameServerList.add(toStorable(dbCursor.next()));
        }

        return gameServerList;
    }

    @Override
    public List<GameServer> getGameServers() {
		// An unfiltered find returns every server in the collection, in natural order, whatever
		// its game or environment.
		DBCollection dbCollection = db.getCollection(namespace);
		List<GameServer> gameServerList = new ArrayList<GameServer>();
		DBCursor dbCursor = dbCollection.find();
		
		while(dbCursor.hasNext()) {
			gameServerList.add(toStorable(dbCursor.next()));
		}
		
		return gameServerList;
	}
    
    @Override
	public final List<GameServer> findGameServersByEnvironment(Environment environment) {
		DBCollection dbCollection = db.getCollection(namespace);
		List<GameServer> gameServerList = new ArrayList<GameServer>();
		// A single condition on the embedded Environment Value selects servers of the given
		// environment across all games.
		DBCursor dbCursor = dbCollection.find(new QueryBuilder().put("Environment.Value").is(environment.getValue()).get());
		
		while(dbCursor.hasNext()) {
			gameServerList.add(toStorable(dbCursor.next()));
		}
		
		return gameServerList;
	}

    @Override
	public final void incrementConnectedUserCount(String gameServerId) {
		DBCollection dbCollection = getDb().getCollection(namespace);
		BasicDBObject queryObject = new BasicDBObject();
		// $inc adds 1 in one server-side step, so concurrent increments are not lost; if
		// ConnectedUserCount is absent, it is created with the value 1.
		BasicDBObject shutdownObject = new BasicDBObject("ConnectedUserCount", 1);
		queryObject.put("$inc", shutdownObject);
		BasicDBObject searchObject = new BasicDBObject();
		searchObject.put("Id", gameServerId);
		// No upsert is requested, so an Id that matches no server changes nothing.
		dbCollection.findAndModify(searchObject, queryObject);
		
	}

	@Override
	public final void decrementConnectedUserCount(String gameServerId) {
		DBCollection dbCollection = getDb().getCollection(namespace);
		BasicDBObject queryObject = new BasicDBObject();
		// Mirrors the increment with a step of -1, so a count of 5 becomes 4; as with the
		// increment, an unknown Id changes nothing.
		BasicDBObject shutdownObject = new BasicDBObject("ConnectedUserCount", -1);
		queryObject.put("$inc", shutdownObject);
		
		BasicDBObject searchObject = new BasicDBObject();
		searchObject.put("Id", gameServerId);
		dbCollection.findAndModify(searchObject, queryObject);
	}

	@Override
	public final void resetConnectedUserCount(String gameServerId) {

		DBCollection dbCollection = getDb().getCollection(namespace);
		
		QueryBuilder queryBuilder = new QueryBuilder().put("Id").is(gameServerId);
		
        DBObject dbObject = dbCollection.findOne(queryBuilder.get());
        if (dbObject == null) {
            return;
        }
        // The count is set on the fetched copy only, and the write below stores it. Unlike the
        // $inc updates, this replaces the whole document.
        dbObject.put("ConnectedUserCount", 0);
        
        queryBuilder = new QueryBuilder().put("_id").is(dbObject.get("_id"));
        
        dbCollection.findAndModify(queryBuilder.get(), dbObject);
	}
	
	@Override
	public final void setGameServerStatus(String gameServerId, GameServerStatus status) {
		DBCollection dbCollection = getDb().getCollection(namespace);

        QueryBuilder queryBuilder = new QueryBuilder().put("Id").is(gameServerId);

        DBObject dbObject = dbCollection.findOne(queryBuilder.get());
        if (dbObject == null) {
            return;
        }

        // The document must carry an embedded Status object; its Value is overwritten with
        // status.getValue() in the fetched copy.
        BasicDBObject gameServerStatusObj = (BasicDBObject) dbObject.get("Status");

        gameServerStatusObj.put("Value", status.getValue());

        queryBuilder = new QueryBuilder().put("_id")
                .is(dbObject.get("_id"));

        // With a plain document as the update, findAndModify replaces the stored server matched by
        // _id with this edited copy.
        dbCollection.findAndModify(queryBuilder.get(), dbObject);
	}

	@Override
	public final List<GameServer> findGameServersByStatus(String gameId, GameServerStatus status) {
		DBCollection dbCollection = getDb().getCollection(namespace);

        List<GameServer> gameServerList = new ArrayList<GameServer>();

        QueryBuilder queryBuilder = new QueryBuilder().put("GameId").is(gameId);
        // Both GameId and Status.Value must match, which selects one game's servers in a single
        // status.
        queryBuilder = queryBuilder.and("Status.Value").is(status.getValue());
        
        DBCursor dbCursor = dbCollection.find(queryBuilder.get());

        while (dbCursor.hasNext()) {
            gameServerList.add(toStorable(dbCursor.next()));
        }

        return gameServerList;
	}

	@Override
	public final GameServer findGameServerByKey(String gameServerKey) {
		DBCollection dbCollection = getDb().getCollection(namespace);

        // The same lookup as getGameServerById: gameServerKey is matched against the Id field.
        QueryBuilder queryBuilder = new QueryBuilder().put("Id").is(gameServerKey);

        DBObject dbObject = dbCollection.findOne(queryBuilder.get());

        return toStorable(dbObject);
		
	}
	
	private static void noOp() {
	}
	
	@Override
	public List<GameServer> getCloudGameServers() {
		List<GameServer> gameServerList = new ArrayList<GameServer>();
				
		// $ne also matches documents that have no Environment.Value, so servers without an
		// environment are counted among these too.
		DBObject query = new QueryBuilder().put("Environment.Value").notEquals(Environment.DEVELOPER.getValue()).get();

		DBCursor cursor = getDb().getCollection(this.namespace).find(query);
		
		while(cursor.hasNext()) {
			gameServerList.add(toStorable(cursor.next()));
		}
		
		return gameServerList;
	}

	@Override
	public List<GameServer> getProdGameServers() {
		List<GameServer> gameServerList = new ArrayList<GameServer>();
		
		// Returns PRODUCTION servers of every game, whereas findGameServersByGame also filters by
		// GameId.
		DBCursor dbCursor = getDb().getCollection(namespace).find(new QueryBuilder().put("Environment.Value").is(Environment.PRODUCTION.getValue()).get());
		
		while(dbCursor.hasNext()) {
			gameServerList.add(toStorable(dbCursor.next()));
		}
		
		return gameServerList;
	}

	public final void touch(final Storable storable, final String namespace) {
		
	}
}
