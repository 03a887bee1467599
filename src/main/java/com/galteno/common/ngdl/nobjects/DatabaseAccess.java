/*
 * Extends Message with two optional Long times, an in time and an out time, each tracked by a flag
 * that its setter raises and its unSet method lowers. toString and clone also cover the store,
 * sender, message and request ids inherited from Message: they read those flags and fields
 * directly and copy them through the inherited setters. In both methods the inherited ids come
 * first, followed by the two times.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class DatabaseAccess extends Message
{
	public static final int domainID = 10;
	public static final short serializerID = 3017;
	protected Long _InTime;	protected boolean _InTimeSet = false;
	protected Long _OutTime;	protected boolean _OutTimeSet = false;
	public Long getInTime()
	{
		return _InTime;
	}
	public void setInTime(Long value)
	{
		this._InTime = value;
		_InTimeSet = true;
	}
	public boolean isInTimeSet()
	{
		return _InTimeSet;
	}
	public void unSetInTime()
	{
		_InTimeSet = false;
	}
	public Long getOutTime()
	{
		return _OutTime;
	}
	public void setOutTime(Long value)
	{
		this._OutTime = value;
		_OutTimeSet = true;
	}
	public boolean isOutTimeSet()
	{
		return _OutTimeSet;
	}
	public void unSetOutTime()
	{
		_OutTimeSet = false;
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
	 * The inherited ids are checked with Utils.isNull and the times with Utils.isNullLong. For
	 * example, with only setInTime(100L) called, the result is "[DatabaseAccess --> _InTime=100|
	 * ]".
	 */
	public String toString()
	{
		String resultString = new String();
		resultString += "[DatabaseAccess --> ";
		if(_StoreIdSet && !Utils.isNull(_StoreId))
		{
			resultString += "_StoreId=" + _StoreId + "| ";
		}
		if(_SenderIdSet && !Utils.isNull(_SenderId))
		{
			resultString += "_SenderId=" + _SenderId + "| ";
		}
		if(_MessageIdSet && !Utils.isNull(_MessageId))
		{
			resultString += "_MessageId=" + _MessageId + "| ";
		}
		if(_RequestIdSet && !Utils.isNull(_RequestId))
		{
			resultString += "_RequestId=" + _RequestId + "| ";
		}
		if(_InTimeSet && !Utils.isNullLong(_InTime))
		{
			resultString += "_InTime=" + _InTime + "| ";
		}
		if(_OutTimeSet && !Utils.isNullLong(_OutTime))
		{
			resultString += "_OutTime=" + _OutTime + "| ";
		}
		resultString += "]";
		return resultString;
	}
	
	/**
	 * Builds a fresh DatabaseAccess rather than calling super.clone, so it sets only the six
	 * fields checked here, each only if it is flagged and not reported null.
	 */
	public Object clone()
	{
		DatabaseAccess anotherObject = new DatabaseAccess();
		if(_StoreIdSet && !Utils.isNull(_StoreId))
		{
			anotherObject.setStoreId(_StoreId);
		}
		if(_SenderIdSet && !Utils.isNull(_SenderId))
		{
			anotherObject.setSenderId(_SenderId);
		}
		if(_MessageIdSet && !Utils.isNull(_MessageId))
		{
			anotherObject.setMessageId(_MessageId);
		}
		if(_RequestIdSet && !Utils.isNull(_RequestId))
		{
			anotherObject.setRequestId(_RequestId);
		}
		if(_InTimeSet && !Utils.isNullLong(_InTime))
		{
			anotherObject.setInTime(_InTime);
		}
		if(_OutTimeSet && !Utils.isNullLong(_OutTime))
		{
			anotherObject.setOutTime(_OutTime);
		}
		return anotherObject;
	}
}
