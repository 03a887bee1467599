package app.mongo.service;

import com.mongodb.DBObject;
import com.oblaro.core.service.PonyService;

import java.util.List;

/**
 * PonyService for MongoDB documents: lists a named collection, saves into a named collection.
 */
public interface DocumentService extends PonyService {

	public List<DBObject> findAll(String collectionName) throws Exception;

	public void save(final String collection, final DBObject document)
			throws Exception;
}
