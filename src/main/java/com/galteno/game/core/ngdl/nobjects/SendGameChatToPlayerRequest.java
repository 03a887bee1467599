/*
 * Request holding a game id, a player id and message text beside the identifiers inherited from
 * Message, serialized under domain 100. Each field keeps a value and a flag: setters raise the
 * flag, and unSet methods lower it without clearing the value. toString and clone walk the
 * inherited fields first and then gameId, playerId and message. They include each field only when
 * its flag is set and Utils.isNull returns false.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SendGameChatToPlayerRequest extends Message {
	
	public final static int domainID = 100;
	public final static short serializerID = 10924;
	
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

	public void unSetgameId() {
		_gameIdSet = false;
	}

	protected String	_playerId;
	protected boolean	_playerIdSet = false;


	public String getPlayerId() {
		return _playerId;
	}

	public void	setPlayerId(String value) {
		_playerId = value;
		_playerIdSet = true;
	}

	/**
	 * Reports the flag only, so it can be true while getPlayerId returns null if null was passed
	 * to the setter.
	 */
	public boolean isplayerIdSet() {
		return _playerIdSet;
	}

	public void unSetplayerId() {
		_playerIdSet = false;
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

	public SendGameChatToPlayerRequest() {
		super();
	}
	/**
	 * With gameId "g1", playerId "p7" and message "hi" set and nothing else, the result is
	 * "[SendGameChatToPlayerRequest --> _gameId=g1| _playerId=p7| _message=hi| ]".
	 */
	public String toString() {
		String b = new String();
		b += "[SendGameChatToPlayerRequest --> ";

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

		if ( _playerIdSet && !Utils.isNull(_playerId))
			b += "_playerId=" + _playerId + "| ";

		if ( _messageSet && !Utils.isNull(_message))
			b += "_message=" + _message + "| ";

		b += "]";
		return b;
	}
	
	/**
	 * The clone shares the String values, which are immutable, and gets raised flags only for the
	 * fields it copied.
	 */
	public Object clone() {
		SendGameChatToPlayerRequest clone = new SendGameChatToPlayerRequest();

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

		if ( _playerIdSet && !Utils.isNull(_playerId))
			clone.setPlayerId(_playerId );

		if ( _messageSet && !Utils.isNull(_message))
			clone.setMessage(_message );

		return clone;
	}

}
