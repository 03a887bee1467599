/*
 * Ties every MongoDAO operation to the namespace field. save, delete, findAll and count pass it as
 * the collection name. The query methods overwrite the caller's GaltenoQuery domain with it before
 * delegating, so the query keeps that domain afterwards. The query path lowercases the domain
 * while the other methods use the namespace verbatim, so they reach the same collection only when
 * the namespace is lowercase.
 */
package com.galteno.database.v2.impl.mongo.dao;

import com.galteno.database.v2.iface.dao.NamespaceDAO;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;

/**
 * Extends MongoDAO to manage a namespace - so all the methods of "namespace" are left without
 * the namespace argument (and are implicitly the ones set as the namespace att.) 
 */
public class NamespaceMongoDAO<S extends Storable> extends MongoDAO<S> implements NamespaceDAO<S> {
        
	/**
	 * Collection name for every call; it must be set through setNamespace before use.
	 */
	protected String namespace;
	
	
	@Override
	public final S save(S storable) {
		return store(storable, namespace);
	}

	@Override
	public final void delete(S storable) {
		delete(storable, namespace);
	}

	@Override
	public List<S> findAll() throws InvalidGaltenoQueryException{
		return super.findByNamespace(namespace);
	}

	@Override
	public final long count() {
		return super.countByNamespace(namespace);
	}

    /**
     * Appends the namespace after a dot: "x" with namespace "users" gives "x.users".
     */
    private String withNamespace(String string) {
        return string + "." + this.namespace;
    }

	@Override
	public final long countByQuery(Class<?> c, GaltenoQuery galtenoQuery) throws InvalidGaltenoQueryException {
		galtenoQuery.setDomain(namespace);
		return super.countByQuery(c, galtenoQuery);
	}
	
	@Override
	public final S findOneByQuery(Class<?> c, GaltenoQuery galtenoQuery) throws InvalidGaltenoQueryException {
		galtenoQuery.setDomain(namespace);
		return super.findOneByQuery(c, galtenoQuery);
	}
	
	@Override
	public final S findOneSorted(Class<?> c, GaltenoQuery galtenoQuery, String sort, boolean isAsc) throws InvalidGaltenoQueryException {
		galtenoQuery.setDomain(namespace);;
		return super.findOneSorted(c, galtenoQuery, sort, isAsc);
	}
	
	@Override
	public final List<S> findSortedByQuery(Class<?> c,GaltenoQuery query, String sort, boolean isAsc) throws InvalidGaltenoQueryException {
		query.setDomain(namespace);;
		return super.findSortedByQuery(c, query, sort, isAsc);
	}
	
	@Override
	public final List<S> findByQueryWithSort(Class<?> c,GaltenoQuery query, String[] sort, boolean[] isAsc) throws InvalidGaltenoQueryException {
		query.setDomain(namespace);;
		return super.findByQueryWithSort(c, query, sort, isAsc);
	}
	
	@Override
	public final List<S> findByQuery(Class<?> c,GaltenoQuery galtenoQuery) throws InvalidGaltenoQueryException{
		galtenoQuery.setDomain(namespace);
		return super.findByQuery(c, galtenoQuery);
	}
	
	public String getNamespace() {
		return namespace;
	}

	@Override
	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}



}
