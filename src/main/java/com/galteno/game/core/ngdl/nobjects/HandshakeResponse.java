/*
 * Carries the reply to a handshake as a message with six optional fields: an execution status, a
 * HandshakeState reason, a stored-player-ids string, a session id, a session type and a player.
 * Each field has a Set flag that its setter raises and its unSet method lowers, so toString and
 * clone can tell an assigned field from an absent one. The inherited store, sender, message and
 * request id fields follow the same flag pattern and are handled before this class's own fields in
 * both methods. domainID and serializerID identify the type through getDomainID and
 * getSerializerID.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class HandshakeResponse extends Message
{
	// ========================================
	// ATTRIBUTES
	// ========================================
	public static final int domainID = 100;
	/**
	 * Returned by getSerializerID; it differs from the serializer ids of the other message classes
	 * shown, which all share domain 100.
	 */
	public static final short serializerID = 3004;
	protected ExecutionStatus _ExecutionStatus;
	/**
	 * Every flag starts false and only the matching setter raises it, so a new response reports
	 * all six fields as unset.
	 */
	protected boolean _ExecutionStatusSet = false;
	protected HandshakeState _Reason;
	protected boolean _ReasonSet = false;
	protected String _playerIdsStored;
	protected boolean _playerIdsStoredSet = false;
	protected String _sessionId;
	protected boolean _sessionIdSet = false;
	protected PlayerSessionType _PlayerSessionType;
	protected boolean _PlayerSessionTypeSet = false;
	protected NPlayer _Player;
	protected boolean _PlayerSet = false;

	// ========================================
	// ACCESSORS
	// ========================================	
	public ExecutionStatus getExecutionStatus() { return _ExecutionStatus; }
	public void setExecutionStatus(ExecutionStatus value) { _ExecutionStatus = value; _ExecutionStatusSet = true; }
	public boolean isExecutionStatusSet() { return _ExecutionStatusSet; }
	/**
	 * Lowers the flag only: the stored status stays and getExecutionStatus still returns it, but
	 * toString and clone then skip the field.
	 */
	public void unSetExecutionStatus() { _ExecutionStatusSet = false; }

	public HandshakeState getReason() { return _Reason; }
	public void setReason(HandshakeState value) { _Reason = value; _ReasonSet = true; }
	public boolean isReasonSet() { return _ReasonSet; }
	public void unSetReason() { _ReasonSet = false; }

	public String getPlayerIdsStored() { return _playerIdsStored; }
	public void setPlayerIdsStored(String value) { _playerIdsStored = value; _playerIdsStoredSet = true; }
	public boolean isplayerIdsStoredSet() { return _playerIdsStoredSet; }
	public void unSetplayerIdsStored() { _playerIdsStoredSet = false; }

	public String getSessionId() { return _sessionId; }
	public void setSessionId(String value) { _sessionId = value; _sessionIdSet = true; }
	public boolean issessionIdSet() { return _sessionIdSet; }
	public void unSetsessionId() { _sessionIdSet = false; }

	public PlayerSessionType getPlayerSessionType() { return _PlayerSessionType; }
	public void setPlayerSessionType(PlayerSessionType value) { _PlayerSessionType = value; _PlayerSessionTypeSet = true; }
	public boolean isPlayerSessionTypeSet() { return _PlayerSessionTypeSet; }
	public void unSetPlayerSessionType() { _PlayerSessionTypeSet = false; }

	public NPlayer getPlayer() { return _Player; }
	public void setPlayer(NPlayer value) { _Player = value; _PlayerSet = true; }
	public boolean isPlayerSet() { return _PlayerSet; }
	public void unSetPlayer() { _PlayerSet = false; }


	// ========================================
	// OVERRIDE
	// ========================================
	public int getDomainID() { return domainID; }
	public short getSerializerID() { return serializerID; }
	
	/**
	 * Builds a bracketed list of name=value pairs, each ending in "| ". A field is included only
	 * when its flag is set and Utils.isNull does not report it. For example, a response with only
	 * sessionId "abc" set yields [HandshakeResponse --> _sessionId=abc| ].
	 */
	public String toString()
	{
		String result = new String();

		result += "[HandshakeResponse --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) result += "_StoreId=" + _StoreId + "| ";
		if (_SenderIdSet && !Utils.isNull(_SenderId)) result += "_SenderId=" + _SenderId + "| ";
		if (_MessageIdSet && !Utils.isNull(_MessageId)) result += "_MessageId=" + _MessageId + "| ";
		if (_RequestIdSet && !Utils.isNull(_RequestId)) result += "_RequestId=" + _RequestId + "| ";
		if (_ExecutionStatusSet && !Utils.isNull(_ExecutionStatus)) result += "_ExecutionStatus=" + _ExecutionStatus + "| ";
		if (_ReasonSet && !Utils.isNull(_Reason)) result += "_Reason=" + _Reason + "| ";
		if (_playerIdsStoredSet && !Utils.isNull(_playerIdsStored)) result += "_playerIdsStored=" + _playerIdsStored + "| ";
		if (_sessionIdSet && !Utils.isNull(_sessionId)) result += "_sessionId=" + _sessionId + "| ";
		if (_PlayerSessionTypeSet && !Utils.isNull(_PlayerSessionType)) result += "_PlayerSessionType=" + _PlayerSessionType + "| ";
		if (_PlayerSet && !Utils.isNull(_Player)) result += "_Player=" + _Player + "| ";
		result += "]";
		return result;
	}

	/**
	 * Creates an empty response and copies across only the fields that would also appear in
	 * toString, so unset or null fields stay unset in the copy.
	 */
	public Object clone()
	{
		HandshakeResponse copy = new HandshakeResponse();
		if (_StoreIdSet && !Utils.isNull(_StoreId)) copy.setStoreId(_StoreId);
		if (_SenderIdSet && !Utils.isNull(_SenderId)) copy.setSenderId(_SenderId);
		if (_MessageIdSet && !Utils.isNull(_MessageId)) copy.setMessageId(_MessageId);
		if (_RequestIdSet && !Utils.isNull(_RequestId)) copy.setRequestId(_RequestId);
		if (_ExecutionStatusSet && !Utils.isNull(_ExecutionStatus)) copy.setExecutionStatus(_ExecutionStatus);
		if (_ReasonSet && !Utils.isNull(_Reason)) copy.setReason(_Reason);
		if (_playerIdsStoredSet && !Utils.isNull(_playerIdsStored)) copy.setPlayerIdsStored(_playerIdsStored);
		if (_sessionIdSet && !Utils.isNull(_sessionId)) copy.setSessionId(_sessionId);
		if (_PlayerSessionTypeSet && !Utils.isNull(_PlayerSessionType)) copy.setPlayerSessionType(_PlayerSessionType);
		// The player goes through its own clone, while every other field is passed to the copy's
		// setter by reference; the cast needs NPlayer.clone to return an NPlayer.
		if (_PlayerSet && !Utils.isNull(_Player)) copy.setPlayer((NPlayer)_Player.clone());
		return copy;
	}

}
