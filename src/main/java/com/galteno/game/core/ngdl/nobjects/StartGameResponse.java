/*
 * Returns the result of starting a game as a network message with two flagged fields, a
 * StartGameStatus and a game id string, plus the store, sender, message and request ids inherited
 * from Message. Each setter raises its own flag, and each unSet lowers only that flag and leaves
 * the value in place. toString and clone handle the two fields independently, in the order status
 * then game id. A field is included only when its flag is up and Utils.isNull does not flag its
 * value. getDomainID and getSerializerID report the static constants.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class StartGameResponse extends Message {
	
	public static final int domainID = 100;
	
	public static final short serializerID = 10091;
	
	protected StartGameStatus _StartGameStatus;
	
	/**
	 * Separate from _gameIdSet, so a response can carry a status without a game id or the reverse.
	 */
	protected boolean _StartGameStatusSet = false;
	
	protected String _gameId;
	
	protected boolean _gameIdSet = false;
	   
    /**
     * Gets the _StartGameStatus value.
     */
	
    public StartGameStatus getStartGameStatus(){  
        return _StartGameStatus; 
    } 
    
    /**
     * Sets the _StartGameStatus value.
     * 
     * @param value StartGameStatus. The set value.
     */
    
    public void setStartGameStatus(StartGameStatus value){
    	_StartGameStatus = value;
    	_StartGameStatusSet = true; 
    } 
    
    public boolean isStartGameStatusSet(){
    	return _StartGameStatusSet;
    }
    
    /**
     * Leaves _StartGameStatus in place; getStartGameStatus still returns it after the flag drops.
     */
    public void unSetStartGameStatus(){
    	_StartGameStatusSet = false;
    }
    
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
     * Lowers only the game id flag; the status and its flag are untouched.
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
	 * The status segment comes before the game id segment; with only gameId "g1" set the result is
	 * "[StartGameResponse --> _gameId=g1| ]", and a set status prints as "_StartGameStatus="
	 * followed by its own toString.
	 */
	public String toString() {
            
            String s = new String();
            s += "[StartGameResponse --> ";
            
                if (_StoreIdSet && !Utils.isNull(_StoreId))
                    s += "_StoreId=" + _StoreId + "| ";
                  
                if (_SenderIdSet && !Utils.isNull(_SenderId))
                    s += "_SenderId=" + _SenderId + "| ";
                  
                if (_MessageIdSet && !Utils.isNull(_MessageId))
                    s += "_MessageId=" + _MessageId + "| ";
                  
                if (_RequestIdSet && !Utils.isNull(_RequestId))
                    s += "_RequestId=" + _RequestId + "| ";
                  
 
                if (_StartGameStatusSet && !Utils.isNull(_StartGameStatus))
                    s += "_StartGameStatus=" + _StartGameStatus + "| ";
                  
 
                if (_gameIdSet && !Utils.isNull(_gameId))
                    s += "_gameId=" + _gameId + "| ";
                  

  
            
            s += "]";

            return s;
    }

	@Override
	public Object clone() {
		
		// Each field is copied on its own through its setter, so a copy can gain the status flag
		// and not the game id flag when only the status was set and non-null; values are shared by
		// reference.
		StartGameResponse tempMessage = new StartGameResponse();
		
		
		if (_StoreIdSet && !Utils.isNull(_StoreId))
			tempMessage.setStoreId(_StoreId);
		
		if (_SenderIdSet && !Utils.isNull(_SenderId))
			tempMessage.setSenderId(_SenderId);
		
		if (_MessageIdSet && !Utils.isNull(_MessageId))
			tempMessage.setMessageId(_MessageId);
		
		if (_RequestIdSet && !Utils.isNull(_RequestId))
			tempMessage.setRequestId(_RequestId);
		
		
		if (_StartGameStatusSet && !Utils.isNull(_StartGameStatus))
			tempMessage.setStartGameStatus(_StartGameStatus);
		
		
		if (_gameIdSet && !Utils.isNull(_gameId))
			tempMessage.setGameId(_gameId);
		
		
		return tempMessage;
	}
	
}
