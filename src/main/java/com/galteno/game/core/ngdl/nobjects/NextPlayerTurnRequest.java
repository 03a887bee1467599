/*
 * Message that adds one game id string to the store, sender, message and request ids inherited
 * from Message. Its toString and clone handle the inherited ids first and the game id last, each
 * gated by its set flag and a null check.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class NextPlayerTurnRequest extends Message {
	public static final int domainID = 100;
	/**
	 * Serializer number reported by getSerializerID for this type in domain 100.
	 */
	public static final short serializerID = 10120;

	protected String _gameId;
	protected boolean _gameIdSet = false;

	public String getGameId() {
		return _gameId;
	}

	public void setGameId(String value) {
		_gameId = value;
		_gameIdSet = true;
	}

	public boolean isgameIdSet() {
		return _gameIdSet;
	}

	/**
	 * Clears only the flag; getGameId still returns the last value, but toString and clone ignore
	 * it.
	 */
	public void unSetgameId() {
		_gameIdSet = false;
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	public String toString() {
		String result = new String();
		result += "[NextPlayerTurnRequest --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result += "_StoreId=" + _StoreId + "|" + " ";
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			result += "_SenderId=" + _SenderId + "|" + " ";
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			result += "_MessageId=" + _MessageId + "|" + " ";
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			result += "_RequestId=" + _RequestId + "|" + " ";
		}
		if (_gameIdSet && !Utils.isNull(_gameId)) {
			result += "_gameId=" + _gameId + "|" + " ";
		}
		result += "]";
		return result;

	}

	/**
	 * Inherited ids reach the copy through their setters, so only ids that are both flagged and
	 * non-null are carried over, each with its flag raised.
	 */
	public Object clone() {
		NextPlayerTurnRequest result = new NextPlayerTurnRequest();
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
		if (_gameIdSet && !Utils.isNull(_gameId)) {
			result.setGameId(_gameId);
		}
		return result;
	}
}
