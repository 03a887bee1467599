/*
 * Defines a request message made of nothing but the header identifiers inherited from Message,
 * under its own domain and serializer IDs. Its toString and clone walk the same four header
 * fields. Each field is taken only when its inherited set flag is on and Utils.isNull does not
 * report the value.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * This carries only the inherited Message header fields.
 */
public class ResumeSessionMonitoringRequest extends Message {
	public static final int domainID=100;
	public static final short serializerID=10162;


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
		// Even an empty request prints the class tag, giving "[ResumeSessionMonitoringRequest -->
		// ]".
		String result= new String();
		result+= "[ResumeSessionMonitoringRequest --> ";
		if(this._StoreIdSet&&!Utils.isNull(this._StoreId))
		{
			result+= "_StoreId=" + _StoreId +"| ";
		}
		if(this._SenderIdSet&&!Utils.isNull(this._SenderId))
		{
			result+= "_SenderId=" + _SenderId +"| ";
		}
		if(this._MessageIdSet&&!Utils.isNull(this._MessageId))
		{
			result+= "_MessageId=" + _MessageId +"| ";
		}
		if(this._RequestIdSet&&!Utils.isNull(this._RequestId))
		{
			result+= "_RequestId=" + _RequestId +"| ";
		}
		result+="]";
		return result;
	}

	@Override
	public Object clone(){
		// Only header values that pass both the flag and null checks reach the setters. A field
		// that is unset or null here is therefore never set on the copy.
		ResumeSessionMonitoringRequest result=new ResumeSessionMonitoringRequest();
		if(this._StoreIdSet&&!Utils.isNull(this._StoreId))
		{
			result.setStoreId(_StoreId);
		}
		if(this._SenderIdSet&&!Utils.isNull(this._SenderId))
		{
			result.setSenderId(_SenderId);
		}
		if(this._MessageIdSet&&!Utils.isNull(this._MessageId))
		{
			result.setMessageId(_MessageId);
		}
		if(this._RequestIdSet&&!Utils.isNull(this._RequestId))
		{
			result.setRequestId(_RequestId);
		}

		return result;
	}

}
