/*
 * Chat message that carries the sending player, the chat text and a game identifier, on top of the
 * identifiers inherited from Message. Each of the three fields has its own set flag, raised by the
 * setter and lowered by the unSet method. toString and clone walk the inherited fields first and
 * then player, message and game ID. Each field is included or copied only when its flag is true
 * and the value is not null.
 */
package com.galteno.game.core.ngdl.nobjects;

public class GameChatNotification extends com.galteno.ngdl.nobjects.Message {

	protected NPlayer _player;
	/**
	 * Each flag starts false in the constructor and only its own setter raises it.
	 */
	protected boolean _playerSet;
	protected String _message;
	protected boolean _messageSet;
	protected String _GameId;
	protected boolean _GameIdSet;

	public static final int domainID = 100;
	public static final short serializerID = 3030;

	public GameChatNotification() {
		_playerSet = false;
		_messageSet = false;
		_GameIdSet = false;
	}

	public NPlayer getPlayer() {
		return _player;
	}

	public void setPlayer(NPlayer value) {
		_player = value;
		_playerSet = true;
	}

	public boolean isplayerSet() {
		return _playerSet;
	}

	/**
	 * Clears only _playerSet; getPlayer still returns the stored player.
	 */
	public void unSetplayer() {
		_playerSet = false;
	}

	public String getMessage() {
		return _message;
	}

	public void setMessage(String value) {
		_message = value;
		_messageSet = true;
	}

	public boolean ismessageSet() {
		return _messageSet;
	}

	/**
	 * Leaves _message untouched, so getMessage returns the old text while toString and clone skip
	 * it.
	 */
	public void unSetmessage() {
		_messageSet = false;
	}

	public String getGameId() {
		return _GameId;
	}

	public void setGameId(String value) {
		_GameId = value;
		_GameIdSet = true;
	}

	public boolean isGameIdSet() {
		return _GameIdSet;
	}

	/**
	 * Drops only the flag; the stored game ID stays readable through getGameId.
	 */
	public void unSetGameId() {
		_GameIdSet = false;
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * A message with only the text "hi" and game ID "g1" set prints "[GameChatNotification -->
	 * _message=hi| _GameId=g1| ]".
	 */
	public String toString() {
		String returnString = "";
		returnString += "[GameChatNotification --> ";
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
			returnString += "_StoreId=" + _StoreId + "| ";
		if (_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId))
			returnString += "_SenderId=" + _SenderId + "| ";
		if (_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId))
			returnString += "_MessageId=" + _MessageId + "| ";
		if (_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId))
			returnString += "_RequestId=" + _RequestId + "| ";
		if (_playerSet && !com.galteno.mimics.utils.Utils.isNull(_player))
			returnString += "_player=" + _player + "| ";
		if (_messageSet && !com.galteno.mimics.utils.Utils.isNull(_message))
			returnString += "_message=" + _message + "| ";
		if (_GameIdSet && !com.galteno.mimics.utils.Utils.isNull(_GameId))
			returnString += "_GameId=" + _GameId + "| ";
		returnString += "]";
		return returnString;
	}

	/**
	 * Copies through the setters so each copied field's flag is raised in the clone. The player is
	 * cloned into a separate NPlayer, while the message and game ID strings are passed by
	 * reference because Java strings are immutable. Any field that is flagged but null stays unset
	 * in the clone.
	 */
	public Object clone() {
		GameChatNotification clone = new GameChatNotification();
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
			clone.setStoreId(_StoreId);
		if (_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId))
			clone.setSenderId(_SenderId);
		if (_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId))
			clone.setMessageId(_MessageId);
		if (_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId))
			clone.setRequestId(_RequestId);
		if (_playerSet && !com.galteno.mimics.utils.Utils.isNull(_player))
			clone.setPlayer((NPlayer) _player.clone());
		if (_messageSet && !com.galteno.mimics.utils.Utils.isNull(_message))
			clone.setMessage(_message);
		if (_GameIdSet && !com.galteno.mimics.utils.Utils.isNull(_GameId))
			clone.setGameId(_GameId);
		return clone;
	}
}
