/*
 * Stores and queries Storable objects in MongoDB through the legacy driver connection that
 * TransactionnalMongoDAO opens. Writes serialize the storable to JSON with JsonOutputStream and
 * parse it into a DBObject. Reads pass each DBObject to toStorable, which deserializes it with the
 * configured domain list and copies _id into the store id. Query text from a GaltenoQuery goes
 * through QueryConverter to a QueryBuilder, and the query's domain is the collection name.
 * Namespace variants address the collection "namespace.collection" by rewriting the domain on the
 * caller's query object. Paged finds default to 20 results and always sort on _id last.
 */
package com.galteno.database;

import app.query2.QueryConverter;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.MongoException;
import com.mongodb.QueryBuilder;
import com.mongodb.WriteResult;
import com.mongodb.util.JSON;
import com.galteno.database.configuration.MongoConfiguration;
import com.galteno.mimics.serialization.json.JSONObject;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.ngql.InvalidGaltenoQueryException;
import com.galteno.serialization.json.JsonInputStream;
import com.galteno.serialization.json.JsonOutputStream;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MongoDAO<S extends Storable> extends TransactionnalMongoDAO implements DAO<S>
{
	private static final Logger logger = LoggerFactory.getLogger(MongoDAO.class);

	public MongoDAO(MongoConfiguration mongoConfiguration)
	{
		super(mongoConfiguration);
	}


	/**
	 * An existing store id means replace, and a missing one means insert with a new id. The
	 * storable is returned with its id set, or null when the insert reports an error.
	 */
	@Override
	public final S save(S storable, String collection)
	{
		JSONObject obj = new JSONObject();
		JsonOutputStream.writeObject(configuration.getDomainList(), storable, obj);
		obj.toString();
		DBObject dbObject = (DBObject) JSON.parse(obj.toString());

		if (storable.getStoreId() != null)
		{
			// The store id must be a 24-character hex ObjectId string, or the ObjectId constructor
			// throws IllegalArgumentException. findAndModify replaces the matched document and
			// inserts nothing when no document has that _id, and the storable is returned either
			// way.
			DBObject query = new BasicDBObject("_id", new ObjectId(storable.getStoreId()));
			DB db = getDb();
			DBCollection dBCollection = db.getCollection(collection);
			dBCollection.findAndModify(query, dbObject);
		}
		else
		{
			// The id is generated on the client, so it can be copied onto the storable only after
			// the write succeeds; on error the storable keeps a null store id.
			ObjectId id = new ObjectId();
			dbObject.put("_id", id);
			DB db = getDb();
			DBCollection dBCollection = db.getCollection(collection);
			WriteResult wr = dBCollection.save(dbObject);

			if (wr.getError() != null)
			{
				logger.error("An error occured when saving storable " + storable + " " + wr.getError());
				return null;
			}

			storable.setStoreId(id.toString());

		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder("Saving storable ").append(storable).append(" in ").append(configuration.getIp()).append("/")
					.append(configuration.getDatabaseName()).append("/").append(collection).toString());
		}

		return storable;
	}

	@Override
	public final S saveInNamespace(String namespace, S storable, String collection)
	{
		// For example, namespace "shop" and collection "orders" save into "shop.orders".
		return save(storable, qualifyName(namespace, collection));
	}

	@Override
	public void delete(S objectT, String collection)
	{
		try
		{

			// Any failure, including a store id that is not a valid ObjectId, is logged and
			// rethrown as a RuntimeException.
			db.getCollection(collection).remove(new BasicDBObject("_id", new ObjectId(objectT.getStoreId())));

		}
		catch (Exception e)
		{
			logger.error("Error when deleting object with store id : " + objectT.getStoreId(), e);
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void deleteInNamespace(String namespace, S objectT, String collection)
	{
		delete(objectT, qualifyName(namespace, collection));
	}

	/**
	 * update with upsert true and multi false replaces the first document that matches query, or
	 * inserts the serialized storable when none matches.
	 */
	private S upsert(S storable, String collection, DBObject query)
	{
		try
		{
			JSONObject obj = new JSONObject();
			JsonOutputStream.writeObject(configuration.getDomainList(), storable, obj);
			DBObject dbObject = (DBObject) JSON.parse(obj.toString());
			getDb().getCollection(collection).update(query, dbObject, true, false);

			new StringBuilder("Saving storable ").append(storable);
			return storable;
		}
		catch (Exception e)
		{
			logger.error("Error when saving object " + storable);
			throw new RuntimeException(e);
		}
	}

	private void saveDBObject(DBObject dbObject, String collection)
	{
		try
		{
			// The driver's save replaces the document with the same _id, or inserts the object
			// when it has no _id or no document matches.
			getDb().getCollection(collection).save(dbObject);
			new StringBuilder("Saving storable ").append(dbObject);
		}
		catch (Exception e)
		{
			logger.error("Error when saving object " + dbObject);
			throw new RuntimeException(e);
		}

	}

	private S updateStorable(BasicDBObject whereQuery, S objectT, String collection)
	{
		try
		{
			new StringBuilder("Update storable ").append(objectT);
			JSONObject obj = new JSONObject();
			JsonOutputStream.writeObject(configuration.getDomainList(), objectT, obj);
			DBObject dbObject = (DBObject) JSON.parse(obj.toString());
			// With upsert true and multi false, at most one document matching whereQuery is
			// replaced, and one is inserted when none matches.
			getDb().getCollection(collection).update(whereQuery, dbObject, true, false);
			return objectT;
		}
		catch (Exception e)
		{
			logger.error("Error when Updating object " + objectT);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Count all the documents in a collection
	 * 
	 * @param collectionName
	 */
	@Override
	public long count(String collectionName)
	{
		return countCollection(collectionName);

	}

	/**
	 * Count all the documents in a namespace
	 * 
	 * @param namespace
	 * @param collectionName
	 */
	@Override
	public final long countInNamespace(String namespace, String collectionName)
	{
		return countCollection(qualifyName(namespace, collectionName));
	}

	/**
	 * Count all the document with the query in a collection
	 * 
	 * @param type
	 * @param nQuery
	 * @throws InvalidGaltenoQueryException 
	 */

	@Override
	public long countByQuery(Class<?> type, GaltenoQuery nQuery) throws InvalidGaltenoQueryException
	{
		return countMatching(type, nQuery);
	}

	/**
	 * Count all the document with the query in a namespace
	 * 
	 * @param type
	 * @param namespace
	 * @param nQuery
	 * @throws InvalidGaltenoQueryException 
	 */
	@Override
	public long countInNamespaceByQuery(Class<?> type, String namespace, GaltenoQuery nQuery) throws InvalidGaltenoQueryException
	{
		// The caller's query object is changed in place, so passing it again qualifies an already
		// qualified domain.
		nQuery.setDomain(qualifyName(namespace, nQuery.getDomain()));
		return countMatching(type, nQuery);
	}

	private long countCollection(String collectionName)
	{
		return db.getCollection(collectionName).count();
	}

	/**
	 * The query's domain is used as the collection name. An empty or null query text counts the
	 * whole collection.
	 */
	private long countMatching(Class<?> type, GaltenoQuery query) throws InvalidGaltenoQueryException
	{
		QueryBuilder queryBuilder;
		if (query.getQuery() == null || query.getQuery().isEmpty())
		{
			// no filters... quick count on collection size
			return countCollection(query.getDomain());
		}

		DBObject dbQuery = null;
		queryBuilder = buildQuery(type, query.getQuery());
		if (queryBuilder != null)
			dbQuery = queryBuilder.get();
		if (dbQuery != null)
		{
			return db.getCollection(query.getDomain()).count(dbQuery);
		}
		// When the converter yields no query, the result is 0, not the collection size.
		return 0;
	}

	@Override
	public final S findOneByField(String collectionName, String fieldName, Object fieldValue)
	{
		DBCollection table = db.getCollection(collectionName);
		DBObject query = new BasicDBObject(fieldName, fieldValue);
		DBObject o = table.findOne(query);
		// Returns null when nothing matches, because toStorable maps a null DBObject to null.
		return toStorable(o);
	}

	@Override
	public S findOneByQuery(Class<?> type, GaltenoQuery ngql) throws InvalidGaltenoQueryException
	{
		// A null sort field makes findOneFromCollectionSorted use the unsorted findOne.
		return findOneFromCollectionSorted(type, ngql.getDomain(), ngql.getQuery(), null, false);
	}

	@Override
	public S findOneSorted(Class<?> type, GaltenoQuery ngql, String sortField, boolean sortAscending) throws InvalidGaltenoQueryException
	{
		return findOneFromCollectionSorted(type, ngql.getDomain(), ngql.getQuery(), sortField, sortAscending);
	}

	@Override
	public S findOneInNamespace(Class<?> type, String namespace, GaltenoQuery nugettaQuery) throws InvalidGaltenoQueryException
	{
		// Rewrites the caller's query domain to "namespace.domain" before the lookup.
		nugettaQuery.setDomain(qualifyName(namespace, nugettaQuery.getDomain()));
		return findOneFromCollectionSorted(type, nugettaQuery.getDomain(), nugettaQuery.getQuery(), null, false);
	}

	@Override
	public final List<S> findByField(String collectionName, String fieldName, Object fieldValue)
	{
		List<S> l = new ArrayList<S>();
		DBCollection table = db.getCollection(collectionName);
		DBObject query = new BasicDBObject(fieldName, fieldValue);
		DBCursor cursor = table.find(query);
		while (cursor.hasNext())
		{
			l.add(toStorable(cursor.next()));
		}
		return l;
	}

	@Override
	public final List<S> findAll(String collectionName) throws InvalidGaltenoQueryException
	{
		List<S> l = new ArrayList<S>();
		DBCollection table = db.getCollection(collectionName);
		// Unlike the query-based finds, there is no skip, limit or sort here, so every document in
		// the collection is loaded.
		DBCursor cursor = table.find();

		while (cursor.hasNext())
		{
			l.add(toStorable(cursor.next()));
		}

		return l;
	}

	@Override
	public List<S> findByQuery(Class<?> type, GaltenoQuery ngql) throws InvalidGaltenoQueryException
	{
		return  findByQueryWithSort(type, ngql, null, null);
	}

	@Override
	public List<S> findByQueryInNamespace(Class<?> type, String namespace, GaltenoQuery ngql) throws InvalidGaltenoQueryException
	{
		ngql.setDomain(qualifyName(namespace, ngql.getDomain()));
		return  findByQueryWithSort(type, ngql, null, null);
	}

	@Override
	public List<S> findByQuerySorted(Class<?> type, GaltenoQuery ngql, String sortField, boolean sortAscending) throws InvalidGaltenoQueryException
	{
		// A null sort field falls back to the _id ordering that findPage adds.
		if(sortField != null)
			return findByQueryWithSort(type, ngql, new String[]{sortField}, new boolean[]{sortAscending});
		return  findByQueryWithSort(type, ngql, null, null);
	}

	@Override
	public List<S> findByQuerySortedBy(Class<?> type, GaltenoQuery ngql, String[] sortFields, boolean[] sortAscendings) throws InvalidGaltenoQueryException
	{
		return  findByQueryWithSort(type, ngql, sortFields, sortAscendings);
	}

	private S findOneFromCollectionSorted(Class<?> type, String collectionName, String filters, String sortField, boolean sortAscending)
			throws InvalidGaltenoQueryException
	{

		if(sortField != null) {
			// Wraps the single field and direction in one-element arrays so that one sort path
			// serves both callers.
			return findOneFromCollectionSortedBy(type, collectionName, filters, new String[]{sortField}, new boolean[]{sortAscending});
		}
		return findOneFromCollectionSortedBy(type, collectionName, filters, null, null);
	}


	private S findOneFromCollectionSortedBy(Class<?> type, String collectionName, String filters, String[] sortFields, boolean[] sortAscendings)
			throws InvalidGaltenoQueryException
	{
		QueryBuilder queryBuilder;
		DBObject dbQuery = null;
		// With empty filters, or filters that convert to no query, dbQuery stays null and is
		// passed to the driver as is.
		if (filters != null && !filters.isEmpty())
		{
			queryBuilder = buildQuery(type, filters);
			if (queryBuilder != null)
				dbQuery = queryBuilder.get();
		}

		DBCollection dbCollection = db.getCollection(collectionName);

		DBObject o;
		if(sortFields != null && sortFields.length > 0) {
			// Each field maps to 1 for ascending or -1 for descending; for example, fields
			// {"name","age"} with {true,false} give {name:1, age:-1}.
			BasicDBObject sort = new BasicDBObject(sortFields[0], sortAscendings[0]?1:-1);
			// The loop runs to the length of sortAscendings, so both arrays must have the same
			// length and must not be empty.
			for(int i = 1; i<sortAscendings.length; i++) {
				sort.append(sortFields[i], sortAscendings[i]?1:-1);
			}
			o = dbCollection.findOne(dbQuery, null,sort);
		} else {
			o = dbCollection.findOne(dbQuery);
		}
		return toStorable(o);
	}


	private List<S> findByQueryWithSort(Class<?> type, GaltenoQuery ngql, String[] sortFields, boolean[] sortAscendings) throws InvalidGaltenoQueryException
	{
		// Defaults apply only when the query leaves start or limit null; for example, start null
		// and limit 5 give skip 0 and limit 5.
		int start = 0;
		int limit = 20;
		if (ngql.getStart() != null)
			start = ngql.getStart();
		if (ngql.getLimit() != null)
			limit = ngql.getLimit();

		if(sortFields != null && sortFields.length > 0) {
			BasicDBObject sort = new BasicDBObject(sortFields[0], sortAscendings[0]?1:-1);
			for(int i = 1; i<sortAscendings.length; i++) {
				sort.append(sortFields[i], sortAscendings[i]?1:-1);
			}
			return findPage(type, ngql.getDomain(), ngql.getQuery(), start, limit, sort);
		}
		return findPage(type, ngql.getDomain(), ngql.getQuery(), start, limit, null);
	}

	private List<S> findPage(Class<?> type, String collectionName, String filters, int start, int limit, BasicDBObject sort)
			throws InvalidGaltenoQueryException
	{
		List<S> l = new ArrayList<S>();
		QueryBuilder queryBuilder;

		DBObject dbQuery = null;
		if (filters != null && !filters.isEmpty())
		{
			queryBuilder = buildQuery(type, filters);
			if (queryBuilder != null)
				dbQuery = queryBuilder.get();
		}

		DBCollection dbCollection = db.getCollection(collectionName);
		DBCursor cursor;
		if (dbQuery != null)
		{
			// The driver applies sort, skip and limit together when the cursor is first read, so
			// setting the sort after skip and limit still sorts before paging.
			cursor = dbCollection.find(dbQuery).skip(start).limit(limit);
		}
		else
			cursor = dbCollection.find().skip(start).limit(limit);

		// _id ascending is always appended as the last key to give a fixed order across pages;
		// {name:-1} becomes {name:-1, _id:1}. The caller's sort object is changed in place.
		if(sort != null) {
			sort.append("_id", 1);
		} else {
			sort = new BasicDBObject("_id", 1);
		}
		cursor = cursor.sort(sort);

		try
		{
			// Query errors surface while iterating the cursor, so a MongoException is rethrown
			// here as InvalidGaltenoQueryException.
			while (cursor.hasNext())
			{
				l.add(toStorable(cursor.next()));
			}

		}
		catch (MongoException e)
		{
			throw new InvalidGaltenoQueryException("Invalid query", e);
		}

		return l;
	}

	/**
	 * create a string to identify the qualified name of a collection
	 * 
	 * @param namespace
	 * @param collectionName
	 */
public String qualifyName(String namespace, String collectionName) {
    // For example, "shop" and "orders" give "shop.orders".
    return namespace + "." + collectionName;
}

	private void ensureIndex(String collection, String fieldName, boolean ascending, boolean unique)
	{
		DB db = getDb();
		DBCollection dBCollection = db.getCollection(collection);
		// Builds a single-field index, with 1 for ascending and -1 for descending, and unique sets
		// the uniqueness option.
		dBCollection.ensureIndex(new BasicDBObject(fieldName, ascending ? 1 : -1), null, unique);
	}

	private void dropIndex(String collection, String fieldName, boolean ascending)
	{
		DB db = getDb();
		DBCollection dBCollection = db.getCollection(collection);
		dBCollection.dropIndex(new BasicDBObject(fieldName, ascending ? 1 : -1));
	}


	/**
	 * The type is passed with the query text to QueryConverter, which builds the QueryBuilder;
	 * callers treat a null result as "no filter".
	 */
	private static QueryBuilder buildQuery(Class<?> type, String queryText) throws InvalidGaltenoQueryException
	{
		QueryConverter queryConverter = new QueryConverter(type, queryText);
		return queryConverter.toQueryBuilder();
	}

	/**
	 * The method that converts DBObject to Storable
	 * 
	 * @param dbObject
	 */
	protected final S toStorable(DBObject dbObject)
	{
		// A null DBObject gives null, and any deserialization failure is logged and rethrown as a
		// RuntimeException.
		S storable = null;
		if (dbObject != null)
		{
			try
			{
				JSONObject obj = new JSONObject();
				obj.setJson(dbObject.toString());
				storable = (S) JsonInputStream.readObject(configuration.getDomainList(), obj, null);
				// The document's _id is copied into the store id as a string, so a later save
				// replaces this document instead of inserting a new one.
				storable.setStoreId(dbObject.get("_id").toString());
			}
			catch (Exception e)
			{
				logger.error("Error when converting DBObject to Object :  " + dbObject, e);
				throw new RuntimeException(e);
			}
		}
		return storable;
	}

}
