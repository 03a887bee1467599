package com.galteno.database;

import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;

/**
 * Storage operations for one Storable type. Plain methods take a collection name as given, the
 * InNamespace variants address a collection inside a namespace, and the query methods take their
 * collection from the query's domain. In MongoDAO the InNamespace query variants overwrite that
 * domain on the query object passed in. Transaction calls come from TransactionnalDAO.
 */
public interface DAO<S extends Storable> extends TransactionnalDAO{

/**
 * Save a storable
 * 
 * @param storable<br>
 * @return S Storable
 */
public S save(S storable, String collection);

/**
 * Like save, but in the collection qualified by the namespace. In MongoDAO that name is namespace
 * + "." + collection, so namespace "game" and collection "scores" give "game.scores". The storable
 * is returned with its store id set after a first save; MongoDAO returns null if the insert
 * reports an error.
 */
public S saveInNamespace(String namespace, S storable, String collection);

/**
 * Delete a storable
 * 
 * @param storable
 */
public void delete(S storable, String collection);

/**
 * Delete a storable in a namespace
 * 
 * @param namespace
 * @param storable
 */
public void deleteInNamespace(String namespace, S storable, String collection);

/**
 * Count all the documents in a collection
 * 
 * @param collection
 * @return long Number of storables in a collection
 */
public long count(String collection);

/**
 * Count all the documents in a namespace
 *
 * @param namespace
 * @param collection
 * @return Number of storables in a namespace
 */
public long countInNamespace(String namespace, String collection);

/**
 * Count all the document with the query in a collection
 * 
 * @param type
 * @param query
 * @return long
 * @throws InvalidGaltenoQueryException
 */
public long countByQuery(Class<?> type, GaltenoQuery query) throws InvalidGaltenoQueryException;

/**
 * Count all the document with the query in a namespace
 *
 * @param type
 * @param namespace
 * @param query
 * @return Number of storables in a collection having respect ngql
 * @throws InvalidGaltenoQueryException
 */
public long countInNamespaceByQuery(Class<?> type, String namespace, GaltenoQuery query) throws InvalidGaltenoQueryException;

/**
 * Find all documents in a collection
 *
 * @param collection
 * @return List<S> Storables extending the storable
 * @throws InvalidGaltenoQueryException 
 */
public List<S> findAll(String collection) throws InvalidGaltenoQueryException;

/**
 * get the first document of the result of the field in a collection
 * 
 * @param collection
 * @param field
 * @param value
 * @return One storable in a collection having respect field value
 */
public S findOneByField(String collection, String field, Object value);

/**
 * get the first document of the result of the nquery in a collection
 *
 * @param type
 * @param query
 * @return Storable
 * @throws InvalidGaltenoQueryException
 */
public S findOneByQuery(Class<?> type, GaltenoQuery query) throws InvalidGaltenoQueryException;

/**
 * get the first document of the result of the nquery sorted by the field in a collection
 *
 * @param type
 * @param query
 * @param sortField
 * @param ascending
 * @return Storable
 * @throws InvalidGaltenoQueryException
 */
public S findOneSorted(Class<?> type, GaltenoQuery query, String sortField, boolean ascending) throws InvalidGaltenoQueryException;

/**
 * get the first document of the result of the nquery in a namespace
 *
 * @param type
 * @param namespace
 * @param query
 * @return Storable
 * @throws InvalidGaltenoQueryException
 */
public S findOneInNamespace(Class<?> type, String namespace, GaltenoQuery query) throws InvalidGaltenoQueryException;

/**
 * get all document in a collection
 * 
 * @param collection
 * @param field
 * @param value
 * @return List<S> Storables extending the storable in a collection having
 *         respect field value
 */
public List<S> findByField(String collection, String field, Object value);

/**
 * get all document with the result of the nquery in a collection
 *
 * @param type
 * @param query
 * @return List<S> Storables extending the storable
 * @throws InvalidGaltenoQueryException
 */
public List<S> findByQuery(Class<?> type, GaltenoQuery query) throws InvalidGaltenoQueryException;

/**
 * get all document with the result of the nquery sorted by the field in a collection
 *
 * @param type
 * @param query
 * @param sortField
 * @param ascending
 * @return List<S> Storables extending the storable
 * @throws InvalidGaltenoQueryException
 */
public List<S> findByQuerySorted(Class<?> type, GaltenoQuery query, String sortField, boolean ascending) throws InvalidGaltenoQueryException;

/**
 * get all document with the result of the nquery sorted by the fields in a collection
 *
 * @param type
 * @param query
 * @param sortFields
 * @param ascending
 * @return List<S> Storables extending the storable
 * @throws InvalidGaltenoQueryException
 */
public List<S> findByQuerySortedBy(Class<?> type, GaltenoQuery query, String[] sortFields, boolean[] ascending) throws InvalidGaltenoQueryException;

/**
 * get all document with the result of the nquery in a namespace
 *
 * @param type
 * @param namespace
 * @param query
 * @return List<S> Storables extending the storable
 * @throws InvalidGaltenoQueryException
 */
public List<S> findByQueryInNamespace(Class<?> type, String namespace, GaltenoQuery query) throws InvalidGaltenoQueryException;
	

}
