/*
 * A request message with no fields beyond the inherited Message ids, unlike
 * GetPlayerProfileByPlayerIdRequest, which adds a player id. toString and clone use each inherited
 * id only when its Set flag is true and Utils.isNull returns false, so an unset id is skipped
 * rather than copied as null.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GetPlayerProfileRequest extends Message {
	
	public final static int domainID = 100;
	public final static short serializerID = 10015;
	
	public GetPlayerProfileRequest() {
		super();
	}
	
	public int getDomainID() {
		return domainID;
	}
	public short getSerializerID() {
		return serializerID;
	}
	
	
	/**
	 * Built by repeated string concatenation; an empty request prints "[GetPlayerProfileRequest
	 * --> ]".
	 */
	public String toString() {
		String str = new String();

		str += "[GetPlayerProfileRequest --> ";

		if ( _StoreIdSet && !Utils.isNull(_StoreId) ) {
			str += "_StoreId="+_StoreId+"| ";
		}
		if ( _SenderIdSet && !Utils.isNull(_SenderId) ) {
			str += "_SenderId="+_SenderId+"| ";
		}
		if ( _MessageIdSet && !Utils.isNull(_MessageId) ) {
			str += "_MessageId="+_MessageId+"| ";
		}
		if ( _RequestIdSet && !Utils.isNull(_RequestId) ) {
			str += "_RequestId="+_RequestId+"| ";
		}

		str += "]";

		return str;
	}

	/**
	 * The copy is a fresh instance, and the ids are handed to its setters by reference.
	 */
	public Object clone() {
		GetPlayerProfileRequest obj = new GetPlayerProfileRequest();
		if ( _StoreIdSet && !Utils.isNull(_StoreId) ) {
			obj.setStoreId(_StoreId);
		}

		if ( _SenderIdSet && !Utils.isNull(_SenderId) ) {
			obj.setSenderId(_SenderId);
		}

		if ( _MessageIdSet && !Utils.isNull(_MessageId) ) {
			obj.setMessageId(_MessageId);
		}

		if ( _RequestIdSet && !Utils.isNull(_RequestId) ) {
			obj.setRequestId(_RequestId);
		}

		return obj;		
	}
	
	
}
