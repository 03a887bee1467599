/*
 * Pairs a game id string with an NPlayer, on top of the inherited Message fields. Each field has a
 * flag that its setter raises and its unset method clears. toString and clone skip a field unless
 * its flag is true and Utils.isNull returns false for it. clone gives the copy its own player
 * object.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * 
 * class PlayerEnterGame
 * 
 */
public class PlayerEnterGame extends Message {
	/**
	 * Message naming a game and the NPlayer entering it.
	 */
	public static final int domainID = 100;
	public static final short serializerID = 3012;
	
	protected String _GameId;
	protected boolean _GameIdSet = false;
	protected com.galteno.game.core.ngdl.nobjects.NPlayer _Player;
	/**
	 * setPlayer stores the caller's object as is, so later changes to that NPlayer show through
	 * this message.
	 */
	protected boolean _PlayerSet = false;
	
	/**
	 * getter for GameId
	 * 
	 * @return GameId
	 * 			the GameId
	 */
	public java.lang.String getGameId() {
		return _GameId;
	}
	
	/**
	 * setter for GameId
	 * 
	 * @param value
	 * 			the GameId to set
	 */
	public void setGameId(java.lang.String value) {
		_GameId = value;
		_GameIdSet = true;
	}
	
	public boolean isGameIdSet() { return _GameIdSet; }

	/**
	 * Only the flag drops. getGameId still returns the stored id, but toString and clone leave it
	 * out.
	 */
	public void unSetGameId() { _GameIdSet = false; }
	
	/**
	 * getter for Player
	 * 
	 * @return Player
	 * 			the Player
	 */
	public com.galteno.game.core.ngdl.nobjects.NPlayer getPlayer() {
		return _Player;
	}
	
	/**
	 * setter for Player
	 * 
	 * @param value
	 * 			the Player to set
	 */
	public void setPlayer(com.galteno.game.core.ngdl.nobjects.NPlayer value) {
		_Player = value;
		_PlayerSet = true;
	}
	
	public boolean isPlayerSet() { return _PlayerSet; }

	public void unSetPlayer() { _PlayerSet = false; }
	
	@Override
	public int getDomainID() {
		return domainID;
	}

	@Override
	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * to string
	 */
	@Override
	public java.lang.String toString() {
		String result = new String();
		
		result += "[PlayerEnterGame --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result += "_StoreId="+_StoreId + "| ";
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			result += "_SenderId="+_SenderId + "| ";
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			result += "_MessageId="+_MessageId + "| ";
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			result += "_RequestId="+_RequestId + "| ";
		}
		if (_GameIdSet && !Utils.isNull(_GameId)) {
			result += "_GameId="+_GameId + "| ";
		}
		if (_PlayerSet && !Utils.isNull(_Player)) {
			// The player is rendered by NPlayer's own toString, so this part of the text is
			// whatever that class produces.
			result += "_Player="+_Player + "| ";
		}
		result += "]";
	
		return result;
	}
	
	@Override
	public java.lang.Object clone() {
		com.galteno.game.core.ngdl.nobjects.PlayerEnterGame result = new com.galteno.game.core.ngdl.nobjects.PlayerEnterGame();
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result.setStoreId(_StoreId);
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			result.setSenderId(_SenderId);
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			result.setMessageId(_MessageId);
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			result.setRequestId(_RequestId);
		}
		if (_GameIdSet && !Utils.isNull(_GameId)) {
			result.setGameId(_GameId);
		}
		if (_PlayerSet && !Utils.isNull(_Player)) {
			// The strings are passed by reference, but the player is replaced by the result of
			// NPlayer.clone cast back to NPlayer. The cast throws ClassCastException if that clone
			// returns another type.
			result.setPlayer((com.galteno.game.core.ngdl.nobjects.NPlayer) _Player.clone());
		}
		return result;
	}
}
