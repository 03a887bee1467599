/*
 * Message that carries one NPlayer as the friend, next to the inherited store, sender, message and
 * request identifiers. The _FriendSet flag tracks the friend field: setFriend raises it and
 * unSetFriend lowers it. toString and clone consult the flag before they use the value.
 */
package com.galteno.game.core.ngdl.nobjects;

public class FriendshipNotification extends com.galteno.ngdl.nobjects.Message {

	protected NPlayer _Friend;
	/**
	 * Becomes true through setFriend even when the value passed is null.
	 */
	protected boolean _FriendSet;

	public static final int domainID = 100;
	public static final short serializerID = 3013;

	public FriendshipNotification() {
		_FriendSet = false;
	}

	public NPlayer getFriend() {
		return _Friend;
	}

	public void setFriend(NPlayer value) {
		_Friend = value;
		_FriendSet = true;
	}

	public boolean isFriendSet() {
		return _FriendSet;
	}

	/**
	 * Lowers the flag without clearing _Friend, so getFriend still returns the earlier player.
	 */
	public void unSetFriend() {
		_FriendSet = false;
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * Lists only flagged, non-null fields in fixed order, inherited identifiers first and _Friend
	 * last.
	 */
	public String toString() {
		String returnString = "";
		returnString += "[FriendshipNotification --> ";
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
			returnString += "_StoreId=" + _StoreId + "| ";
		if (_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId))
			returnString += "_SenderId=" + _SenderId + "| ";
		if (_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId))
			returnString += "_MessageId=" + _MessageId + "| ";
		if (_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId))
			returnString += "_RequestId=" + _RequestId + "| ";
		if (_FriendSet && !com.galteno.mimics.utils.Utils.isNull(_Friend))
			returnString += "_Friend=" + _Friend + "| ";
		returnString += "]";
		return returnString;
	}

	/**
	 * Uses the setters so each copied field arrives flagged. _Friend is cloned rather than shared,
	 * and a flagged null friend is skipped, which leaves the clone's flag false.
	 */
	public Object clone() {
		FriendshipNotification clone = new FriendshipNotification();
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
			clone.setStoreId(_StoreId);
		if (_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId))
			clone.setSenderId(_SenderId);
		if (_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId))
			clone.setMessageId(_MessageId);
		if (_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId))
			clone.setRequestId(_RequestId);
		if (_FriendSet && !com.galteno.mimics.utils.Utils.isNull(_Friend))
			clone.setFriend((NPlayer) _Friend.clone());
		return clone;
	}
}
