/*
 * Message holding the current player and a game id, each paired with a flag that records whether
 * it was set. The store, sender, message and request id fields inherited from Message follow the
 * same pattern. toString and clone both walk all six fields in one fixed order. They emit or copy
 * only fields that are present, meaning the flag is true and the value passes Utils.isNull.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class PlayerTurnNotification extends Message {
	public static final int domainID = 100;
	/**
	 * Returned by getSerializerID. Each class shown here has its own number, while the domain is
	 * 100 for all of them.
	 */
	public static final short serializerID = 3035; 
	
	protected NPlayer _CurrentPlayer;
    protected boolean _CurrentPlayerSet = false;
	protected String _GameId;
    protected boolean _GameIdSet = false;

	public NPlayer getCurrentPlayer()
	{
		return _CurrentPlayer;
	}
	public void setCurrentPlayer(NPlayer value)
	{
		this._CurrentPlayer = value;
		_CurrentPlayerSet = true;
	} 
	 public boolean isCurrentPlayerSet() {
		return _CurrentPlayerSet;
	}
	/**
	 * Clears only the flag: the stored player remains and getCurrentPlayer still returns it, but
	 * toString and clone then skip it.
	 */
	public void unSetCurrentPlayer() {
		_CurrentPlayerSet = false;
	}

	public String getGameId()
	{
		return _GameId;
	}
	public void setGameId(String value)
	{
		this._GameId = value;
		_GameIdSet = true;
	} 
	 public boolean isGameIdSet() {
		return _GameIdSet;
	}
	public void unSetGameId() {
		_GameIdSet = false;
	}


	public int getDomainID() {
		return PlayerTurnNotification.domainID;
	}

	public short getSerializerID() {
		return PlayerTurnNotification.serializerID;
	}

	/**
	 * If only the game id g1 is present, the result is "[PlayerTurnNotification --> _GameId=g1|
	 * ]".
	 */
	public String toString() {
		StringBuffer _sb = new StringBuffer();
		_sb.append("[PlayerTurnNotification --> ");
		if (_StoreIdSet && !Utils.isNull(_StoreId)){
			_sb.append("_StoreId="+ _StoreId +"| ");
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)){
			_sb.append("_SenderId="+ _SenderId +"| ");
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)){
			_sb.append("_MessageId="+ _MessageId +"| ");
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)){
			_sb.append("_RequestId="+ _RequestId +"| ");
		}
		if (_CurrentPlayerSet && !Utils.isNull(_CurrentPlayer)){
			_sb.append("_CurrentPlayer="+ _CurrentPlayer +"| ");
		}
		if (_GameIdSet && !Utils.isNull(_GameId)){
			_sb.append("_GameId="+ _GameId +"| ");
		}
		_sb.append("]");
		return _sb.toString();
	}

	public Object clone(){
		PlayerTurnNotification _cloneObject = new PlayerTurnNotification();
		if (_StoreIdSet && !Utils.isNull(_StoreId)){
			_cloneObject.setStoreId(_StoreId);
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)){
			_cloneObject.setSenderId(_SenderId);
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)){
			_cloneObject.setMessageId(_MessageId);
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)){
			_cloneObject.setRequestId(_RequestId);
		}
		if (_CurrentPlayerSet && !Utils.isNull(_CurrentPlayer)){
			// The player goes through NPlayer's own clone() and a cast instead of handing over the
			// same reference, unlike the string fields.
			_cloneObject.setCurrentPlayer((NPlayer) _CurrentPlayer.clone());
		}
		if (_GameIdSet && !Utils.isNull(_GameId)){
			_cloneObject.setGameId(_GameId);
		}
		return _cloneObject;
	}
}
