/*
 * Message that reports a game ID together with its GameRunningState, in addition to the
 * identifiers inherited from Message. Both fields have set flags, raised by their setters and
 * lowered by their unSet methods. toString and clone check each flag and a null test, handling the
 * inherited identifiers first, then the game ID, then the running state.
 */
package com.galteno.game.core.ngdl.nobjects;

public class GameRunningStateChange extends com.galteno.ngdl.nobjects.Message {

	protected String _GameId;
	protected boolean _GameIdSet;
	protected GameRunningState _GameRunningState;
	/**
	 * Starts false in the constructor, and only setGameRunningState sets it to true.
	 */
	protected boolean _GameRunningStateSet;

	public static final int domainID = 100;
	public static final short serializerID = 3005;

	public GameRunningStateChange() {
		_GameIdSet = false;
		_GameRunningStateSet = false;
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
	 * Clears the flag but keeps _GameId, so getGameId still returns the previous value.
	 */
	public void unSetGameId() {
		_GameIdSet = false;
	}

	public GameRunningState getGameRunningState() {
		return _GameRunningState;
	}

	public void setGameRunningState(GameRunningState value) {
		_GameRunningState = value;
		_GameRunningStateSet = true;
	}

	public boolean isGameRunningStateSet() {
		return _GameRunningStateSet;
	}

	/**
	 * Leaves the state reference in place; only toString and clone stop including it.
	 */
	public void unSetGameRunningState() {
		_GameRunningStateSet = false;
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * The state prints through its own toString, so a RUNNING change for game "g1" shows
	 * "_GameId=g1| _GameRunningState=GameRunningState.RUNNING| ".
	 */
	public String toString() {
		String returnString = "";
		returnString += "[GameRunningStateChange --> ";
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
			returnString += "_StoreId=" + _StoreId + "| ";
		if (_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId))
			returnString += "_SenderId=" + _SenderId + "| ";
		if (_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId))
			returnString += "_MessageId=" + _MessageId + "| ";
		if (_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId))
			returnString += "_RequestId=" + _RequestId + "| ";
		if (_GameIdSet && !com.galteno.mimics.utils.Utils.isNull(_GameId))
			returnString += "_GameId=" + _GameId + "| ";
		if (_GameRunningStateSet && !com.galteno.mimics.utils.Utils.isNull(_GameRunningState))
			returnString += "_GameRunningState=" + _GameRunningState + "| ";
		returnString += "]";
		return returnString;
	}

	/**
	 * Copies flagged, non-null fields through the setters so the clone's flags match the source.
	 * The running state is passed by reference rather than cloned, which is consistent with
	 * GameRunningState.clone returning the same shared instance.
	 */
	public Object clone() {
		GameRunningStateChange clone = new GameRunningStateChange();
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
			clone.setStoreId(_StoreId);
		if (_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId))
			clone.setSenderId(_SenderId);
		if (_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId))
			clone.setMessageId(_MessageId);
		if (_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId))
			clone.setRequestId(_RequestId);
		if (_GameIdSet && !com.galteno.mimics.utils.Utils.isNull(_GameId))
			clone.setGameId(_GameId);
		if (_GameRunningStateSet && !com.galteno.mimics.utils.Utils.isNull(_GameRunningState))
			clone.setGameRunningState(_GameRunningState);
		return clone;
	}
}
