/*
 * Extends DAO with save, delete, count and findAll, none of which take a namespace argument, plus
 * setNamespace to set one string per instance.
 */
package com.galteno.database.v2.iface.dao;

import com.galteno.ngdl.nobjects.Storable;
import com.galteno.ngql.InvalidGaltenoQueryException;

import java.util.List;

public interface NamespaceDAO<S extends Storable> extends DAO<S>
{
	public void setNamespace(String filter);
	
	public S save(S entity);
	
	public void delete(S entity);
	
	public long count();
	
	public List<S> findAll() throws InvalidGaltenoQueryException;
}
