/*
 * Defines a notification message that carries a game identifier string on top of the addressing
 * fields inherited from Message, and tags itself with domain 100 and serializer ID 3034. The
 * GameId has a Set flag that setGameId raises and unSetGameId clears. toString and clone include
 * the GameId only when that flag is true and Utils.isNull returns false.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class MyTurnNotification extends Message {

	public final static int domainID = 100;
	public final static short serializerID = 3034;
	protected String _GameId;
	protected boolean _GameIdSet = false;

	public String getGameId() {
		return _GameId;
	}

	public void setGameId(String value) {
		_GameId = value;
		_GameIdSet = true;
	}

	public boolean isGameIdSet() {
		return _GameIdSet;
	}

	/**
	 * Only lowers the flag, so getGameId still returns the old string while toString and clone
	 * omit it.
	 */
	public void unSetGameId() {
		_GameIdSet = false;
	}

	public MyTurnNotification() {
		super();
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	public String toString() {
		String result = new String();
		result += "[MyTurnNotification --> ";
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
		if (_GameIdSet && !Utils.isNull(_GameId)) {
			result += "_GameId=" + _GameId + "| ";
		}
		result += "]";
		return result;
	}

	/**
	 * The GameId is copied by reference, so the copy and the original share the same immutable
	 * String.
	 */
	public Object clone() {
		MyTurnNotification result = new MyTurnNotification();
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
		if (_GameIdSet && !Utils.isNull(_GameId)) {
			result.setGameId(_GameId);
		}
		return result;
	}
};
