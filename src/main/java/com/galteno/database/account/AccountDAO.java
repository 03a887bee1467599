package com.galteno.database.account;

import com.galteno.common.ngdl.nobjects.NAccount;
import com.galteno.database.v2.iface.dao.NamespaceDAO;

/**
 * DAO interface for NAccount stored in database.
 */
public interface AccountDAO extends NamespaceDAO<NAccount>
{
	/**
	 * Find an account by its login.
	 * 
	 * @param login
	 * @return the account, or null if none
	 */
	public abstract NAccount readByLogin(String login);

	/**
	 * Find an account by its id.
	 * 
	 * @param id
	 * @return the account, or null if none
	 */
	public abstract NAccount readById(String id);

	/**
	 * Save an account, replacing the stored account with the same id or adding it.
	 * 
	 * @param account
	 * @return the saved account
	 */
	public abstract NAccount saveOrUpdate(NAccount account);
}
