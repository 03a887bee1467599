/*
 * Message that wraps a single NFriendDemand next to the identifiers inherited from Message. A
 * boolean flag beside the demand records whether it was assigned. The setter and the unSet method
 * change that flag, while toString and clone check it, together with a null test, before they
 * include or copy the demand.
 */
package com.galteno.game.core.ngdl.nobjects;

public class FriendDemandNotification extends com.galteno.ngdl.nobjects.Message {

	protected NFriendDemand _FriendDemand;
	/**
	 * False after construction and after unSetFriendDemand, true after any setFriendDemand call,
	 * including one with null.
	 */
	protected boolean _FriendDemandSet;

	public static final int domainID = 100;
	public static final short serializerID = 3029;

	public FriendDemandNotification() {
		_FriendDemandSet = false;
	}

	public NFriendDemand getFriendDemand() {
		return _FriendDemand;
	}

	public void setFriendDemand(NFriendDemand value) {
		_FriendDemand = value;
		_FriendDemandSet = true;
	}

	public boolean isFriendDemandSet() {
		return _FriendDemandSet;
	}

	/**
	 * Leaves _FriendDemand in place, so getFriendDemand keeps returning the old value while the
	 * flag reads false.
	 */
	public void unSetFriendDemand() {
		_FriendDemandSet = false;
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * Adds inherited fields first and the demand last, each as "name=value| ", and skips any field
	 * whose flag is false or whose value is null.
	 */
	public String toString() {
		String returnString = "";
		returnString += "[FriendDemandNotification --> ";
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
			returnString += "_StoreId=" + _StoreId + "| ";
		if (_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId))
			returnString += "_SenderId=" + _SenderId + "| ";
		if (_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId))
			returnString += "_MessageId=" + _MessageId + "| ";
		if (_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId))
			returnString += "_RequestId=" + _RequestId + "| ";
		if (_FriendDemandSet && !com.galteno.mimics.utils.Utils.isNull(_FriendDemand))
			returnString += "_FriendDemand=" + _FriendDemand + "| ";
		returnString += "]";
		return returnString;
	}

	/**
	 * Builds a fresh instance and fills it through the setters so each copied field also gets its
	 * flag. The demand is cloned and cast back to NFriendDemand, so the copy does not share it
	 * with the source.
	 */
	public Object clone() {
		FriendDemandNotification clone = new FriendDemandNotification();
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
			clone.setStoreId(_StoreId);
		if (_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId))
			clone.setSenderId(_SenderId);
		if (_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId))
			clone.setMessageId(_MessageId);
		if (_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId))
			clone.setRequestId(_RequestId);
		if (_FriendDemandSet && !com.galteno.mimics.utils.Utils.isNull(_FriendDemand))
			clone.setFriendDemand((NFriendDemand) _FriendDemand.clone());
		return clone;
	}
}
