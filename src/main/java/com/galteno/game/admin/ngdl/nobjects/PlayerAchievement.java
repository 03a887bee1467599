/*
 * Holds an ID, an achievement ID, a player ID and an integer progress as a Storable record, each
 * field paired with a flag recording whether it has been assigned. Setters store the value and
 * raise the flag; unSet methods lower only the flag. toString and clone both visit the inherited
 * store ID and then the own fields. They act only where the flag is raised and Utils.isNull or
 * Utils.isNullInteger does not reject the value.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

public class PlayerAchievement extends Storable
{
    protected String _Id;
    protected boolean _IdSet = false;
    protected String _AchievementId;
    protected boolean _AchievementIdSet = false;
    protected String _PlayerId;
    protected boolean _PlayerIdSet = false;
    protected Integer _Progress;
    protected boolean _ProgressSet = false;

    
	/**
	 * Together with serializerID, these are returned by getDomainID and getSerializerID; domain
	 * 102 is shared by every type in this package.
	 */
	public static final int domainID = 102;
	public static final short serializerID = 3021;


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
    
    /**
     * Clears only the flag: the stored value stays and getId still returns it, but toString and
     * clone then skip it.
     */
    public void unSetId()
    {
        _IdSet = false;
    }
    
    public String getAchievementId()
    {
        return _AchievementId;
    }
    
    public void setAchievementId(String value)
    {
        _AchievementId = value;
        _AchievementIdSet = true;
    }
    
    public boolean isAchievementIdSet()
    {
        return _AchievementIdSet;
    }
    
    public void unSetAchievementId()
    {
        _AchievementIdSet = false;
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
    
    public Integer getProgress()
    {
        return _Progress;
    }
    
    public void setProgress(Integer value)
    {
        _Progress = value;
        _ProgressSet = true;
    }
    
    public boolean isProgressSet()
    {
        return _ProgressSet;
    }
    
    public void unSetProgress()
    {
        _ProgressSet = false;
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
		str += "[PlayerAchievement --> ";

		if(_StoreIdSet && !Utils.isNull(_StoreId)) str += "_StoreId=" + _StoreId + "| ";
		if(_IdSet && !Utils.isNull(_Id)) str += "_Id=" + _Id + "| ";
		if(_AchievementIdSet && !Utils.isNull(_AchievementId)) str += "_AchievementId=" + _AchievementId + "| ";
		if(_PlayerIdSet && !Utils.isNull(_PlayerId)) str += "_PlayerId=" + _PlayerId + "| ";
		if(_ProgressSet && !Utils.isNullInteger(_Progress)) str += "_Progress=" + _Progress + "| ";

		str += "]";

		return str;
	}

	@Override
	public Object clone()
	{
		// Fields are copied through the setters, so each copied field is flagged set in the clone.
		// A field that was set but rejected by the Utils checks comes out unset. Values are copied
		// by reference.
		PlayerAchievement clone = new PlayerAchievement();

		if(_StoreIdSet && !Utils.isNull(_StoreId)) clone.setStoreId(_StoreId);
		if(_IdSet && !Utils.isNull(_Id)) clone.setId(_Id);
		if(_AchievementIdSet && !Utils.isNull(_AchievementId)) clone.setAchievementId(_AchievementId);
		if(_PlayerIdSet && !Utils.isNull(_PlayerId)) clone.setPlayerId(_PlayerId);
		if(_ProgressSet && !Utils.isNullInteger(_Progress)) clone.setProgress(_Progress);

		return clone;
	}
}
