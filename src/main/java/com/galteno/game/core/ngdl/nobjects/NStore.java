/*
 * Wraps a list of NItem entries as a Serializable object, with a flag recording whether the list
 * counts as set; toString and clone include the list only when that flag is up and the list is not
 * null.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class NStore implements Serializable {
	public static final int domainID = 100;
	public static final short serializerID = 3036;

	protected List<NItem> _Items = new ArrayList<NItem>();
	protected boolean _ItemsSet = false;

	/**
	 * Even a plain read raises the flag, so a list filled in place through the returned live
	 * reference counts as set.
	 */
	public List<NItem> getItems() {
		_ItemsSet = true;
		return _Items;
	}

	public void setItems(List<NItem> value) {
		_Items = value;
		_ItemsSet = true;
	}

	public boolean isItemsSet() {
		return _ItemsSet;
	}

	public void unSetItems() {
		_ItemsSet = false;
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	public String toString() {
		String result = new String();
		result += "[NStore --> ";
		if (_ItemsSet && !Utils.isNull(_Items)) {
			result += "_Items=" + _Items + "|" + " ";
		}
		result += "]";
		return result;

	}

	/**
	 * Deep copy: each NItem is cloned in order into a new list, and null slots stay null at the
	 * same index, so the copy has the original's size.
	 */
	public Object clone() {
		NStore result = new NStore();
		if (_ItemsSet && !Utils.isNull(_Items)) {
			List<NItem> listOfItems = new ArrayList<NItem>();
			for (int i = 0; i < _Items.size(); i++) {
				NItem element = null;
				if ((element = _Items.get(i)) != null) {
					listOfItems.add((NItem) element.clone());
				} else {
					listOfItems.add(null);
				}
			}
			result.setItems(listOfItems);
		}
		return result;
	}
}
