/*
 * Holds a player ID, a third-party ID, a game ID, a ThirdPartySource and an access token as a
 * Storable record. Each field has a flag that its setter raises and its unSet method lowers while
 * leaving the value in place. toString and clone visit the inherited store ID and then these five
 * fields in declaration order. They act only where the flag is raised and Utils.isNull does not
 * reject the value.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

public class PlayerToken extends Storable
{
    protected String _PlayerId;
    protected boolean _PlayerIdSet = false;
    protected String _ThirdPartyId;
    protected boolean _ThirdPartyIdSet = false;
    protected String _GameId;
    protected boolean _GameIdSet = false;
    protected ThirdPartySource _ThirdPartySource;
    protected boolean _ThirdPartySourceSet = false;
    protected String _AccessToken;
    protected boolean _AccessTokenSet = false;

    
	/**
	 * These are returned by getDomainID and getSerializerID; domain 102 is shared with the other
	 * types in this package.
	 */
	public static final int domainID = 102;
	public static final short serializerID = 3035;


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
    
    public String getThirdPartyId()
    {
        return _ThirdPartyId;
    }
    
    public void setThirdPartyId(String value)
    {
        _ThirdPartyId = value;
        _ThirdPartyIdSet = true;
    }
    
    public boolean isThirdPartyIdSet()
    {
        return _ThirdPartyIdSet;
    }
    
    public void unSetThirdPartyId()
    {
        _ThirdPartyIdSet = false;
    }
    
    public String getGameId()
    {
        return _GameId;
    }
    
    public void setGameId(String value)
    {
        _GameId = value;
        _GameIdSet = true;
    }
    
    public boolean isGameIdSet()
    {
        return _GameIdSet;
    }
    
    public void unSetGameId()
    {
        _GameIdSet = false;
    }
    
    public ThirdPartySource getThirdPartySource()
    {
        return _ThirdPartySource;
    }
    
    public void setThirdPartySource(ThirdPartySource value)
    {
        _ThirdPartySource = value;
        _ThirdPartySourceSet = true;
    }
    
    public boolean isThirdPartySourceSet()
    {
        return _ThirdPartySourceSet;
    }
    
    /**
     * Only the flag decides whether toString and clone use the source; getThirdPartySource still
     * returns the old value after this.
     */
    public void unSetThirdPartySource()
    {
        _ThirdPartySourceSet = false;
    }
    
    public String getAccessToken()
    {
        return _AccessToken;
    }
    
    public void setAccessToken(String value)
    {
        _AccessToken = value;
        _AccessTokenSet = true;
    }
    
    public boolean isAccessTokenSet()
    {
        return _AccessTokenSet;
    }
    
    public void unSetAccessToken()
    {
        _AccessTokenSet = false;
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
		// With only the player ID flagged and set to p1, the result is "[PlayerToken -->
		// _PlayerId=p1| ]".
		str += "[PlayerToken --> ";

		if(_StoreIdSet && !Utils.isNull(_StoreId)) str += "_StoreId=" + _StoreId + "| ";
		if(_PlayerIdSet && !Utils.isNull(_PlayerId)) str += "_PlayerId=" + _PlayerId + "| ";
		if(_ThirdPartyIdSet && !Utils.isNull(_ThirdPartyId)) str += "_ThirdPartyId=" + _ThirdPartyId + "| ";
		if(_GameIdSet && !Utils.isNull(_GameId)) str += "_GameId=" + _GameId + "| ";
		// String concatenation calls the source's own toString here.
		if(_ThirdPartySourceSet && !Utils.isNull(_ThirdPartySource)) str += "_ThirdPartySource=" + _ThirdPartySource + "| ";
		if(_AccessTokenSet && !Utils.isNull(_AccessToken)) str += "_AccessToken=" + _AccessToken + "| ";

		str += "]";

		return str;
	}

	@Override
	public Object clone()
	{
		// Each copied field goes through its setter, so its flag is raised in the clone. The
		// ThirdPartySource object and the strings are shared by reference, not duplicated.
		PlayerToken clone = new PlayerToken();

		if(_StoreIdSet && !Utils.isNull(_StoreId)) clone.setStoreId(_StoreId);
		if(_PlayerIdSet && !Utils.isNull(_PlayerId)) clone.setPlayerId(_PlayerId);
		if(_ThirdPartyIdSet && !Utils.isNull(_ThirdPartyId)) clone.setThirdPartyId(_ThirdPartyId);
		if(_GameIdSet && !Utils.isNull(_GameId)) clone.setGameId(_GameId);
		if(_ThirdPartySourceSet && !Utils.isNull(_ThirdPartySource)) clone.setThirdPartySource(_ThirdPartySource);
		if(_AccessTokenSet && !Utils.isNull(_AccessToken)) clone.setAccessToken(_AccessToken);

		return clone;
	}
}
