/*
 * Ties the MongoDAO operations to the single namespace set through setNamespace. Field-based
 * lookups, saveToNamespace, deleteFromNamespace, findAllInNamespace and countAll use the namespace
 * string itself as the collection name. Every query-based override first overwrites the domain of
 * the caller's GaltenoQuery with the namespace, then delegates to MongoDAO. The namespace must be
 * set before any call, since these methods read it.
 */
package com.galteno.database;

import com.galteno.database.configuration.MongoConfiguration;
import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.galteno.ngdl.nobjects.Storable;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;

public class NamespaceMongoDAO<S extends Storable> extends MongoDAO<S> implements NamespaceDAO<S> {

	/**
	 * Read on every call and used either as a whole collection name or as one part of a qualified
	 * name.
	 */
	protected String namespace;

	public NamespaceMongoDAO(MongoConfiguration mongoConfiguration) {
		super(mongoConfiguration);
	}

	@Override
	public final S saveToNamespace(S storable) {
		return save(storable, namespace);
	}

	@Override
	public final S saveToCollection(String collection, S storable) {
		// qualifyWithNamespace puts the collection first; for example, "orders" with namespace
		// "shop" saves into "orders.shop".
		return save(storable, qualifyWithNamespace(collection));
	}

	@Override
	public final void deleteFromNamespace(S storable) {
		delete(storable, namespace);
	}

	@Override
	public final void deleteFromCollection(String collection, S storable) {
		delete(storable, qualifyWithNamespace(collection));
	}

	@Override
	public final List<S> findAllInNamespace() throws InvalidGaltenoQueryException {
		return super.findAll(namespace);
	}

	@Override
	public final long countAll() {
		return super.count(namespace);
	}

	@Override
	public final long count(String collection) {
		// The namespace is passed second, so collection "orders" with namespace "shop" counts
		// "orders.shop".
		return super.countInNamespace(collection, namespace);
	}

	@Override
	public final long countByQuery(Class<?> type, GaltenoQuery ngql) throws InvalidGaltenoQueryException {
		// Whatever domain the caller set is replaced, so the count always runs on the namespace
		// collection.
		ngql.setDomain(namespace);
		return super.countByQuery(type, ngql);
	}

	@Override
	public final long countInNamespaceByQuery(Class<?> type, String namespace, GaltenoQuery ngql) throws InvalidGaltenoQueryException {
		// The domain becomes this.namespace and the parent then prefixes the namespace argument;
		// for example, argument "a" with namespace "shop" queries "a.shop".
		ngql.setDomain(this.namespace);
		return super.countInNamespaceByQuery(type, namespace, ngql);
	}

	@Override
	public final S findOneInNamespaceByField(String field, Object value) {
		return super.findOneByField(namespace, field, value);
	}

	@Override
	public final S findOneByQuery(Class<?> type, GaltenoQuery ngql) throws InvalidGaltenoQueryException {
		ngql.setDomain(namespace);
		return super.findOneByQuery(type, ngql);
	}

	@Override
	public final S findOneSorted(Class<?> type, GaltenoQuery ngql, String sortField, boolean sortAscending) throws InvalidGaltenoQueryException {
		ngql.setDomain(namespace);
		return super.findOneSorted(type, ngql, sortField, sortAscending);
	}

	@Override
	public final S findOneInNamespace(Class<?> type, String namespace, GaltenoQuery ngql) throws InvalidGaltenoQueryException {
		// Uses the same domain rewrite as countInNamespaceByQuery, so the lookup runs on
		// "argument.namespace".
		ngql.setDomain(this.namespace);
		return super.findOneInNamespace(type, namespace, ngql);
	}

	@Override
	public final List<S> findByFieldInNamespace(String field, Object value) {
		return super.findByField(namespace, field, value);
	}

	@Override
	public final List<S> findByQuery(Class<?> type, GaltenoQuery ngql) throws InvalidGaltenoQueryException {
		ngql.setDomain(namespace);
		return super.findByQuery(type, ngql);
	}

	@Override
	public final List<S> findByQuerySorted(Class<?> type, GaltenoQuery ngql, String sortField, boolean sortAscending) throws InvalidGaltenoQueryException {
		ngql.setDomain(namespace);
		return super.findByQuerySorted(type, ngql, sortField, sortAscending);
	}

	@Override
	public final List<S> findByQuerySortedBy(Class<?> type, GaltenoQuery ngql, String[] sortFields, boolean[] sortAscendings) throws InvalidGaltenoQueryException {
		ngql.setDomain(namespace);
		return super.findByQuerySortedBy(type, ngql, sortFields, sortAscendings);
	}

	@Override
	public final List<S> findByQueryInNamespace(Class<?> type, String namespace, GaltenoQuery ngql) throws InvalidGaltenoQueryException {
		// The domain is set to this.namespace before the parent prefixes the namespace argument,
		// which gives the collection "argument.namespace".
		ngql.setDomain(this.namespace);
		return super.findByQueryInNamespace(type, namespace, ngql);
	}

	public final String qualifyWithNamespace(String collection) {
		// For example, collection "orders" with namespace "shop" gives "orders.shop".
		return qualifyName(collection, namespace);
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}
}
