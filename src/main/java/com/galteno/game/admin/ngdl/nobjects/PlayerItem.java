/*
 * Holds an ID, an item ID, a player ID and an integer count as a Storable record. Each field is
 * paired with a flag that its setter raises and its unSet method lowers without touching the
 * value. toString and clone list the inherited store ID and then each own field, but only where
 * the flag is raised and the Utils null checks pass.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

public class PlayerItem extends Storable
{
    protected String _Id;
    protected boolean _IdSet = false;
    protected String _ItemId;
    protected boolean _ItemIdSet = false;
    protected String _PlayerId;
    protected boolean _PlayerIdSet = false;
    protected Integer _Count;
    protected boolean _CountSet = false;

    
	/**
	 * These are returned by getDomainID and getSerializerID; the domain 102 matches the other
	 * types in this package.
	 */
	public static final int domainID = 102;
	public static final short serializerID = 3020;


    public String getId()
    {
        return _Id;
    }
    
    public void setId(String value)
    {
        _Id = value;
        _IdSet = true;
    }
    
    public boolean isIdSet()
    {
        return _IdSet;
    }
    
    public void unSetId()
    {
        _IdSet = false;
    }
    
    public String getItemId()
    {
        return _ItemId;
    }
    
    public void setItemId(String value)
    {
        _ItemId = value;
        _ItemIdSet = true;
    }
    
    public boolean isItemIdSet()
    {
        return _ItemIdSet;
    }
    
    public void unSetItemId()
    {
        _ItemIdSet = false;
    }
    
    public String getPlayerId()
    {
        return _PlayerId;
    }
    
    public void setPlayerId(String value)
    {
        _PlayerId = value;
        _PlayerIdSet = true;
    }
    
    public boolean isPlayerIdSet()
    {
        return _PlayerIdSet;
    }
    
    public void unSetPlayerId()
    {
        _PlayerIdSet = false;
    }
    
    public Integer getCount()
    {
        return _Count;
    }
    
    public void setCount(Integer value)
    {
        _Count = value;
        _CountSet = true;
    }
    
    public boolean isCountSet()
    {
        return _CountSet;
    }
    
    /**
     * After this, getCount still returns the old count; only isCountSet, toString and clone treat
     * it as absent.
     */
    public void unSetCount()
    {
        _CountSet = false;
    }
    
	@Override
	public int getDomainID()
	{
		return domainID;
	}

	@Override
	public short getSerializerID()
	{
		return serializerID;
	}

	@Override
	public String toString()
	{
		String str = new String();
		str += "[PlayerItem --> ";

		if(_StoreIdSet && !Utils.isNull(_StoreId)) str += "_StoreId=" + _StoreId + "| ";
		if(_IdSet && !Utils.isNull(_Id)) str += "_Id=" + _Id + "| ";
		if(_ItemIdSet && !Utils.isNull(_ItemId)) str += "_ItemId=" + _ItemId + "| ";
		if(_PlayerIdSet && !Utils.isNull(_PlayerId)) str += "_PlayerId=" + _PlayerId + "| ";
		// Integer fields use Utils.isNullInteger instead of Utils.isNull; with _Count set to 5 and
		// its flag raised, this appends "_Count=5| ".
		if(_CountSet && !Utils.isNullInteger(_Count)) str += "_Count=" + _Count + "| ";

		str += "]";

		return str;
	}

	@Override
	public Object clone()
	{
		// The clone's own flags start false, so any field not copied below stays unset in it.
		PlayerItem clone = new PlayerItem();

		if(_StoreIdSet && !Utils.isNull(_StoreId)) clone.setStoreId(_StoreId);
		if(_IdSet && !Utils.isNull(_Id)) clone.setId(_Id);
		if(_ItemIdSet && !Utils.isNull(_ItemId)) clone.setItemId(_ItemId);
		if(_PlayerIdSet && !Utils.isNull(_PlayerId)) clone.setPlayerId(_PlayerId);
		if(_CountSet && !Utils.isNullInteger(_Count)) clone.setCount(_Count);

		return clone;
	}
}
