/*
 * Holds a player ID and a list of played game IDs as a Storable record, each field with a flag
 * saying whether it has been assigned. toString and clone include only fields whose flag is raised
 * and whose value passes Utils.isNull, with the inherited store ID first. Unlike the other records
 * here, reading the list also raises its flag.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

import java.util.ArrayList;
import java.util.List;

public class PlayerInformation extends Storable
{
    protected String _PlayerId;
    protected boolean _PlayerIdSet = false;
    /**
     * Starts as an empty list rather than null, so getPlayedGameIds returns a usable list unless
     * setPlayedGameIds stored a null.
     */
    protected List<String> _PlayedGameIds = new ArrayList<String>();
    protected boolean _PlayedGameIdsSet = false;

    
	public static final int domainID = 102;
	public static final short serializerID = 3045;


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
    
    public List<String> getPlayedGameIds()
    {
        // Raises the flag on read because the caller receives the live list and may add to it.
        _PlayedGameIdsSet = true;
        return _PlayedGameIds;
    }
    
    public void setPlayedGameIds(List<String> value)
    {
        // Stores the caller's list itself, so later changes the caller makes to it show up here.
        _PlayedGameIds = value;
        _PlayedGameIdsSet = true;
    }
    
    public boolean isPlayedGameIdsSet()
    {
        return _PlayedGameIdsSet;
    }
    
    public void unSetPlayedGameIds()
    {
        _PlayedGameIdsSet = false;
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
		str += "[PlayerInformation --> ";

		if(_StoreIdSet && !Utils.isNull(_StoreId)) str += "_StoreId=" + _StoreId + "| ";
		if(_PlayerIdSet && !Utils.isNull(_PlayerId)) str += "_PlayerId=" + _PlayerId + "| ";
		if(_PlayedGameIdsSet && !Utils.isNull(_PlayedGameIds)) str += "_PlayedGameIds=" + _PlayedGameIds + "| ";

		str += "]";

		return str;
	}

	@Override
	public Object clone()
	{
		PlayerInformation clone = new PlayerInformation();

		if(_StoreIdSet && !Utils.isNull(_StoreId)) clone.setStoreId(_StoreId);
		if(_PlayerIdSet && !Utils.isNull(_PlayerId)) clone.setPlayerId(_PlayerId);
		if(_PlayedGameIdsSet && !Utils.isNull(_PlayedGameIds))
		{
			// A fresh list is filled element by element so the clone and the original do not share
			// one list; the strings themselves are shared.
			List<String> list = new ArrayList<String>();
			for(int i=0; i<_PlayedGameIds.size(); i++) list.add(_PlayedGameIds.get(i));
			clone.setPlayedGameIds(list);
		}

		return clone;
	}
}
