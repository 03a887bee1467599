/*
 * Reads and writes NAccount documents in one Mongo collection using the NamespaceMongoDAO helpers
 * getDb, toStorable and update.
 */
package com.galteno.database.impl.account;

import com.mongodb.BasicDBObject;
import com.galteno.common.ngdl.nobjects.NAccount;
import com.galteno.database.account.AccountDAO;
import com.galteno.database.v2.impl.mongo.dao.NamespaceMongoDAO;

/**
 * Accounts in the "accounts" collection, looked up by their "Login" or "Id" field.
 */
public class MongoAccountDAO extends NamespaceMongoDAO<NAccount> implements AccountDAO {

	public MongoAccountDAO() {
		// Names the collection that every query in this class uses.
		this.namespace = "accounts";
	}

	@Override
	public final NAccount readByLogin(String login) {
		// findOne returns one document whose Login equals the argument, and toStorable turns it
		// into an NAccount.
		return toStorable(getDb().getCollection(namespace).findOne(new BasicDBObject("Login", login)));
	}

	@Override
	public final NAccount readById(String id) {
		return toStorable(getDb().getCollection(namespace).findOne(new BasicDBObject("Id", id)));
	}

	@Override
	public final NAccount saveOrUpdate(NAccount account) {
		// The filter is on the account's Id field alone.
		return update(new BasicDBObject("Id", account.getId()), account, namespace);
	}
}
