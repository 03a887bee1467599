/*
 * Persists Storable objects in Mongo collections named by a namespace or by a query's domain.
 * Writes turn the object into JSON with JsonOutputStream and the configured domain list, then
 * parse that text into a DBObject. Reads go the other way through toStorable, which also copies
 * the document's _id into the store id. Query strings become filters through QueryConverter in
 * buildQuery, and list queries are paged with skip and limit, with _id added as the last sort key.
 * Every database call goes through getDb, so setMongoDAOConfiguration must be called before
 * anything else.
 */
package com.galteno.database.v2.impl.mongo.dao;

import app.query2.QueryConverter;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.MongoException;
import com.mongodb.QueryBuilder;
import com.mongodb.util.JSON;
import com.galteno.database.v2.iface.dao.DAO;
import com.galteno.database.v2.impl.mongo.configuration.MongoDAOConfiguration;
import com.galteno.domain.NDomainList;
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

/**
 * Provides persistence methods for the Galteno data stores based on Mongo.
 */
public class MongoDAO<S extends Storable> extends TransactionnalMongoDAO implements DAO<S> {
	private static final Logger logger = LoggerFactory.getLogger(MongoDAO.class);

	/**
	 * Every operation dereferences this, so using the DAO before it is set throws a
	 * NullPointerException.
	 */
	private MongoDAOConfiguration configuration;
	

	/**
	 * Returns the mongo db instance configured for this DAO.
	 */
	protected DB getDb(){
		// The database is looked up again on every call rather than cached, so a changed
		// configuration takes effect on the next operation.
		return configuration.getMongo().getDB(configuration.getDatabaseName());
	}
	
	protected NDomainList getDomainList(){
		return configuration.getDomainList();
	}
	
	/**
	 * Plain concatenation: ("a", "b") gives "a.b", and a null argument appears as the text "null".
	 */
	public static String joinWithDot(String a, String b){
		return a +"."+ b;
	}
	
	/**
	 * With a store id, findAndModify replaces the document with that _id and inserts nothing if
	 * none matches. Without one, a new ObjectId is written both as _id and as the StoreId field,
	 * then copied back into the storable.
	 */
	@Override
	public final S store(S storable, String namespace) {
		JSONObject json = new JSONObject();
		NDomainList nDomainList = getDomainList();
		JsonOutputStream.writeObject(nDomainList, storable, json);
		
		// The cast assumes the serializer produced a JSON object at the top level.
		DBObject dbObject = (DBObject) JSON.parse(json.toString());
		if(storable.getStoreId() != null) {
			// The store id must be a 24-digit hex ObjectId string, or the ObjectId constructor
			// throws.
			DBObject query = new BasicDBObject("_id", new ObjectId(storable.getStoreId()));
			getDb().getCollection(namespace).findAndModify(query, dbObject);
		} else {
			ObjectId objectId = new ObjectId();
			dbObject.put("_id", objectId);
			String storeId = objectId.toString();
			dbObject.put("StoreId", storeId);
			getDb().getCollection(namespace).save(dbObject);
			storable.setStoreId(storeId);
		}
		new StringBuilder("Saving storable ").append(storable);
		return storable;
	}
	
	/**
	 * Removes by _id; any failure, including a malformed store id, is logged and rethrown
	 * unchecked.
	 */
	@Override
	public void delete(S storable, String namespace) {
		try {
			getDb().getCollection(namespace).remove(new BasicDBObject("_id", new ObjectId(storable.getStoreId())));
		} catch (Exception e) {
			logger.error("Error when deleting object with store id : "+ storable.getStoreId(), e);
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * update(con, obj, true, false) replaces one document matching con or inserts one if none
	 * matches. No _id or StoreId is set, so the returned storable keeps whatever store id it had.
	 */
	public final S upsert(S storable, String namespace, DBObject con ) {
		try {
			JSONObject json = new JSONObject();
			JsonOutputStream.writeObject(getDomainList(), storable, json);
			
			DBObject dbObject = (DBObject) JSON.parse(json.toString());

			getDb().getCollection(namespace).update(con, dbObject, true, false);
			
			new StringBuilder("Saving storable ").append(storable);
		} catch (Exception e) {
			logger.error("Error when saving object "+ storable);
			throw new RuntimeException(e);
		}
		return storable;
	}

	private void saveDBObject(DBObject dbObject, String namespace) {
		try {
			getDb().getCollection(namespace).save(dbObject);
			new StringBuilder("Saving storable ").append(dbObject);
		} catch (Exception e) {
			logger.error("Error when saving object "+ dbObject);
			throw new RuntimeException(e);
		}
	}


	/**
	 * Same upsert-and-single-document behaviour as upsert, only with the arguments in a different
	 * order.
	 */
	public final S update(BasicDBObject con,S storable,String namespace){

		try {
			new StringBuilder("Update storable ").append(storable);
			JSONObject json = new JSONObject();
			JsonOutputStream.writeObject(getDomainList(), storable, json);

			DBObject dbObject = (DBObject) JSON.parse(json.toString());

			getDb().getCollection(namespace).update(con, dbObject, true, false);
		} catch (Exception e) {
			logger.error("Error when Updating object "+ storable);
			throw new RuntimeException(e);
		}
		return storable;
	}

	@Override
	public final long countByNamespace(String collection) {
		return countCollection(collection);
	}
	
	@Override
	public long countByQuery(Class<?> c, GaltenoQuery query) throws InvalidGaltenoQueryException {
		if(query.getQuery()==null || query.getQuery().isEmpty()){
			return countCollection(query.getDomain().toLowerCase());
		}
		DBObject queryBuilder = null;
		QueryBuilder q = null;
		if((q = buildQuery(c,query.getQuery()))!=null){
			queryBuilder = q.get();
		}
		if(queryBuilder!=null){
			DBCollection collection = getDb().getCollection(query.getDomain().toLowerCase());
			return collection.count(queryBuilder);
		}else
			return 0;
		
	}

	private long countCollection(String collection) {
		return getDb().getCollection(collection).count();
	}
	
	
	private long countMatching(Class<?> c,GaltenoQuery galtenoQuery) throws InvalidGaltenoQueryException {
		if(galtenoQuery.getQuery()==null || galtenoQuery.getQuery().isEmpty()){
			return countCollection(galtenoQuery.getDomain().toLowerCase());
		}
		DBObject queryBuilder = null;
		QueryBuilder q = null;
		if((q = buildQuery(c,galtenoQuery.getQuery()))!=null){
			queryBuilder = q.get();
		}
		if(queryBuilder!=null){
			DBCollection collection = getDb().getCollection(galtenoQuery.getDomain().toLowerCase());
			return collection.count(queryBuilder);
		}else
			return 0;
	
	}


	@Override
	public S findOneByQuery(Class<?> c,GaltenoQuery galtenoQuery) throws InvalidGaltenoQueryException{
		return findOneInternal(c,galtenoQuery.getDomain().toLowerCase(),galtenoQuery.getQuery(),null,false);
	}
	
	@Override
	public S findOneSorted(Class<?> c,GaltenoQuery galtenoQuery,String sort,boolean isAsc) throws InvalidGaltenoQueryException{
		return findOneInternal(c,galtenoQuery.getDomain().toLowerCase(),galtenoQuery.getQuery(),sort,isAsc);
	}
	
	

	@Override
	public final List<S> findByNamespace(String collection) throws InvalidGaltenoQueryException {		
		final List<S> storables = new ArrayList<S>();

		DBCursor dbCursor = getDb().getCollection(collection).find();
		while(dbCursor.hasNext()) {
			final DBObject nextDBObject = dbCursor.next();
			storables.add(toStorable(nextDBObject));
		}
		return storables;
	}
	

	@Override
	public List<S> findByQuery(Class<?> domainClass,GaltenoQuery galtenoQuery) throws InvalidGaltenoQueryException{
		return findWithSort(domainClass,galtenoQuery,null,null);
	}


	@Override
	public List<S> findSortedByQuery(Class<?> c,GaltenoQuery query,String sort,boolean isAsc) throws InvalidGaltenoQueryException {
		if(sort!=null){
			return findWithSort(c,query,new String[]{sort},new boolean[]{isAsc});
		}else{
			return findWithSort(c,query,null,null);
		}
	}
	
	@Override
	public List<S> findByQueryWithSort(Class<?>c,GaltenoQuery query,String[] sorts,boolean[] isAsc) throws InvalidGaltenoQueryException {
		return findWithSort(c,query,sorts,isAsc);
	}

	/**
	 * Unlike counting, a converter result of null leaves the filter null here, so any document can
	 * match.
	 */
	private S findOneInternal(Class<?> c,String collection,String query,String sort,boolean isAsc) throws InvalidGaltenoQueryException {
		DBObject dbObject = null;
		QueryBuilder builder = null;
		if(query!=null && !query.isEmpty() && (builder = buildQuery(c,query))!=null) {
			dbObject = builder.get();
		}

		DBObject firstObject;
		DBCollection dbCollection = getDb().getCollection(collection);
		if(sort!=null){
			// true maps to 1 (ascending) and false to -1 (descending).
			BasicDBObject sortDbObj = new BasicDBObject().append(sort, isAsc?1:-1);
			firstObject = dbCollection.findOne(dbObject,null,sortDbObj);
		}else
			firstObject = dbCollection.findOne(dbObject);
		
		return toStorable(firstObject);
	}
	
	/**
	 * start defaults to 0 and limit to 20. The loop runs over isAsc, so isAsc must be non-null and
	 * no longer than sorts; extra entries in sorts are ignored. Example: sorts {"name","age"} with
	 * isAsc {true,false} builds {name:1, age:-1}.
	 */
	private List<S> findWithSort(Class<?> c,GaltenoQuery query,String[] sorts,boolean[] isAsc) throws InvalidGaltenoQueryException {
		int start = 0;
		if(query.getStart()!=null)
			start = query.getStart();
		int limit = 20;
		if(query.getLimit()!=null)
			limit = query.getLimit();
		
		if(sorts!=null && sorts.length>0) {
			
			BasicDBObject sortCriteria = new BasicDBObject().append(sorts[0], isAsc[0]?1:-1);
			for(int i=1;i<isAsc.length;i++){
				sortCriteria.append(sorts[i], isAsc[i]?1:-1);
			}
			return queryPage(c,query.getDomain().toLowerCase(), query.getQuery(), start, limit, sortCriteria);
		}
		else { 
			return queryPage(c,query.getDomain().toLowerCase(), query.getQuery(), start, limit,null);
		}
	}

	/**
	 * Runs one page query and converts each result document in cursor order.
	 */
	private List<S> queryPage(Class<?> c,String collection, String query, int start, int limit, BasicDBObject sort) throws InvalidGaltenoQueryException {
		final List<S> storables = new ArrayList<S>();

		DBObject dbObject = null;
		QueryBuilder builder = null;
		if(query!=null && !query.isEmpty() && (builder = buildQuery(c,query))!=null) {
			dbObject = builder.get();
		}
		
		
		DBCursor dbCursor;
		DBCollection dbCollection = getDb().getCollection(collection);
		if(dbObject != null){
			// The cursor does not run until hasNext, so the sort set below still applies despite
			// being added after skip and limit.
			dbCursor = dbCollection.find(dbObject).skip(start).limit(limit);
		}
		else {
			dbCursor = dbCollection.find().skip(start).limit(limit);
		}
		// _id is appended as the final tie-breaker so skip-based pages keep a stable order. This
		// changes the caller's object: {name:1} becomes {name:1, _id:1}.
		if(sort!=null){
			sort.append("_id", 1);
		}
		else{
			sort = new BasicDBObject().append("_id", 1);
		}
		dbCursor = dbCursor.sort(sort);

		// Server errors raised while iterating become InvalidGaltenoQueryException. Conversion
		// failures from toStorable are RuntimeExceptions and pass through unchanged.
		try {
			while(dbCursor.hasNext()) {
				final DBObject nextDBObject = dbCursor.next();
				storables.add(toStorable(nextDBObject));
			}
		} catch (MongoException e) {
			throw new InvalidGaltenoQueryException("Invalid query", e);
		}
		return storables;
	}

	
	/**
	 * May return null; the count methods then return 0, while the find methods run with no filter.
	 */
	protected static QueryBuilder buildQuery(Class<?> c,String query) throws InvalidGaltenoQueryException {
		QueryConverter qc = new QueryConverter(c,query);
		return qc.toQueryBuilder();
	}

	/**
	 * Null input gives null. Otherwise the store id is taken from _id through its toString,
	 * overriding the value of any StoreId field in the document.
	 */
	@SuppressWarnings("unchecked")
	protected final S toStorable(DBObject dbObject) {
		S storable = null;
		if(dbObject != null) 
		try {
			JSONObject json = new JSONObject();
					json.setJson(dbObject.toString());
			storable = (S) JsonInputStream.readObject(getDomainList(), json, null);
			String storeId = dbObject.get("_id").toString();
			storable.setStoreId(storeId);
		} catch (Exception e) {
			logger.error("Error when converting DBObject to Object :  "+ dbObject, e);
			throw new RuntimeException(e);
		}
		return storable;
	}
	
	public MongoDAOConfiguration getMongoDAOConfiguration() {
		return configuration;
	}

	public void setMongoDAOConfiguration(MongoDAOConfiguration mongoDAOConfiguration) {
		this.configuration = mongoDAOConfiguration;
	}
}
