/*
 * Carries a request message that names one game server by its ID, alongside the SenderId,
 * MessageId and RequestId inherited from Message. The gameServerId property uses the same
 * value-plus-flag scheme as the inherited ones: the setter raises the flag and unSetgameServerId
 * lowers only the flag. toString and clone act on the property only while the flag is up and
 * Utils.isNull passes.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GameServerConnectionRequest extends Message {

	public final static int domainID = 103;
	/**
	 * 3027 identifies this request within domain 103; GameServerConnectionResponse uses 3028 in
	 * the same domain.
	 */
	public final static short serializerID = 3027;

	protected String _gameServerId;
	protected boolean _gameServerIdSet = false;

	public java.lang.String getGameServerId() {
		return (this._gameServerId);
	}

	public void setGameServerId(java.lang.String value) {
		this._gameServerId = value;
		this._gameServerIdSet = true;
	}

	/**
	 * The flag accessors keep the lower-case spelling isgameServerIdSet and unSetgameServerId,
	 * while the getter and setter use GameServerId.
	 */
	public boolean isgameServerIdSet() {
		return this._gameServerIdSet;
	}

	public void unSetgameServerId() {
		this._gameServerIdSet = false;

	}

	@Override
	public int getDomainID() {
		return domainID;
	}

	@Override
	public short getSerializerID() {
		return serializerID;
	}

	@Override
	public String toString() {
		String GameServerConnectionRequestStr = new String();
		GameServerConnectionRequestStr += "[GameServerConnectionRequest --> ";
		// Inherited fields print first, in the order StoreId, SenderId, MessageId, RequestId,
		// followed by gameServerId. A request with nothing set prints as
		// "[GameServerConnectionRequest --> ]".
		if (this._StoreIdSet && !Utils.isNull(this._StoreId)) {
			GameServerConnectionRequestStr += "_StoreId=" + this._StoreId + "| ";
		}
		if (this._SenderIdSet && !Utils.isNull(this._SenderId)) {
			GameServerConnectionRequestStr += "_SenderId=" + this._SenderId + "| ";
		}
		if (this._MessageIdSet && !Utils.isNull(this._MessageId)) {
			GameServerConnectionRequestStr += "_MessageId=" + this._MessageId + "| ";
		}
		if (this._RequestIdSet && !Utils.isNull(this._RequestId)) {
			GameServerConnectionRequestStr += "_RequestId=" + this._RequestId + "| ";
		}
		if (this._gameServerIdSet && !Utils.isNull(this._gameServerId)) {
			GameServerConnectionRequestStr += "_gameServerId=" + this._gameServerId + "| ";
		}
		GameServerConnectionRequestStr += "]";
		return GameServerConnectionRequestStr;
	}

	@Override
	public Object clone() {
		// Builds a new request and copies only fields that are set and non-null, through the
		// setters, so the copy shares the same String references.
		GameServerConnectionRequest __Clone = new GameServerConnectionRequest();
		if (this._StoreIdSet && !Utils.isNull(this._StoreId)) {
			__Clone.setStoreId(this._StoreId);
		}
		if (this._SenderIdSet && !Utils.isNull(this._SenderId)) {
			__Clone.setSenderId(this._SenderId);
		}
		if (this._MessageIdSet && !Utils.isNull(this._MessageId)) {
			__Clone.setMessageId(this._MessageId);
		}
		if (this._RequestIdSet && !Utils.isNull(this._RequestId)) {
			__Clone.setRequestId(this._RequestId);
		}
		if (this._gameServerIdSet && !Utils.isNull(this._gameServerId)) {
			__Clone.setGameServerId(this._gameServerId);
		}
		return (__Clone);
	}

}
