/*
 * Request carrying a game id and message text plus the identifiers inherited from Message,
 * serialized under domain 100. Its fields and behaviour match SendGameChatRequest; only the class
 * name, the toString prefix and the serializer id differ. It holds no field listing players.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SendGameChatToPlayerListRequest extends Message {
	
	public final static int domainID = 100;
	public final static short serializerID = 10927;
	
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

	/**
	 * Raises the flag even when the value is null. toString and clone still skip any value that
	 * Utils.isNull rejects.
	 */
	public void	setGameId(String value) {
		_gameId = value;
		_gameIdSet = true;
	}

	public boolean isgameIdSet() {
		return _gameIdSet;
	}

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

	public SendGameChatToPlayerListRequest() {
		super();
	}
	/**
	 * With nothing set, the result is just "[SendGameChatToPlayerListRequest --> ]".
	 */
	public String toString() {
		String b = new String();
		b += "[SendGameChatToPlayerListRequest --> ";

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
	 * Fields whose flag is lowered are not copied, so values that were unset do not survive
	 * cloning.
	 */
	public Object clone() {
		SendGameChatToPlayerListRequest clone = new SendGameChatToPlayerListRequest();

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
