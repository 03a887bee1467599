/*
 * Carries a request that reports progress on an achievement: the achievement id and an Integer
 * value, on top of the StoreId, SenderId, MessageId and RequestId fields inherited from Message.
 * Each own field has a set flag that its setter raises and its unSet method lowers, leaving the
 * stored value in place. toString and clone include a field only while its flag is true and its
 * value passes the Utils null check, which is Utils.isNullInteger for the Integer field.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class AchieveWithProgressRequest extends Message 
{
	public static final int domainID = 100;
	public static final short serializerID = 10069;

	protected String _achivementId;
	protected boolean _achivementIdSet = false;
	/**
	 * Boxed, so it can hold null; passing null to setValue still raises the set flag.
	 */
	protected Integer _value;
	protected boolean _valueSet = false;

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

	public Integer getValue()
	{
		return _value;
	}

	public void setValue(Integer value)
	{
		_value = value;
		_valueSet =true;
	}
	
	public boolean isvalueSet()
	{
		return _valueSet;
	}

	/**
	 * Clears only the flag; getValue keeps returning the last value, but toString and clone then
	 * leave it out.
	 */
	public void unSetvalue()
	{
		_valueSet = false;
	}

	public int getDomainID()
	{
		return domainID;
	}

	public short getSerializerID()
	{
		return serializerID;
	}

	public String toString()
	{
		String res = new String();
		res+="[AchieveWithProgressRequest --> ";
		
		if(_StoreIdSet && !Utils.isNull(_StoreId))
			res += "_StoreId="+_StoreId+"| ";
			
		if(_SenderIdSet && !Utils.isNull(_SenderId))
			res += "_SenderId="+_SenderId+"| ";
			
		if(_MessageIdSet && !Utils.isNull(_MessageId))
			res += "_MessageId="+_MessageId+"| ";
			
		if(_RequestIdSet && !Utils.isNull(_RequestId))
			res += "_RequestId="+_RequestId+"| ";
			
		if(_achivementIdSet && !Utils.isNull(_achivementId))
			res += "_achivementId="+_achivementId+"| ";
			
		if(_valueSet && !Utils.isNullInteger(_value))
			res += "_value="+_value+"| ";
			
		res +="]";
		return res;
    }

	/**
	 * Rebuilds through the setters, so the copy reports set only for fields that passed both
	 * checks; with only the id set, clone().isvalueSet() is false.
	 */
	public Object clone()
	{
		AchieveWithProgressRequest clObj = new AchieveWithProgressRequest();

		if(_StoreIdSet && !Utils.isNull(_StoreId))
			clObj.setStoreId(_StoreId);
			
		if(_SenderIdSet && !Utils.isNull(_SenderId))
			clObj.setSenderId(_SenderId);
			
		if(_MessageIdSet && !Utils.isNull(_MessageId))
			clObj.setMessageId(_MessageId);
			
		if(_RequestIdSet && !Utils.isNull(_RequestId))
			clObj.setRequestId(_RequestId);
			
		if(_achivementIdSet && !Utils.isNull(_achivementId))
			clObj.setAchivementId(_achivementId);
			
		if(_valueSet && !Utils.isNullInteger(_value))
			clObj.setValue(_value);
			
		return clObj;
	}

}
