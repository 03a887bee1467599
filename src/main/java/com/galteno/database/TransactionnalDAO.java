package com.galteno.database;

/**
 * In TransactionnalMongoDAO all three methods are no-ops.
 */
public interface TransactionnalDAO {

	/**
	 * begin a transaction
	 */
	public void beginTransaction();
	
	/**
	 * commit a transaction
	 */
	public void commitTransaction();
	
	/**
	 * rollback a transaction
	 */
	public void rollbackTransaction();
}
