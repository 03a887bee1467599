/*
 * A request message with no fields of its own: it carries only the store, sender, message and
 * request ids inherited from Message, and it reports fixed domain and serializer ids. toString and
 * clone use an inherited id only when its Set flag is true and Utils.isNull returns false.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GetItemsRequest extends Message {
	
	public final static int domainID = 100;
	public final static short serializerID = 10051;
	
	public GetItemsRequest() {
		super();
	}
	
	public int getDomainID() {
		return domainID;
	}
	public short getSerializerID() {
		return serializerID;
	}
	
	
	/**
	 * An empty request prints "[GetItemsRequest --> ]".
	 */
	public String toString() {
		String str = new String();

		str += "[GetItemsRequest --> ";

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
	 * Ids that are unset or null are never passed to the copy's setters.
	 */
	public Object clone() {
		GetItemsRequest obj = new GetItemsRequest();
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
