/*
 * Message that reports one friend player together with the identifiers inherited from Message. The
 * friend field is tracked by a set flag. toString and clone include the friend only when that flag
 * is true and the value is not null, so they decide what appears in the text and what is copied.
 */
package com.galteno.game.core.ngdl.nobjects;

public class FriendDisconnectedNotification extends com.galteno.ngdl.nobjects.Message {

	protected NPlayer _friend;
	/**
	 * Initialised to false so that a new message reports no friend until setFriend runs.
	 */
	protected boolean _friendSet;

	public static final int domainID = 100;
	public static final short serializerID = 3017;

	public FriendDisconnectedNotification() {
		_friendSet = false;
	}

	public NPlayer getFriend() {
		return _friend;
	}

	public void setFriend(NPlayer value) {
		_friend = value;
		_friendSet = true;
	}

	public boolean isfriendSet() {
		return _friendSet;
	}

	/**
	 * Only the flag changes here; _friend keeps its reference and getFriend still returns it.
	 */
	public void unSetfriend() {
		_friendSet = false;
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * Each inherited field and the friend appear only when flagged and non-null; an empty message
	 * prints "[FriendDisconnectedNotification --> ]".
	 */
	public String toString() {
		String returnString = "";
		returnString += "[FriendDisconnectedNotification --> ";
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
			returnString += "_StoreId=" + _StoreId + "| ";
		if (_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId))
			returnString += "_SenderId=" + _SenderId + "| ";
		if (_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId))
			returnString += "_MessageId=" + _MessageId + "| ";
		if (_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId))
			returnString += "_RequestId=" + _RequestId + "| ";
		if (_friendSet && !com.galteno.mimics.utils.Utils.isNull(_friend))
			returnString += "_friend=" + _friend + "| ";
		returnString += "]";
		return returnString;
	}

	/**
	 * Copies each flagged, non-null field through its setter, so the copy's flags follow the
	 * source. The friend goes through its own clone, which gives the copy a separate NPlayer.
	 */
	public Object clone() {
		FriendDisconnectedNotification clone = new FriendDisconnectedNotification();
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
			clone.setStoreId(_StoreId);
		if (_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId))
			clone.setSenderId(_SenderId);
		if (_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId))
			clone.setMessageId(_MessageId);
		if (_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId))
			clone.setRequestId(_RequestId);
		if (_friendSet && !com.galteno.mimics.utils.Utils.isNull(_friend))
			clone.setFriend((NPlayer) _friend.clone());
		return clone;
	}
}
