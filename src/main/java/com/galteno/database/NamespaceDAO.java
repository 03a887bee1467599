package com.galteno.database;

import com.galteno.ngdl.nobjects.Storable;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;

/**
 * NamespaceDAO is a {@link DAO} that don't require to specify colllection name for some methods.
 * The collection name set on the DAO is used by default in all new methods.
 */

public interface NamespaceDAO<S extends Storable> extends DAO<S>{
	/**
	 * Save a storable in a defined collection
	 *
	 *            <br>
	 * @return S Storable
	 */
	public S saveToNamespace(S storable);
	
	/**
	 * Save a storable in the specified collection
	 * 
	 * @param collection
	 * @param storable
	 */
	public S saveToCollection(String collection, S storable);
	
	/**
	 * Delete a storable in a defined collection
	 * 
	 * @param storable
	 */
	public void deleteFromNamespace(S storable);
	
	/**
	 * Delete a storable in a defined collection
	 * 
	 * @param collection
	 * @param storable
	 */
	public void deleteFromCollection(String collection, S storable);
	
	/**
	 * Count all the documents of the collection
	 *
	 *            <br>
	 * @return long Number of storables in a collection
	 */
	public long countAll();
	
	/**
	 * Count all the documents of the specified collection
	 *
	 *            <br>
	 * @return long Number of storables in a collection
	 */
	@Override
	public long count(String collection);
	
	
	/**
	 * Find all storables in a collection
	 *
	 * @return List<S> Storables in a collection
	 * @throws InvalidGaltenoQueryException 
	 */
	public List<S> findAllInNamespace() throws InvalidGaltenoQueryException;
	/**
	 * get one storable with the field in a collection
	 * 
	 *
	 * @param field
	 * @param value
	 * @return One storable in a collection having respect field value
	 */
	public S findOneInNamespaceByField(String field, Object value);
	
	/**
	 * Returns every storable whose field equals value. In NamespaceMongoDAO the namespace value
	 * itself is used as the collection name.
	 */
	public List<S> findByFieldInNamespace(String field, Object value);

}
