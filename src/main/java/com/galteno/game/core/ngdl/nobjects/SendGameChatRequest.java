/*
 * Carries a chat request holding a game id and message text, on top of the identifiers inherited
 * from Message, serialized under domain 100. Each field pairs a value with a flag that its setter
 * raises and its unSet method lowers. toString and clone both read those flags to decide which
 * fields to include.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SendGameChatRequest extends Message {
	
	public final static int domainID = 100;
	public final static short serializerID = 10111;
	
	public int getDomainID()
	{
		return domainID;
	}
	public short getSerializerID()
	{
		return serializerID;
	}

	protected String	_gameId;
	protected boolean	_gameIdSet = false;


	public String getGameId() {
		return _gameId;
	}

	public void	setGameId(String value) {
		_gameId = value;
		_gameIdSet = true;
	}

	public boolean isgameIdSet() {
		return _gameIdSet;
	}

	/**
	 * Lowers only the flag. The stored value stays and getGameId still returns it, but toString
	 * and clone then skip the field.
	 */
	public void unSetgameId() {
		_gameIdSet = false;
	}

	protected String	_message;
	protected boolean	_messageSet = false;


	public String getMessage() {
		return _message;
	}

	public void	setMessage(String value) {
		_message = value;
		_messageSet = true;
	}

	public boolean ismessageSet() {
		return _messageSet;
	}

	public void unSetmessage() {
		_messageSet = false;
	}

	public SendGameChatRequest() {
		super();
	}
	/**
	 * Appends each field whose flag is set and for which Utils.isNull is false. With only gameId
	 * "g1" and message "hi" set, the result is "[SendGameChatRequest --> _gameId=g1| _message=hi|
	 * ]".
	 */
	public String toString() {
		String b = new String();
		b += "[SendGameChatRequest --> ";

		if ( _StoreIdSet && !Utils.isNull(_StoreId))
			b += "_StoreId=" + _StoreId + "| ";

		if ( _SenderIdSet && !Utils.isNull(_SenderId))
			b += "_SenderId=" + _SenderId + "| ";

		if ( _MessageIdSet && !Utils.isNull(_MessageId))
			b += "_MessageId=" + _MessageId + "| ";

		if ( _RequestIdSet && !Utils.isNull(_RequestId))
			b += "_RequestId=" + _RequestId + "| ";

		if ( _gameIdSet && !Utils.isNull(_gameId))
			b += "_gameId=" + _gameId + "| ";

		if ( _messageSet && !Utils.isNull(_message))
			b += "_message=" + _message + "| ";

		b += "]";
		return b;
	}
	
	/**
	 * Copies through the setters, so the clone's flags are raised just for the fields copied. A
	 * field that is flagged but fails the Utils.isNull test ends up unset on the clone.
	 */
	public Object clone() {
		SendGameChatRequest clone = new SendGameChatRequest();

		if ( _StoreIdSet && !Utils.isNull(_StoreId))
			clone.setStoreId(_StoreId );

		if ( _SenderIdSet && !Utils.isNull(_SenderId))
			clone.setSenderId(_SenderId );

		if ( _MessageIdSet && !Utils.isNull(_MessageId))
			clone.setMessageId(_MessageId );

		if ( _RequestIdSet && !Utils.isNull(_RequestId))
			clone.setRequestId(_RequestId );

		if ( _gameIdSet && !Utils.isNull(_gameId))
			clone.setGameId(_gameId );

		if ( _messageSet && !Utils.isNull(_message))
			clone.setMessage(_message );

		return clone;
	}

}
