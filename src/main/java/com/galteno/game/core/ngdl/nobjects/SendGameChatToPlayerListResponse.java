/*
 * Reply to the player-list chat request, carrying a SendGameChatToPlayerListStatus beside the
 * identifiers inherited from Message, under domain 100 with its own serializer id. The status
 * follows the value-plus-flag pattern used across these messages. toString and clone check the
 * flag and Utils.isNull before touching it.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SendGameChatToPlayerListResponse extends Message {
	
	public final static int domainID = 100;
	public final static short serializerID = 10928;
	
	public int getDomainID()
	{
		return domainID;
	}
	public short getSerializerID()
	{
		return serializerID;
	}

	/**
	 * Typed to the player-list status rather than SendGameChatStatus, although both define the
	 * same four names and codes.
	 */
	protected SendGameChatToPlayerListStatus	_SendGameChatToPlayerListStatus;
	protected boolean	_SendGameChatToPlayerListStatusSet = false;


	public SendGameChatToPlayerListStatus getSendGameChatToPlayerListStatus() {
		return _SendGameChatToPlayerListStatus;
	}

	public void	setSendGameChatToPlayerListStatus(SendGameChatToPlayerListStatus value) {
		_SendGameChatToPlayerListStatus = value;
		_SendGameChatToPlayerListStatusSet = true;
	}

	public boolean isSendGameChatToPlayerListStatusSet() {
		return _SendGameChatToPlayerListStatusSet;
	}

	/**
	 * Lowers the flag but keeps the reference, so the getter still returns the old status.
	 */
	public void unSetSendGameChatToPlayerListStatus() {
		_SendGameChatToPlayerListStatusSet = false;
	}

	public SendGameChatToPlayerListResponse() {
		super();
	}
	public String toString() {
		String b = new String();
		b += "[SendGameChatToPlayerListResponse --> ";

		if ( _StoreIdSet && !Utils.isNull(_StoreId))
			b += "_StoreId=" + _StoreId + "| ";

		if ( _SenderIdSet && !Utils.isNull(_SenderId))
			b += "_SenderId=" + _SenderId + "| ";

		if ( _MessageIdSet && !Utils.isNull(_MessageId))
			b += "_MessageId=" + _MessageId + "| ";

		if ( _RequestIdSet && !Utils.isNull(_RequestId))
			b += "_RequestId=" + _RequestId + "| ";

		// Printed via the status toString, giving for example
		// "_SendGameChatToPlayerListStatus=SendGameChatToPlayerListStatus.FAILURE| ".
		if ( _SendGameChatToPlayerListStatusSet && !Utils.isNull(_SendGameChatToPlayerListStatus))
			b += "_SendGameChatToPlayerListStatus=" + _SendGameChatToPlayerListStatus + "| ";

		b += "]";
		return b;
	}
	
	public Object clone() {
		SendGameChatToPlayerListResponse clone = new SendGameChatToPlayerListResponse();

		if ( _StoreIdSet && !Utils.isNull(_StoreId))
			clone.setStoreId(_StoreId );

		if ( _SenderIdSet && !Utils.isNull(_SenderId))
			clone.setSenderId(_SenderId );

		if ( _MessageIdSet && !Utils.isNull(_MessageId))
			clone.setMessageId(_MessageId );

		if ( _RequestIdSet && !Utils.isNull(_RequestId))
			clone.setRequestId(_RequestId );

		// The status reference is passed as is. Its clone returns itself, so a copy would be no
		// different.
		if ( _SendGameChatToPlayerListStatusSet && !Utils.isNull(_SendGameChatToPlayerListStatus))
			clone.setSendGameChatToPlayerListStatus(_SendGameChatToPlayerListStatus );

		return clone;
	}

}
