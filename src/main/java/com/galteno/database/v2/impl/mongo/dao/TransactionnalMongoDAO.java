package com.galteno.database.v2.impl.mongo.dao;

import com.galteno.database.v2.iface.dao.TransactionnalDAO;

/**
 * Base of the v2 Mongo DAOs. MongoDB runs each write on its own, so the transaction methods do
 * nothing: writes are neither grouped nor undone.
 */
public abstract class TransactionnalMongoDAO implements TransactionnalDAO {

	@Override
	public final void beginTransaction() {
	}

	@Override
	public final void commitTransaction() {
	}

	@Override
	public final void rollbackTransaction() {
	}
}
