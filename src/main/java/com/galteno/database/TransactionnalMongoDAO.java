package com.galteno.database;

import com.mongodb.DB;
import com.mongodb.Mongo;
import com.mongodb.MongoOptions;
import com.mongodb.ServerAddress;
import com.galteno.database.configuration.MongoConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base DAO that opens the MongoDB connection described by a {@link MongoConfiguration}.
 * The transaction methods do nothing.
 */
public abstract class TransactionnalMongoDAO implements TransactionnalDAO
{
	private static final Logger logger = LoggerFactory.getLogger(TransactionnalMongoDAO.class);

	private Mongo mongo;

	protected DB db;

	protected MongoConfiguration configuration;

	public TransactionnalMongoDAO(MongoConfiguration mongoConfiguration)
	{
		super();

		this.configuration = mongoConfiguration;
		try
		{
			// The pool holds up to 100 connections per host, and up to 100 × 50 = 5000 threads may
			// wait for one before the driver rejects further requests.
			ServerAddress sa = new ServerAddress(mongoConfiguration.getIp(), mongoConfiguration.getPort());
			MongoOptions ops = new MongoOptions();
			/* basics */
			ops.connectionsPerHost = 100;
			ops.socketKeepAlive = true;

			/* for write concern, we do not use WriteConcern Object*/
			/* for read concern, we do not use ReadPreferences object */

			ops.threadsAllowedToBlockForConnectionMultiplier = 50;
			mongo = new Mongo(sa, ops);

			setDb(mongo.getDB(mongoConfiguration.getDatabaseName()));
		}
		catch (Exception e)
		{
			logger.error("Error when starting MongoDAO", e);
			// Any exception while creating the client ends the JVM, so the constructor never
			// returns without db set.
			System.exit(-1);
		}
	}

	/**
	 * These methods do nothing, so writes are neither grouped nor undone.
	 */
	@Override
	public final void beginTransaction() {
	}

	@Override
	public final void commitTransaction() {
	}

	@Override
	public final void rollbackTransaction() {
	}

	public DB getDb() {
		return db;
	}

	public void setDb(DB db) {
		this.db = db;
	}
}
