/*
 * Carries a friend request naming its target by a single string id, together with the StoreId,
 * SenderId, MessageId and RequestId fields inherited from Message. The id has a set flag that
 * setId raises and unSetid lowers without clearing the string. toString and clone include the id
 * only while that flag is true and the id passes the Utils.isNull check.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class AskForFriendRequest extends Message 
{
	public static final int domainID = 100;
	public static final short serializerID = 11998;

	protected String _id;
	protected boolean _idSet = false;

	public String getId()
	{
		return _id;
	}

	public void setId(String value)
	{
		_id = value;
		_idSet =true;
	}
	
	public boolean isidSet()
	{
		return _idSet;
	}

	public void unSetid()
	{
		_idSet = false;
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
		res+="[AskForFriendRequest --> ";
		
		if(_StoreIdSet && !Utils.isNull(_StoreId))
			res += "_StoreId="+_StoreId+"| ";
			
		if(_SenderIdSet && !Utils.isNull(_SenderId))
			res += "_SenderId="+_SenderId+"| ";
			
		if(_MessageIdSet && !Utils.isNull(_MessageId))
			res += "_MessageId="+_MessageId+"| ";
			
		if(_RequestIdSet && !Utils.isNull(_RequestId))
			res += "_RequestId="+_RequestId+"| ";
			
		if(_idSet && !Utils.isNull(_id))
			res += "_id="+_id+"| ";
			
		res +="]";
		return res;
    }

	/**
	 * Starts from an empty instance and reapplies each included field, so an unset id stays unset
	 * in the copy, while a copied id is the same String reference.
	 */
	public Object clone()
	{
		AskForFriendRequest clObj = new AskForFriendRequest();

		if(_StoreIdSet && !Utils.isNull(_StoreId))
			clObj.setStoreId(_StoreId);
			
		if(_SenderIdSet && !Utils.isNull(_SenderId))
			clObj.setSenderId(_SenderId);
			
		if(_MessageIdSet && !Utils.isNull(_MessageId))
			clObj.setMessageId(_MessageId);
			
		if(_RequestIdSet && !Utils.isNull(_RequestId))
			clObj.setRequestId(_RequestId);
			
		if(_idSet && !Utils.isNull(_id))
			clObj.setId(_id);
			
		return clObj;
	}

}
