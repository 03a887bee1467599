/*
 * Request message naming a game by a string id, on top of the inherited Message header fields. The
 * setter stores the id and raises _gameIdSet. toString and clone both go through the header fields
 * and then the game id, and keep only fields whose flag is on and whose value passes Utils.isNull.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class JoinGameRequest extends Message
{

	public JoinGameRequest () {
		super();
	}
    public static final int domainID = 100;
    public static final short serializerID = 10072;
	
    protected String _gameId;
    protected boolean _gameIdSet = false;
    public String getGameId() 
    {
	return _gameId;
    }
    public void setGameId(String value) 
    {
	_gameId = value;
	_gameIdSet = true;
    }
    public boolean isgameIdSet() 
    {
	return _gameIdSet;
    }
    /**
     * Lowers only the flag. getGameId keeps returning the last stored id, but toString and clone
     * then leave it out.
     */
    public void unSetgameId() 
    {
	    _gameIdSet = false;
    }
	
    public int getDomainID() {
	return domainID;
    }

    public short getSerializerID() {
	return serializerID;
    }
    
	/**
	 * For a request with only game id g1 set, this yields "[JoinGameRequest --> _gameId=g1| ]".
	 */
	public String toString()
	{
			String newString = new String();
			newString += "[JoinGameRequest --> ";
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
			
			if (_gameIdSet && !Utils.isNull(_gameId))
			{
				newString += "_gameId=" + _gameId + "| ";
			}
			newString += "]";
			return newString;
	    } //end toString() 
	
	public Object clone() 
	{
		JoinGameRequest src_clone = new JoinGameRequest();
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
		
		// A game id set to null is not copied. The copy then reports isgameIdSet as false even
		// though the source reports true.
		if (_gameIdSet && !Utils.isNull(_gameId))
		{
			src_clone.setGameId(_gameId);
		}
		return src_clone;
	} // end clone() 
        
} // end class JoinGameRequest
