/*
 * Message holding a NextPlayerTurnStatus result code together with the ids inherited from Message.
 * The status is one of the shared constant instances of NextPlayerTurnStatus, whose clone returns
 * itself. Copying a response therefore shares the same status object rather than building a new
 * one.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class NextPlayerTurnResponse extends Message {
	public static final int domainID = 100;
	public static final short serializerID = 10121;

	/**
	 * Null until set; unSetNextPlayerTurnStatus lowers the flag without clearing this reference.
	 */
	protected NextPlayerTurnStatus _NextPlayerTurnStatus;
	protected boolean _NextPlayerTurnStatusSet = false;

	public NextPlayerTurnStatus getNextPlayerTurnStatus() {
		return _NextPlayerTurnStatus;
	}

	public void setNextPlayerTurnStatus(NextPlayerTurnStatus value) {
		_NextPlayerTurnStatus = value;
		_NextPlayerTurnStatusSet = true;
	}

	public boolean isNextPlayerTurnStatusSet() {
		return _NextPlayerTurnStatusSet;
	}

	public void unSetNextPlayerTurnStatus() {
		_NextPlayerTurnStatusSet = false;
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * Example: with message id m1 and status SUCCESS set, this yields "[NextPlayerTurnResponse -->
	 * _MessageId=m1| _NextPlayerTurnStatus=NextPlayerTurnStatus.SUCCESS| ]", since the status
	 * prints through its own toString.
	 */
	public String toString() {
		String result = new String();
		result += "[NextPlayerTurnResponse --> ";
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
		if (_NextPlayerTurnStatusSet && !Utils.isNull(_NextPlayerTurnStatus)) {
			result += "_NextPlayerTurnStatus=" + _NextPlayerTurnStatus + "|" + " ";
		}
		result += "]";
		return result;

	}

	/**
	 * The status is handed over by reference, in line with NextPlayerTurnStatus.clone returning
	 * the same instance, so identity comparisons against the constants still hold on the copy.
	 */
	public Object clone() {
		NextPlayerTurnResponse result = new NextPlayerTurnResponse();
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
		if (_NextPlayerTurnStatusSet && !Utils.isNull(_NextPlayerTurnStatus)) {
			result.setNextPlayerTurnStatus(_NextPlayerTurnStatus);
		}
		return result;
	}
}
