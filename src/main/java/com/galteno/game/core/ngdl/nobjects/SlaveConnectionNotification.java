/*
 * Carries a session id as a network notification, next to the store, sender, message and request
 * ids inherited from Message. setSessionId raises a flag that unSetsessionId lowers without
 * clearing the string. toString and clone include the id only while the flag is up and
 * Utils.isNull does not flag the value. getDomainID and getSerializerID return the static
 * constants that identify this message type to the serialization layer.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SlaveConnectionNotification extends Message {
	
	public static final int domainID = 100;
	
	public static final short serializerID = 3023;
	
	protected String _sessionId;
	
	/**
	 * Raised by every setSessionId call, null included, and lowered only by unSetsessionId.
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
     * Only the flag changes; getSessionId still returns the previous string.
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
	 * Fields print in fixed order, inherited ids first; with only session id "s1" set the text is
	 * "[SlaveConnectionNotification --> _sessionId=s1| ]", and with none set it is
	 * "[SlaveConnectionNotification --> ]".
	 */
	public String toString() {
            
            String s = new String();
            s += "[SlaveConnectionNotification --> ";
            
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
		
		// Builds the copy through the setters so its flags mirror only the fields that were set
		// and non-null here; the string values are shared by reference.
		SlaveConnectionNotification tempMessage = new SlaveConnectionNotification();
		
		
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
