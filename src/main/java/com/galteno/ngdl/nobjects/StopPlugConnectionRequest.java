/*
 * A message with no fields of its own: its content is only its type and serializer id 3007, plus
 * the inherited store, sender, message and request ids. toString and clone handle those four ids
 * in that order, each only when flagged and passing Utils.isNull.
 */
package com.galteno.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

/** 
* Sent from AM To Plug to stop the plug connection.
*/

public class StopPlugConnectionRequest extends Message 
{
	public static final int domainID = 0;
	public static final short serializerID = 3007;

	public StopPlugConnectionRequest()
	{
	}
	
	public int getDomainID()
	{
		return StopPlugConnectionRequest.domainID;
	}

	public short getSerializerID()
	{
		return StopPlugConnectionRequest.serializerID;
	}

	public String toString()
	{
		String out = new String();
		out = out + "[StopPlugConnectionRequest --> ";
		if(_StoreIdSet)
		{
			if(!Utils.isNull(_StoreId))
			{
				out = out + "_StoreId=" + _StoreId + "| ";
			}
		}
		if(_SenderIdSet)
		{
			if(!Utils.isNull(_SenderId))
			{
				out = out + "_SenderId=" + _SenderId + "| ";
			}
		}
		if(_MessageIdSet)
		{
			if(!Utils.isNull(_MessageId))
			{
				out = out + "_MessageId=" + _MessageId + "| ";
			}
		}
		if(_RequestIdSet)
		{
			if(!Utils.isNull(_RequestId))
			{
				out = out + "_RequestId=" + _RequestId + "| ";
			}
		}
		out = out + "]";
		return out;
	}
	
	/**
	 * Copying through the setters marks each copied id as set on the new request. An id that was
	 * set to null on the original arrives unset.
	 */
	public Object clone()
	{
		StopPlugConnectionRequest out = new StopPlugConnectionRequest();
		if(_StoreIdSet)
		{
			if(!Utils.isNull(_StoreId))
			{
				out.setStoreId(_StoreId);
			}
		}
		if(_SenderIdSet)
		{
			if(!Utils.isNull(_SenderId))
			{
				out.setSenderId(_SenderId);
			}
		}
		if(_MessageIdSet)
		{
			if(!Utils.isNull(_MessageId))
			{
				out.setMessageId(_MessageId);
			}
		}
		if(_RequestIdSet)
		{
			if(!Utils.isNull(_RequestId))
			{
				out.setRequestId(_RequestId);
			}
		}
		return out;
	}
}
