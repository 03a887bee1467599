/*
 * Holds the Mongo connection, the database name and an NDomainList as mutable fields that only the
 * setters fill. No defaults are set, so each getter returns null until its setter has run.
 */
package com.galteno.database.v2.iface.configuration;

import com.mongodb.Mongo;
import com.galteno.domain.NDomainList;

public class MongoConfigurationV2
{
	private Mongo mongo;
	private String databaseName;
	private NDomainList domainList;

	/**
	 * @return the databaseName
	 */
	public String getDatabaseName()
	{
		return databaseName;
	}

	/**
	 * @param databaseName
	 *            the databaseName to set
	 */
	public void setDatabaseName(String databaseName)
	{
		this.databaseName = databaseName;
	}

	public void setDomainList(NDomainList dl)
	{
		this.domainList = dl;
	}

	public NDomainList getDomainList()
	{
		return domainList;
	}

	public Mongo getMongo()
	{
		return mongo;
	}

	public void setMongo(Mongo mongo)
	{
		this.mongo = mongo;
	}

}
