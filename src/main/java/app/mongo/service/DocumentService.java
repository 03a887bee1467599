package app.mongo.service;

import com.mongodb.DBObject;
import com.oblaro.core.service.PonyService;

import java.util.List;

/**
 * PonyService for MongoDB documents: queries by string, saves into a named collection.
 */
public interface DocumentService extends PonyService {

	public List<DBObject> find2(String queryString) throws Exception;

	public void save(final String collection, final DBObject document)
			throws Exception;
}
