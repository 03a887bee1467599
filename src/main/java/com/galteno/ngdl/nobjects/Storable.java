/*
 * Holds a storage id with its set flag. It also supplies placeholder results: -1 for both id
 * getters, an empty toString and a null clone, which a subclass keeps unless it overrides them.
 */
package com.galteno.ngdl.nobjects;

import com.galteno.network.Serializable;

/** 
* Item supporting a storage ID
*/

public abstract class Storable implements Serializable 
{

	public Storable()
	{
	}
	
	/**
	* Identifier of the object in the storage
	*/
	protected String _StoreId;
	protected boolean _StoreIdSet = false;

	public String getStoreId()
	{
		return _StoreId;
	}

	public void setStoreId(String value)
	{
		_StoreId = value;
		_StoreIdSet = true;
	}

	public boolean isStoreIdSet()
	{
		return _StoreIdSet;
	}

	public void unSetStoreId()
	{
		_StoreIdSet = false;
	}

	public int getDomainID()
	{
		return -1;
	}

	public short getSerializerID()
	{
		return -1;
	}

	public String toString()
	{
		return "";
	}
	
	public Object clone()
	{
		return null;
	}
}
