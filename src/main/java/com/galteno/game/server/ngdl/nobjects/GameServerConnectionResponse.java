/*
 * Carries the reply message whose payload is a single ExecutionStatus, alongside the SenderId,
 * MessageId and RequestId inherited from Message. The status uses the value-plus-flag scheme:
 * setExecutionStatus raises the flag and unSetExecutionStatus lowers only the flag. toString and
 * clone include the status only while the flag is up and Utils.isNull passes.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GameServerConnectionResponse extends Message {

	public final static int domainID = 103;
	/**
	 * 3028 is this reply's serializer ID; GameServerConnectionRequest uses 3027 in the same domain
	 * 103.
	 */
	public final static short serializerID = 3028;

	protected ExecutionStatus _ExecutionStatus;
	protected boolean _ExecutionStatusSet = false;

	public ExecutionStatus getExecutionStatus() {
		return (this._ExecutionStatus);
	}

	/**
	 * Raises the flag even for a null status, which toString and clone then skip because of their
	 * null check.
	 */
	public void setExecutionStatus(ExecutionStatus value) {
		this._ExecutionStatus = value;
		this._ExecutionStatusSet = true;
	}

	public boolean isExecutionStatusSet() {
		return this._ExecutionStatusSet;
	}

	/**
	 * Keeps the stored status, so getExecutionStatus still returns it after this call.
	 */
	public void unSetExecutionStatus() {
		this._ExecutionStatusSet = false;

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
		String GameServerConnectionResponseStr = new String();
		GameServerConnectionResponseStr += "[GameServerConnectionResponse --> ";
		if (this._StoreIdSet && !Utils.isNull(this._StoreId)) {
			GameServerConnectionResponseStr += "_StoreId=" + this._StoreId + "| ";
		}
		if (this._SenderIdSet && !Utils.isNull(this._SenderId)) {
			GameServerConnectionResponseStr += "_SenderId=" + this._SenderId + "| ";
		}
		if (this._MessageIdSet && !Utils.isNull(this._MessageId)) {
			GameServerConnectionResponseStr += "_MessageId=" + this._MessageId + "| ";
		}
		if (this._RequestIdSet && !Utils.isNull(this._RequestId)) {
			GameServerConnectionResponseStr += "_RequestId=" + this._RequestId + "| ";
		}
		// The status prints through ExecutionStatus's own toString, after the four inherited
		// fields.
		if (this._ExecutionStatusSet && !Utils.isNull(this._ExecutionStatus)) {
			GameServerConnectionResponseStr += "_ExecutionStatus=" + this._ExecutionStatus + "| ";
		}
		GameServerConnectionResponseStr += "]";
		return GameServerConnectionResponseStr;
	}

	@Override
	public Object clone() {
		// Starts from a response with every flag down, so only fields copied below end up set on
		// the clone.
		GameServerConnectionResponse __Clone = new GameServerConnectionResponse();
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
		if (this._ExecutionStatusSet && !Utils.isNull(this._ExecutionStatus)) {
			// The clone receives the same ExecutionStatus reference, not a copy of it.
			__Clone.setExecutionStatus(this._ExecutionStatus);
		}
		return (__Clone);
	}

}
