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
	 * Find an item by its id.
	 * 
	 * @param id
	 */
	public abstract NItem findItem(String id);

	/**
	 * Finds all available items.
	 * 
	 * @return the list of all items.
	 */
	public List<NItem> findAllItems();
}
