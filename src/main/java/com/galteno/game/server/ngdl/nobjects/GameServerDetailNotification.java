/*
 * Carries a notification message naming one game server by its ID. It has the same single
 * gameServerId property, flag handling, toString and clone as GameServerConnectionRequest; only
 * the class name and serializer ID differ. The inherited StoreId, SenderId, MessageId and
 * RequestId are printed and copied before the class's own field.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GameServerDetailNotification extends Message {

	public final static int domainID = 103;
	/**
	 * 3005 separates this notification from GameServerConnectionRequest (3027), which carries the
	 * same single field.
	 */
	public final static short serializerID = 3005;

	protected String _gameServerId;
	protected boolean _gameServerIdSet = false;

	public java.lang.String getGameServerId() {
		return (this._gameServerId);
	}

	public void setGameServerId(java.lang.String value) {
		this._gameServerId = value;
		// Raises the flag even when value is null; toString and clone then apply the null check
		// themselves.
		this._gameServerIdSet = true;
	}

	public boolean isgameServerIdSet() {
		return this._gameServerIdSet;
	}

	/**
	 * Lowers only the flag, so getGameServerId keeps returning the old ID.
	 */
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
		String GameServerDetailNotificationStr = new String();
		GameServerDetailNotificationStr += "[GameServerDetailNotification --> ";
		if (this._StoreIdSet && !Utils.isNull(this._StoreId)) {
			GameServerDetailNotificationStr += "_StoreId=" + this._StoreId + "| ";
		}
		if (this._SenderIdSet && !Utils.isNull(this._SenderId)) {
			GameServerDetailNotificationStr += "_SenderId=" + this._SenderId + "| ";
		}
		if (this._MessageIdSet && !Utils.isNull(this._MessageId)) {
			GameServerDetailNotificationStr += "_MessageId=" + this._MessageId + "| ";
		}
		if (this._RequestIdSet && !Utils.isNull(this._RequestId)) {
			GameServerDetailNotificationStr += "_RequestId=" + this._RequestId + "| ";
		}
		// A set gameServerId g appears as "_gameServerId=g| " just before the closing "]".
		if (this._gameServerIdSet && !Utils.isNull(this._gameServerId)) {
			GameServerDetailNotificationStr += "_gameServerId=" + this._gameServerId + "| ";
		}
		GameServerDetailNotificationStr += "]";
		return GameServerDetailNotificationStr;
	}

	@Override
	public Object clone() {
		// A field that is flagged set but fails the null check is left unset on the copy.
		GameServerDetailNotification __Clone = new GameServerDetailNotification();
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
