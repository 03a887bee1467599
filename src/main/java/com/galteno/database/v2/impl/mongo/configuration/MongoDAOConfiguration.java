/*
 * Mutable holder of the Mongo client, database name and domain list; MongoDAO reads it on each
 * operation to pick the database and to convert objects to and from JSON.
 */
package com.galteno.database.v2.impl.mongo.configuration;

import com.mongodb.Mongo;
import com.galteno.domain.NDomainList;

public class MongoDAOConfiguration {
	private Mongo mongo;
	private String databaseName;
	private NDomainList domainList;

	
	public Mongo getMongo() {
		return mongo;
	}


	public void setMongo(Mongo mongo) {
		this.mongo = mongo;
	}


	public String getDatabaseName() {
		return databaseName;
	}


	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}


	public NDomainList getDomainList() {
		return domainList;
	}


	public void setDomainList(NDomainList domainList) {
		this.domainList = domainList;
	}
}
