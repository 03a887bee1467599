/*
 * Signals over the network that a session has expired. It carries one session id string next to
 * the store, sender, message and request ids inherited from Message. The session id's setter
 * raises a flag, and unSetsessionId lowers it without clearing the string. toString and clone
 * include the id only while the flag is up and Utils.isNull does not flag the value. The
 * overridden getters return the static domainID and serializerID used to identify the message
 * type.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SessionExpired extends Message {
	
	public static final int domainID = 100;
	
	public static final short serializerID = 3026;
	
	protected String _sessionId;
	
	/**
	 * Starts false, and any call to setSessionId raises it, including setSessionId(null).
	 */
	protected boolean _sessionIdSet = false;
	   
    /**
     * Gets the _sessionId value.
     */
	
    public String getSessionId(){  
        return _sessionId; 
    } 
    
    /**
     * Sets the _sessionId value.
     * 
     * @param value String. The set value.
     */
    
    public void setSessionId(String value){
    	_sessionId = value;
    	_sessionIdSet = true; 
    } 
    
    public boolean issessionIdSet(){
    	return _sessionIdSet;
    }
    
    /**
     * Leaves _sessionId in place; only the flag drops, so getSessionId still returns the old
     * string while toString and clone skip it.
     */
    public void unSetsessionId(){
    	_sessionIdSet = false;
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
	 * Fields appear in fixed order, inherited ids first; with only a session id "s1" set the
	 * result is "[SessionExpired --> _sessionId=s1| ]", and with nothing set it is
	 * "[SessionExpired --> ]".
	 */
	public String toString() {
            
            String s = new String();
            s += "[SessionExpired --> ";
            
                if (_StoreIdSet && !Utils.isNull(_StoreId))
                    s += "_StoreId=" + _StoreId + "| ";
                  
                if (_SenderIdSet && !Utils.isNull(_SenderId))
                    s += "_SenderId=" + _SenderId + "| ";
                  
                if (_MessageIdSet && !Utils.isNull(_MessageId))
                    s += "_MessageId=" + _MessageId + "| ";
                  
                if (_RequestIdSet && !Utils.isNull(_RequestId))
                    s += "_RequestId=" + _RequestId + "| ";
                  
 
                if (_sessionIdSet && !Utils.isNull(_sessionId))
                    s += "_sessionId=" + _sessionId + "| ";
                  

  
            
            s += "]";

            return s;
    }

	@Override
	public Object clone() {
		
		// Copies through the setters so each copied field's flag is raised on the new object;
		// fields that were unset or null stay unset there, and the string references are shared.
		SessionExpired tempMessage = new SessionExpired();
		
		
		if (_StoreIdSet && !Utils.isNull(_StoreId))
			tempMessage.setStoreId(_StoreId);
		
		if (_SenderIdSet && !Utils.isNull(_SenderId))
			tempMessage.setSenderId(_SenderId);
		
		if (_MessageIdSet && !Utils.isNull(_MessageId))
			tempMessage.setMessageId(_MessageId);
		
		if (_RequestIdSet && !Utils.isNull(_RequestId))
			tempMessage.setRequestId(_RequestId);
		
		
		if (_sessionIdSet && !Utils.isNull(_sessionId))
			tempMessage.setSessionId(_sessionId);
		
		
		return tempMessage;
	}
	
}
