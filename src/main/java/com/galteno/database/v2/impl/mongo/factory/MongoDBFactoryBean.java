package com.galteno.database.v2.impl.mongo.factory;

import com.mongodb.Mongo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.FactoryBean;

public class MongoDBFactoryBean implements FactoryBean<Mongo>{

    private String ip;
    private int port;
    
    private static Logger logger = LoggerFactory.getLogger(MongoDBFactoryBean.class);

	public Mongo getObject() throws Exception {
	    final Mongo db = new Mongo(ip, port);
	    try {
	        // Waits for the driver to reach the server now, so an unreachable server shows up when
	        // the bean is created rather than on the first query.
	        db.getAddress();
	    }
	    catch (Exception e) {
	        logger.error("Failed to connect to mongo database at " + ip + ":" + port);
	        // Any connection failure ends the process with status -1, so getObject never returns
	        // an unconnected instance.
	        System.exit(-1);
	    }
		return db;
	}

	public Class<?> getObjectType() {
		return Mongo.class;
	}

	/**
	 * Not a singleton, so Spring calls getObject on every lookup and each one opens a new Mongo.
	 */
	public boolean isSingleton() {
		return false;
	}
	
	public void setIp(String ip) {
		this.ip = ip;
	}
	
	public void setPort(int port) {
		this.port = port;		
	}
}
