/*
 * Requests that a game start, as a network message holding one game id string. The store, sender,
 * message and request ids come from Message. setGameId raises a flag that unSetgameId lowers
 * without clearing the string. toString and clone include the game id only while the flag is up
 * and Utils.isNull does not flag the value. The overridden getters return the static domainID and
 * serializerID.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class StartGameRequest extends Message {
	
	public static final int domainID = 100;
	
	public static final short serializerID = 10090;
	
	protected String _gameId;
	
	/**
	 * Begins false; setGameId raises it even for a null argument.
	 */
	protected boolean _gameIdSet = false;
	   
    /**
     * Gets the _gameId value.
     */
	
    public String getGameId(){  
        return _gameId; 
    } 
    
    /**
     * Sets the _gameId value.
     * 
     * @param value String. The set value.
     */
    
    public void setGameId(String value){
    	_gameId = value;
    	_gameIdSet = true; 
    } 
    
    public boolean isgameIdSet(){
    	return _gameIdSet;
    }
    
    /**
     * Lowers the flag only, so getGameId still returns the last id assigned.
     */
    public void unSetgameId(){
    	_gameIdSet = false;
    }
    

	@Override
	public int getDomainID() {
		return domainID;
	}
	
	@Override
	public short getSerializerID() {
		return serializerID;
	}
	
	/**
	 * Inherited ids print first, then the game id; with only gameId "g1" set the result is
	 * "[StartGameRequest --> _gameId=g1| ]".
	 */
	public String toString() {
            
            String s = new String();
            s += "[StartGameRequest --> ";
            
                if (_StoreIdSet && !Utils.isNull(_StoreId))
                    s += "_StoreId=" + _StoreId + "| ";
                  
                if (_SenderIdSet && !Utils.isNull(_SenderId))
                    s += "_SenderId=" + _SenderId + "| ";
                  
                if (_MessageIdSet && !Utils.isNull(_MessageId))
                    s += "_MessageId=" + _MessageId + "| ";
                  
                if (_RequestIdSet && !Utils.isNull(_RequestId))
                    s += "_RequestId=" + _RequestId + "| ";
                  
 
                if (_gameIdSet && !Utils.isNull(_gameId))
                    s += "_gameId=" + _gameId + "| ";
                  

  
            
            s += "]";

            return s;
    }

	@Override
	public Object clone() {
		
		// Copies through the setters, so a field that was flagged but null is left unset on the
		// new request.
		StartGameRequest tempMessage = new StartGameRequest();
		
		
		if (_StoreIdSet && !Utils.isNull(_StoreId))
			tempMessage.setStoreId(_StoreId);
		
		if (_SenderIdSet && !Utils.isNull(_SenderId))
			tempMessage.setSenderId(_SenderId);
		
		if (_MessageIdSet && !Utils.isNull(_MessageId))
			tempMessage.setMessageId(_MessageId);
		
		if (_RequestIdSet && !Utils.isNull(_RequestId))
			tempMessage.setRequestId(_RequestId);
		
		
		if (_gameIdSet && !Utils.isNull(_gameId))
			tempMessage.setGameId(_gameId);
		
		
		return tempMessage;
	}
	
}
