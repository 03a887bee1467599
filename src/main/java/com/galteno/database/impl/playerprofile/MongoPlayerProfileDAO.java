/*
 * Reads and writes player profile documents in a MongoDB collection, turning each found document
 * into an NPlayerProfile through the inherited toStorable. Lookups match a single field, PlayerId
 * or Email, with findOne. Saving passes a PlayerId query to the inherited upsert. The namespace
 * set in the constructor names the collection that every overriding method uses.
 */
package com.galteno.database.impl.playerprofile;

import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.QueryBuilder;
import com.galteno.database.pub.playerprofile.PlayerProfileDAO;
import com.galteno.database.v2.impl.mongo.dao.NamespaceMongoDAO;
import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;

/**
 * MongoDB implementation of {@link PlayerProfileDAO}.
 */
public class MongoPlayerProfileDAO extends NamespaceMongoDAO<NPlayerProfile> implements PlayerProfileDAO
{
	public MongoPlayerProfileDAO()
	{
		super();
		this.namespace = "playerprofiles";
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final NPlayerProfile countCollection(String playerId)
	{
		DBCollection coll = this.getDb().getCollection(this.namespace);
		DBObject obj = coll.findOne(new QueryBuilder().put("PlayerId").is(playerId).get());

		// findOne gives null when no document matches, and that null is returned instead of being
		// converted.
		if (obj != null)
			return this.toStorable(obj);

		return null;
	}
	
	private NPlayerProfile findPlayerProfileInCollection(String playerId, String collection)
	{
		DBCollection coll = this.getDb().getCollection(collection);
		DBObject obj = coll.findOne(new QueryBuilder().put("PlayerId").is(playerId).get());

		if (obj != null)
			return this.toStorable(obj);

		return null;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final NPlayerProfile savePlayerProfile(String playerId, NPlayerProfile profile)
	{
		// The match key comes from the playerId argument, not from any field of profile.
		return this.upsert(profile, this.namespace, new QueryBuilder().put("PlayerId").is(playerId).get());
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final NPlayerProfile findPlayerProfileByEmail(String email)
	{
		DBCollection coll = this.getDb().getCollection(this.namespace);
		DBObject obj = coll.findOne(new QueryBuilder().put("Email").is(email).get());
		return this.toStorable(obj);
	}
}
