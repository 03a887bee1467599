package com.galteno.database.configuration;

import com.mongodb.Mongo;
import com.galteno.domain.NDomainList;

/**
 * Carries an already built Mongo client instead of a host and port, so connection settings live
 * wherever that client is made. Fields stay null until they are set.
 */
public class MongoConfigurationV2 {

    private Mongo             mongo;
    private String            databaseName;
    private NDomainList domainList;

    /**
     * @return the databaseName
     */
    public String getDatabaseName() {
        return databaseName;
    }

    /**
     * @param databaseName
     *            the databaseName to set
     */
    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    /**
     * @param domainList
     *            the domainList to set
     */
    public void setDomainList(NDomainList domainList) {
        this.domainList = domainList;
    }

    /**
     * @return the domainList
     */
    public NDomainList getDomainList() {
        return domainList;
    }

    /**
     * @return the mongo
     */
    public Mongo getMongo() {
        return mongo;
    }

    /**
     * @param mongo
     *            the mongo to set
     */
    public void setMongo(Mongo mongo) {
        this.mongo = mongo;
    }
}
