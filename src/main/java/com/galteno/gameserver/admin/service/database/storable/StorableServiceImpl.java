/*
 * Reads and deletes MongoDB documents for an admin view. Both methods find the collection the same
 * way: the configured Mongo client, the configured database name and the collection name in
 * lowercase. The configuration must therefore be set before either method is called. A null or
 * empty name gives an empty list or does nothing.
 */
package com.galteno.gameserver.admin.service.database.storable;

import app.mongo.service.DocumentService;

import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.galteno.database.v2.impl.mongo.configuration.MongoDAOConfiguration;

import java.util.ArrayList;
import java.util.List;

public class StorableServiceImpl implements DocumentService {

	private MongoDAOConfiguration mongoDAOConfiguration;

	@Override
	public final List<DBObject> findAll(String collectionName) throws Exception {
		// Stays empty and is returned as is when the name is null or empty.
		List<DBObject> results = new ArrayList<DBObject>();
		if (collectionName != null && !collectionName.isEmpty()) {
			// Lowercasing makes "Players" and "players" refer to the same collection.
			DBCollection collection = mongoDAOConfiguration.getMongo()
					.getDB(mongoDAOConfiguration.getDatabaseName())
					.getCollection(collectionName.toLowerCase());
			DBCursor cursor = collection.find();
			// The cursor is drained completely, so the whole collection is loaded into memory in
			// cursor order.
			while (cursor.hasNext()) {
				DBObject storable = cursor.next();
				results.add(storable);
			}
		}
		return results;
	}

	public void setMongoDAOConfiguration(
			MongoDAOConfiguration mongoDAOConfiguration) {
		this.mongoDAOConfiguration = mongoDAOConfiguration;
	}

	@Override
	public final void delete(String collectionName, DBObject storable)
			throws Exception {
		// A null or empty name does nothing. The name is lowercased the same way as in findAll.
		if (collectionName != null && !collectionName.isEmpty()) {
			DBCollection collection = mongoDAOConfiguration.getMongo()
					.getDB(mongoDAOConfiguration.getDatabaseName())
					.getCollection(collectionName.toLowerCase());
			// The object is used as a query, so every document matching all of its fields is
			// removed.
			collection.remove(storable);
		}
	}

}
