/*
 * Defines a logout request message that carries only the addressing fields inherited from Message,
 * and tags itself for the serializer with domain 100 and serializer ID 10018. Its toString and
 * clone both walk those inherited fields and include a field only when its Set flag is true and
 * Utils.isNull returns false for its value.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class LogoutRequest extends Message {

	public final static int domainID = 100;
	public final static short serializerID = 10018;

	public LogoutRequest() {
		super();
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * With only StoreId set to "s1" the result is "[LogoutRequest --> _StoreId=s1| ]"; a message
	 * with nothing set gives "[LogoutRequest --> ]".
	 */
	public String toString() {
		String result = new String();
		result += "[LogoutRequest --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result += "_StoreId=" + _StoreId + "| ";
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			result += "_SenderId=" + _SenderId + "| ";
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			result += "_MessageId=" + _MessageId + "| ";
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			result += "_RequestId=" + _RequestId + "| ";
		}
		result += "]";
		return result;
	}

	public Object clone() {
		LogoutRequest result = new LogoutRequest();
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
};
