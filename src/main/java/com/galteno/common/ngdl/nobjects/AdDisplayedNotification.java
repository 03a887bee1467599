package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * The NObject AdDisplayedNotification.
 */
public class AdDisplayedNotification extends Message {

	//~ Static Fields ......................................................................................................

	public static final int domainID = 10;
	public static final short serializerID = 3022;

	//~ Instance Fields ....................................................................................................

	protected String _gameId;
	/**
	 * Flag and value are independent, so setGameId(null) marks the field set with a null value.
	 */
	protected boolean _gameIdSet = false;
	protected String _sessionId;
	protected boolean _sessionIdSet = false;
	


	//~ Methods ............................................................................................................

	/**
	 * Returns the gameId of the AdDisplayedNotification record.
	 * @return String
	 */
	public String getGameId(){
		return _gameId; 
	}

	/**
	 * Sets the gameId of the AdDisplayedNotification record.
	 * @param value the value to set
	 */
	public void setGameId(String value){
		this._gameId = value;
		_gameIdSet = true;
	}  

	/**
	 * Returns whether the gameId is set.
	 * @return the gameIdSet
	 */
	public boolean isgameIdSet(){
		// These accessor names keep the field's lowercase spelling, unlike getGameId and
		// setGameId. Callers must use them as spelled.
		return _gameIdSet;
	}
	
	/**
	 * Sets the gameId to unset.
	 */
	public void unSetgameId(){
		// The flag is cleared but _gameId is kept, so getGameId still returns the previous value.
		this._gameIdSet = false;
	}
	/**
	 * Returns the sessionId of the AdDisplayedNotification record.
	 * @return String
	 */
	public String getSessionId(){
		return _sessionId; 
	}

	/**
	 * Sets the sessionId of the AdDisplayedNotification record.
	 * @param value the value to set
	 */
	public void setSessionId(String value){
		this._sessionId = value;
		_sessionIdSet = true;
	}  

	/**
	 * Returns whether the sessionId is set.
	 * @return the sessionIdSet
	 */
	public boolean issessionIdSet(){
		return _sessionIdSet;
	}
	
	/**
	 * Sets the sessionId to unset.
	 */
	public void unSetsessionId(){
		this._sessionIdSet = false;
	}

  
	/**
	 * The method returns the domain identifier
	 *
	 * @return The domain identifier
	 */
	@Override
	public int getDomainID(){

		return domainID;
	}

	/**
	 * Serializer ID
	 *
	 * @return The Serializer identifier
	 */
	@Override
	public short getSerializerID(){

		return serializerID;
	}

    /**
     * Returns a String representation of the AdDisplayedNotification record
     * @return String representation of the AdDisplayedNotification record
     */
    @Override
    public String toString(){
    	String result = new String();
        result += "[AdDisplayedNotification --> ";    

     		// The inherited Message fields print first, in the same order that clone copies them.
     		if(_StoreIdSet && !Utils.isNull(_StoreId)){
        	result += "_StoreId=" + _StoreId + "| ";
        }
     		if(_SenderIdSet && !Utils.isNull(_SenderId)){
        	result += "_SenderId=" + _SenderId + "| ";
        }
     		if(_MessageIdSet && !Utils.isNull(_MessageId)){
        	result += "_MessageId=" + _MessageId + "| ";
        }
     		if(_RequestIdSet && !Utils.isNull(_RequestId)){
        	result += "_RequestId=" + _RequestId + "| ";
        }
      		if(_gameIdSet && !Utils.isNull(_gameId)){
        	result += "_gameId=" + _gameId + "| ";
        }
      		if(_sessionIdSet && !Utils.isNull(_sessionId)){
        	result += "_sessionId=" + _sessionId + "| ";
        }
    

        result += "]";
        return result;     
    }

    /**
     * Creates a deep copy of the AdDisplayedNotification record
     * @return deep copy of the AdDisplayedNotification record
     */
    @Override
    public Object clone()  {  
        // The String fields are immutable, so sharing their references is enough for a deep copy.
        // Unset or null fields stay unset on the copy.
        AdDisplayedNotification object = new AdDisplayedNotification();
     		if(_StoreIdSet && !Utils.isNull(_StoreId)){
        	object.setStoreId(_StoreId);
        }
     		if(_SenderIdSet && !Utils.isNull(_SenderId)){
        	object.setSenderId(_SenderId);
        }
     		if(_MessageIdSet && !Utils.isNull(_MessageId)){
        	object.setMessageId(_MessageId);
        }
     		if(_RequestIdSet && !Utils.isNull(_RequestId)){
        	object.setRequestId(_RequestId);
        }
      		if(_gameIdSet && !Utils.isNull(_gameId)){
        	object.setGameId(_gameId);
        }
      		if(_sessionIdSet && !Utils.isNull(_sessionId)){
        	object.setSessionId(_sessionId);
        }
    
	    return object;    
    }


}
