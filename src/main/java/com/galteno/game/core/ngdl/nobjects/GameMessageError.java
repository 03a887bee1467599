package com.galteno.game.core.ngdl.nobjects;

/**
 * Message that carries a single reason string next to the identifiers inherited from Message. The
 * reason has a set flag, raised by setReason and lowered by unSetReason. toString and clone
 * include the reason only when that flag is true and the value is not null.
 */
public class GameMessageError extends com.galteno.ngdl.nobjects.Message {

	protected String _Reason;
	/**
	 * False until setReason runs, and false again after unSetReason.
	 */
	protected boolean _ReasonSet;

	public static final int domainID = 100;
	public static final short serializerID = 3027;

	public GameMessageError() {
		_ReasonSet = false;
	}

	public String getReason() {
		return _Reason;
	}

	public void setReason(String value) {
		_Reason = value;
		_ReasonSet = true;
	}

	public boolean isReasonSet() {
		return _ReasonSet;
	}

	/**
	 * Only the flag is cleared; getReason still returns the last string set.
	 */
	public void unSetReason() {
		_ReasonSet = false;
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * With a request ID of 7 and a reason of "x" set, the result is "[GameMessageError -->
	 * _RequestId=7| _Reason=x| ]".
	 */
	public String toString() {
		String returnString = "";
		returnString += "[GameMessageError --> ";
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
			returnString += "_StoreId=" + _StoreId + "| ";
		if (_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId))
			returnString += "_SenderId=" + _SenderId + "| ";
		if (_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId))
			returnString += "_MessageId=" + _MessageId + "| ";
		if (_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId))
			returnString += "_RequestId=" + _RequestId + "| ";
		if (_ReasonSet && !com.galteno.mimics.utils.Utils.isNull(_Reason))
			returnString += "_Reason=" + _Reason + "| ";
		returnString += "]";
		return returnString;
	}

	/**
	 * Fills a new instance through its setters so each copied field is flagged. The reason string
	 * is shared because strings are immutable, and a flagged null reason is left unset in the
	 * copy.
	 */
	public Object clone() {
		GameMessageError clone = new GameMessageError();
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
			clone.setStoreId(_StoreId);
		if (_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId))
			clone.setSenderId(_SenderId);
		if (_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId))
			clone.setMessageId(_MessageId);
		if (_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId))
			clone.setRequestId(_RequestId);
		if (_ReasonSet && !com.galteno.mimics.utils.Utils.isNull(_Reason))
			clone.setReason(_Reason);
		return clone;
	}
}
