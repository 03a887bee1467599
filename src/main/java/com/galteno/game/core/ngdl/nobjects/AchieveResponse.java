/*
 * Carries the reply to an achievement request: a status constant from AchieveStatus and the
 * achievement id, alongside the StoreId, SenderId, MessageId and RequestId fields inherited from
 * Message. Each own field is paired with a set flag that its setter raises and its unSet method
 * lowers without clearing the value. toString and clone check the flag and the Utils.isNull test
 * before touching a field, so a field counts as present only while its flag is true, even though
 * its getter keeps returning the old value after an unSet.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class AchieveResponse extends Message 
{
	public static final int domainID = 100;
	public static final short serializerID = 10067;

	protected AchieveStatus _AchieveStatus;
	protected boolean _AchieveStatusSet = false;
	protected String _achivementId;
	protected boolean _achivementIdSet = false;

	public com.galteno.game.core.ngdl.nobjects.AchieveStatus getAchieveStatus()
	{
		return _AchieveStatus;
	}

	public void setAchieveStatus(com.galteno.game.core.ngdl.nobjects.AchieveStatus value)
	{
		_AchieveStatus = value;
		_AchieveStatusSet =true;
	}
	
	public boolean isAchieveStatusSet()
	{
		return _AchieveStatusSet;
	}

	public void unSetAchieveStatus()
	{
		_AchieveStatusSet = false;
	}

	public String getAchivementId()
	{
		return _achivementId;
	}

	public void setAchivementId(String value)
	{
		_achivementId = value;
		_achivementIdSet =true;
	}
	
	public boolean isachivementIdSet()
	{
		return _achivementIdSet;
	}

	public void unSetachivementId()
	{
		_achivementIdSet = false;
	}

	public int getDomainID()
	{
		return domainID;
	}

	public short getSerializerID()
	{
		return serializerID;
	}

	/**
	 * Builds "[AchieveResponse --> ", adds "name=value| " for each field whose flag is set and
	 * that passes the Utils.isNull check, then closes with "]"; for example, with only the id "a1"
	 * included the text is "[AchieveResponse --> _achivementId=a1| ]".
	 */
	public String toString()
	{
		String res = new String();
		res+="[AchieveResponse --> ";
		
		if(_StoreIdSet && !Utils.isNull(_StoreId))
			res += "_StoreId="+_StoreId+"| ";
			
		if(_SenderIdSet && !Utils.isNull(_SenderId))
			res += "_SenderId="+_SenderId+"| ";
			
		if(_MessageIdSet && !Utils.isNull(_MessageId))
			res += "_MessageId="+_MessageId+"| ";
			
		if(_RequestIdSet && !Utils.isNull(_RequestId))
			res += "_RequestId="+_RequestId+"| ";
			
		if(_AchieveStatusSet && !Utils.isNull(_AchieveStatus))
			res += "_AchieveStatus="+_AchieveStatus+"| ";
			
		if(_achivementIdSet && !Utils.isNull(_achivementId))
			res += "_achivementId="+_achivementId+"| ";
			
		res +="]";
		return res;
    }

	/**
	 * Copies fields through the setters, so the copy's set flags are true only for fields copied
	 * here; an unset field stays unset in the copy, and the id string and status constant are
	 * shared by reference rather than duplicated.
	 */
	public Object clone()
	{
		AchieveResponse clObj = new AchieveResponse();

		if(_StoreIdSet && !Utils.isNull(_StoreId))
			clObj.setStoreId(_StoreId);
			
		if(_SenderIdSet && !Utils.isNull(_SenderId))
			clObj.setSenderId(_SenderId);
			
		if(_MessageIdSet && !Utils.isNull(_MessageId))
			clObj.setMessageId(_MessageId);
			
		if(_RequestIdSet && !Utils.isNull(_RequestId))
			clObj.setRequestId(_RequestId);
			
		if(_AchieveStatusSet && !Utils.isNull(_AchieveStatus))
			clObj.setAchieveStatus(_AchieveStatus);
			
		if(_achivementIdSet && !Utils.isNull(_achivementId))
			clObj.setAchivementId(_achivementId);
			
		return clObj;
	}

}
