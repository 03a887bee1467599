package com.galteno.database.pub.item;

import com.galteno.database.v2.iface.dao.NamespaceDAO;
import com.galteno.game.core.ngdl.nobjects.NItem;

import java.util.List;

/**
 * DAO interface for NItems stored in database.
 */
public interface ItemDAO extends NamespaceDAO<NItem>
{

	/**
	 * Count number of NItem in DB.
	 * 
	 * @param collection
	 */
	public abstract NItem countCollection(String collection);

	/**
	 * Finds all available items.
	 * 
	 * @return the list of all items.
	 */
	public List<NItem> findAllItems();
}
