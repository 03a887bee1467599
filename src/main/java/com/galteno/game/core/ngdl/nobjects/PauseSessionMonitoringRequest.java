/*
 * Builds a message that has only the inherited Message fields. toString lists the fields that are
 * set, and clone copies them onto a new instance.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * 
 * class PauseSessionMonitoringRequest
 * 
 */
public class PauseSessionMonitoringRequest extends Message {
	/**
	 * Request with no fields of its own, so toString and clone cover only the inherited Message
	 * fields.
	 */
	public static final int domainID = 100;
	public static final short serializerID = 10159;
	
	
	@Override
	public int getDomainID() {
		return domainID;
	}

	@Override
	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * to string
	 */
	@Override
	public java.lang.String toString() {
		// A field is printed only when its Set flag is true and Utils.isNull returns false for it.
		// For example, with only StoreId set to "s1" the result is "[PauseSessionMonitoringRequest
		// --> _StoreId=s1| ]".
		String result = new String();
		
		result += "[PauseSessionMonitoringRequest --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result += "_StoreId="+_StoreId + "| ";
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			result += "_SenderId="+_SenderId + "| ";
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			result += "_MessageId="+_MessageId + "| ";
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			result += "_RequestId="+_RequestId + "| ";
		}
		result += "]";
	
		return result;
	}
	
	@Override
	public java.lang.Object clone() {
		// Values go through the setters, so the copy's flags are true only for fields that were
		// flagged and non-null here. A field that was set to null comes back unset.
		com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringRequest result = new com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringRequest();
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result.setStoreId(_StoreId);
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			result.setSenderId(_SenderId);
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			result.setMessageId(_MessageId);
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			result.setRequestId(_RequestId);
		}
		return result;
	}
}
