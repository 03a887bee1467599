package app.mongo.service;

import com.mongodb.DBObject;
import com.oblaro.core.service.PonyService;

import java.util.List;

/**
 * PonyService for MongoDB documents: lists and deletes the documents of a named collection.
 */
public interface DocumentService extends PonyService {

	public List<DBObject> findAll(String collectionName) throws Exception;

	public void delete(final String collection, final DBObject document)
			throws Exception;
}
