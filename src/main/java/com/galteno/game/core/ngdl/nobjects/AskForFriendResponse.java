/*
 * Carries the reply to a friend request as a single AskForFriendStatus value, alongside the
 * StoreId, SenderId, MessageId and RequestId fields inherited from Message. The status field pairs
 * with a set flag: setAskForFriendStatus stores the value and raises the flag, while
 * unSetAskForFriendStatus only drops the flag. toString and clone check the flag and the
 * Utils.isNull test before using the status, so an unset status is neither printed nor copied even
 * though the getter still returns it.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class AskForFriendResponse extends Message 
{
	public static final int domainID = 100;
	public static final short serializerID = 11999;

	protected AskForFriendStatus _AskForFriendStatus;
	protected boolean _AskForFriendStatusSet = false;

	public com.galteno.game.core.ngdl.nobjects.AskForFriendStatus getAskForFriendStatus()
	{
		return _AskForFriendStatus;
	}

	public void setAskForFriendStatus(com.galteno.game.core.ngdl.nobjects.AskForFriendStatus value)
	{
		_AskForFriendStatus = value;
		_AskForFriendStatusSet =true;
	}
	
	public boolean isAskForFriendStatusSet()
	{
		return _AskForFriendStatusSet;
	}

	public void unSetAskForFriendStatus()
	{
		_AskForFriendStatusSet = false;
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
	 * With only the status included as PENDING, the result is "[AskForFriendResponse -->
	 * _AskForFriendStatus=AskForFriendStatus.PENDING| ]", the status text coming from
	 * AskForFriendStatus.toString.
	 */
	public String toString()
	{
		String res = new String();
		res+="[AskForFriendResponse --> ";
		
		if(_StoreIdSet && !Utils.isNull(_StoreId))
			res += "_StoreId="+_StoreId+"| ";
			
		if(_SenderIdSet && !Utils.isNull(_SenderId))
			res += "_SenderId="+_SenderId+"| ";
			
		if(_MessageIdSet && !Utils.isNull(_MessageId))
			res += "_MessageId="+_MessageId+"| ";
			
		if(_RequestIdSet && !Utils.isNull(_RequestId))
			res += "_RequestId="+_RequestId+"| ";
			
		if(_AskForFriendStatusSet && !Utils.isNull(_AskForFriendStatus))
			res += "_AskForFriendStatus="+_AskForFriendStatus+"| ";
			
		res +="]";
		return res;
    }

	public Object clone()
	{
		AskForFriendResponse clObj = new AskForFriendResponse();

		if(_StoreIdSet && !Utils.isNull(_StoreId))
			clObj.setStoreId(_StoreId);
			
		if(_SenderIdSet && !Utils.isNull(_SenderId))
			clObj.setSenderId(_SenderId);
			
		if(_MessageIdSet && !Utils.isNull(_MessageId))
			clObj.setMessageId(_MessageId);
			
		if(_RequestIdSet && !Utils.isNull(_RequestId))
			clObj.setRequestId(_RequestId);
			
		if(_AskForFriendStatusSet && !Utils.isNull(_AskForFriendStatus))
			clObj.setAskForFriendStatus(_AskForFriendStatus);
			
		return clObj;
	}

}
