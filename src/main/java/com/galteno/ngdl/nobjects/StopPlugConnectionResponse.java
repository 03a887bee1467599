/*
 * Like the stop request, this message adds no fields. Its content is just its type, serializer id
 * 3008, plus the inherited store, sender, message and request ids.
 */
package com.galteno.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

/**
* Sent from Plug To AM to inform that the plug connection has been closed.
*/

public class StopPlugConnectionResponse extends Message 
{
	public static final int domainID = 0;
	public static final short serializerID = 3008;

	public StopPlugConnectionResponse()
	{
	}
	
	public int getDomainID()
	{
		return StopPlugConnectionResponse.domainID;
	}

	public short getSerializerID()
	{
		return StopPlugConnectionResponse.serializerID;
	}

	/**
	 * An empty response prints "[StopPlugConnectionResponse --> ]". Each flagged, non-null id adds
	 * "name=value| " in store, sender, message, request order.
	 */
	public String toString()
	{
		String out = new String();
		out = out + "[StopPlugConnectionResponse --> ";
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
	 * Returns a new response holding the same id references; unset or null ids leave the copy's
	 * flags false.
	 */
	public Object clone()
	{
		StopPlugConnectionResponse out = new StopPlugConnectionResponse();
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
