/*
 * Message that carries one friend player alongside the store, sender, message and request
 * identifiers inherited from Message. Each field pairs a value with a flag that is set by its
 * setter and cleared by its unSet method. toString and clone read those flags, so a field appears
 * in the text or is copied only when its flag is true and Utils.isNull does not report it as null.
 */
package com.galteno.game.core.ngdl.nobjects;

public class FriendConnectedNotification extends com.galteno.ngdl.nobjects.Message {

	protected NPlayer _friend;
	/**
	 * Starts false in the constructor and becomes true only through setFriend.
	 */
	protected boolean _friendSet;

	public static final int domainID = 100;
	public static final short serializerID = 3016;

	public FriendConnectedNotification() {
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
	 * Clears only the flag: _friend keeps its reference, so getFriend still returns it while
	 * toString and clone skip it.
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
	 * With only the friend set, the result is "[FriendConnectedNotification --> _friend=...| ]".
	 */
	public String toString() {
		String returnString = "";
		returnString += "[FriendConnectedNotification --> ";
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
	 * Copies through the setters so the clone's flags match the source. The friend is cloned, so
	 * the copy holds its own NPlayer; a friend set to null leaves the clone's flag false even
	 * though the source's flag is true.
	 */
	public Object clone() {
		FriendConnectedNotification clone = new FriendConnectedNotification();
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
