/*
 * Declares begin, commit and rollback calls, all without arguments or results.
 */
package com.galteno.database.v2.iface.dao;

public interface TransactionnalDAO
{
	public void beginTransaction();
	public void commitTransaction();
	public void rollbackTransaction();
}
