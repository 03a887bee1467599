/*
 * Response message pairing a JoinGameStatus outcome with an NGame, on top of the inherited Message
 * header fields. Each setter stores a value and raises its flag, and each unSet method lowers only
 * the flag. toString and clone go through the header fields, then the status, then the game, and
 * keep only fields whose flag is on and whose value passes Utils.isNull.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class JoinGameResponse extends Message
{

	public JoinGameResponse () {
		super();
	}
    public static final int domainID = 100;
    public static final short serializerID = 10073;
	
    /**
     * Holds one of the JoinGameStatus constants, because that type has only a private constructor
     * used to build them.
     */
    protected JoinGameStatus _JoinGameStatus;
    protected boolean _JoinGameStatusSet = false;
    public JoinGameStatus getJoinGameStatus() 
    {
	return _JoinGameStatus;
    }
    public void setJoinGameStatus(JoinGameStatus value) 
    {
	_JoinGameStatus = value;
	_JoinGameStatusSet = true;
    }
    public boolean isJoinGameStatusSet() 
    {
	return _JoinGameStatusSet;
    }
    public void unSetJoinGameStatus() 
    {
	_JoinGameStatusSet = false;
    }
	
    protected NGame _game;
    protected boolean _gameSet = false;
    public NGame getGame() 
    {
	return _game;
    }
    public void setGame(NGame value) 
    {
	_game = value;
	_gameSet = true;
    }
    public boolean isgameSet() 
    {
	return _gameSet;
    }
    /**
     * Clears the flag only, so _game still references the old object.
     */
    public void unSetgame() 
    {
	    _gameSet = false;
    }
	
    public int getDomainID() {
	return domainID;
    }

    public short getSerializerID() {
	return serializerID;
    }
    
	/**
	 * An ACCEPTED response with no other field set prints "[JoinGameResponse -->
	 * _JoinGameStatus=JoinGameStatus.ACCEPTED| ]".
	 */
	public String toString()
	{
		String newString = new String();
		newString += "[JoinGameResponse --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId))
		{
			newString += "_StoreId=" + _StoreId + "| ";
		}

		if (_SenderIdSet && !Utils.isNull(_SenderId))
		{
			newString += "_SenderId=" + _SenderId + "| ";
		}

		if (_MessageIdSet && !Utils.isNull(_MessageId))
		{
			newString += "_MessageId=" + _MessageId + "| ";
		}

		if (_RequestIdSet && !Utils.isNull(_RequestId))
		{
			newString += "_RequestId=" + _RequestId + "| ";
		}
		
		if (_JoinGameStatusSet && !Utils.isNull(_JoinGameStatus))
		{
			newString += "_JoinGameStatus=" + _JoinGameStatus + "| ";
		}
		
		if (_gameSet && !Utils.isNull(_game))
		{
			newString += "_game=" + _game + "| ";
		}
		newString += "]";
		return newString;
	} //end toString()
	
	public Object clone() 
	{
		JoinGameResponse src_clone = new JoinGameResponse();
		if (_StoreIdSet && !Utils.isNull(_StoreId))
		{
			src_clone.setStoreId(_StoreId);
		}

		if (_SenderIdSet && !Utils.isNull(_SenderId))
		{
			src_clone.setSenderId(_SenderId);
		}

		if (_MessageIdSet && !Utils.isNull(_MessageId))
		{
			src_clone.setMessageId(_MessageId);
		}

		if (_RequestIdSet && !Utils.isNull(_RequestId))
		{
			src_clone.setRequestId(_RequestId);
		}
		
		if (_JoinGameStatusSet && !Utils.isNull(_JoinGameStatus))
		{
			src_clone.setJoinGameStatus(this._JoinGameStatus);
		}
		
		// The status is handed over as the same constant and the game goes through NGame.clone.
		// The copy therefore shares the status instance but receives whatever the game's clone
		// returns.
		if (_gameSet && !Utils.isNull(_game))
		{
			src_clone.setGame((NGame)this._game.clone());
		}
		return src_clone;
	} // end clone() 
        
} // end class JoinGameResponse
