/*
 * Message holding a game id and a player beside the id fields inherited from Message. Each field
 * has a Set flag that its setter raises and its unSet method lowers. toString and clone consult
 * those flags, so a field counts as present only while its flag is true and it passes
 * Utils.isNull.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class PlayerUnjoinGame extends Message {
	public static final int domainID = 100;
	public static final short serializerID = 3014; 
	
	protected String _GameId;
    protected boolean _GameIdSet = false;
	protected NPlayer _Player;
    protected boolean _PlayerSet = false;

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
	/**
	 * Lowers the flag but keeps the old id, so getGameId still returns it while toString and clone
	 * leave it out.
	 */
	public void unSetGameId() {
		_GameIdSet = false;
	}

	public NPlayer getPlayer()
	{
		return _Player;
	}
	public void setPlayer(NPlayer value)
	{
		this._Player = value;
		_PlayerSet = true;
	} 
	 public boolean isPlayerSet() {
		return _PlayerSet;
	}
	public void unSetPlayer() {
		_PlayerSet = false;
	}


	public int getDomainID() {
		return PlayerUnjoinGame.domainID;
	}

	public short getSerializerID() {
		return PlayerUnjoinGame.serializerID;
	}

	public String toString() {
		StringBuffer _sb = new StringBuffer();
		_sb.append("[PlayerUnjoinGame --> ");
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
		if (_GameIdSet && !Utils.isNull(_GameId)){
			_sb.append("_GameId="+ _GameId +"| ");
		}
		if (_PlayerSet && !Utils.isNull(_Player)){
			_sb.append("_Player="+ _Player +"| ");
		}
		_sb.append("]");
		return _sb.toString();
	}

	public Object clone(){
		// Fields that are not present are never set on the copy, so their flags stay false there
		// too.
		PlayerUnjoinGame _cloneObject = new PlayerUnjoinGame();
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
		if (_GameIdSet && !Utils.isNull(_GameId)){
			_cloneObject.setGameId(_GameId);
		}
		if (_PlayerSet && !Utils.isNull(_Player)){
			// The player is passed through NPlayer.clone(); the flag and Utils.isNull checks run
			// before that call is reached.
			_cloneObject.setPlayer((NPlayer) _Player.clone());
		}
		return _cloneObject;
	}
}
