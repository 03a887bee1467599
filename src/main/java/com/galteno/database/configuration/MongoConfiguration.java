package com.galteno.database.configuration;

import com.galteno.domain.NDomainList;

/**
 * Plain holder for the host, port and database name used to reach MongoDB, plus the domain list.
 * Nothing is checked or defaulted, so an unset port reads as 0 and unset references read as null.
 */
public class MongoConfiguration {

    private String ip;

    private int port;

    private String databaseName;

    private NDomainList domainList;

    /**
     * @return the ip
     */
    public String getIp() {
        return ip;
    }

    /**
     * @param ip
     *            the ip to set
     */
    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * @return the port
     */
    public int getPort() {
        return port;
    }

    /**
     * @param port
     *            the port to set
     */
    public void setPort(int port) {
        this.port = port;
    }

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
}
