/*
 * Declares the generic storage operations for Storable entities: store and delete within a named
 * namespace, counting, and lookups driven by a GaltenoQuery with optional sorting. Because it
 * extends TransactionnalDAO, every implementation also exposes begin, commit and rollback.
 */
package com.galteno.database.v2.iface.dao;

import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;

public interface DAO<S extends Storable> extends TransactionnalDAO
{
	/**
	 * store returns the stored entity, while delete returns nothing.
	 */
	public S store(S entity, String namespace);
	public void delete(S entity, String namespace);
	/**
	 * Unlike countByQuery, this count declares no InvalidGaltenoQueryException.
	 */
	public long countByNamespace(String namespace);
	/**
	 * Every query method throws InvalidGaltenoQueryException when the GaltenoQuery cannot be used.
	 */
	public long countByQuery(Class<?> cls, GaltenoQuery nq) throws InvalidGaltenoQueryException;
	public List<S> findByNamespace(String namespace) throws InvalidGaltenoQueryException;
	public S findOneByQuery(Class<?> cls, GaltenoQuery findCriteria) throws InvalidGaltenoQueryException;
	public S findOneSorted(Class<?> cls, GaltenoQuery findCriteria, String sortField, boolean ascending) throws InvalidGaltenoQueryException;
	public List<S> findByQuery(Class<?> cls, GaltenoQuery findCriteria) throws InvalidGaltenoQueryException;
	public List<S> findSortedByQuery(Class<?> cls, GaltenoQuery findCriteria, String sortField, boolean ascending) throws InvalidGaltenoQueryException;
	/**
	 * Takes an array of sort fields with an array of direction flags, whereas findSortedByQuery
	 * takes one field and one flag.
	 */
	public List<S> findByQueryWithSort(Class<?> cls, GaltenoQuery findCriteria, String[] sortFields, boolean[] ascending) throws InvalidGaltenoQueryException;
}
