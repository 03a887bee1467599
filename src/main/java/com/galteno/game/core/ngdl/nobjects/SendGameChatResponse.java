/*
 * Carries the reply to a game chat send: a SendGameChatStatus alongside the identifiers inherited
 * from Message, serialized under domain 100 with its own serializer id. The status follows the
 * value-plus-flag pattern. toString and clone include it when its flag is raised and Utils.isNull
 * is false.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SendGameChatResponse extends Message {
	
	public final static int domainID = 100;
	public final static short serializerID = 10112;
	
	public int getDomainID()
	{
		return domainID;
	}
	public short getSerializerID()
	{
		return serializerID;
	}

	protected SendGameChatStatus	_SendGameChatStatus;
	protected boolean	_SendGameChatStatusSet = false;


	public SendGameChatStatus getSendGameChatStatus() {
		return _SendGameChatStatus;
	}

	public void	setSendGameChatStatus(SendGameChatStatus value) {
		_SendGameChatStatus = value;
		_SendGameChatStatusSet = true;
	}

	public boolean isSendGameChatStatusSet() {
		return _SendGameChatStatusSet;
	}

	/**
	 * Clears only the flag, so the previous status stays readable through the getter.
	 */
	public void unSetSendGameChatStatus() {
		_SendGameChatStatusSet = false;
	}

	public SendGameChatResponse() {
		super();
	}
	public String toString() {
		String b = new String();
		b += "[SendGameChatResponse --> ";

		if ( _StoreIdSet && !Utils.isNull(_StoreId))
			b += "_StoreId=" + _StoreId + "| ";

		if ( _SenderIdSet && !Utils.isNull(_SenderId))
			b += "_SenderId=" + _SenderId + "| ";

		if ( _MessageIdSet && !Utils.isNull(_MessageId))
			b += "_MessageId=" + _MessageId + "| ";

		if ( _RequestIdSet && !Utils.isNull(_RequestId))
			b += "_RequestId=" + _RequestId + "| ";

		// The status prints through its own toString, giving for example
		// "_SendGameChatStatus=SendGameChatStatus.SENT| ".
		if ( _SendGameChatStatusSet && !Utils.isNull(_SendGameChatStatus))
			b += "_SendGameChatStatus=" + _SendGameChatStatus + "| ";

		b += "]";
		return b;
	}
	
	public Object clone() {
		SendGameChatResponse clone = new SendGameChatResponse();

		if ( _StoreIdSet && !Utils.isNull(_StoreId))
			clone.setStoreId(_StoreId );

		if ( _SenderIdSet && !Utils.isNull(_SenderId))
			clone.setSenderId(_SenderId );

		if ( _MessageIdSet && !Utils.isNull(_MessageId))
			clone.setMessageId(_MessageId );

		if ( _RequestIdSet && !Utils.isNull(_RequestId))
			clone.setRequestId(_RequestId );

		// The status reference is handed over as is rather than copied. That is harmless here,
		// since the status clone returns the same instance anyway.
		if ( _SendGameChatStatusSet && !Utils.isNull(_SendGameChatStatus))
			clone.setSendGameChatStatus(_SendGameChatStatus );

		return clone;
	}

}
