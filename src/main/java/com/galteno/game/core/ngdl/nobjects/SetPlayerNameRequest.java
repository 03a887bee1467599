/*
 * Asks, as a network message, for a player's name to be set. It holds one name string plus the
 * store, sender, message and request ids inherited from Message. setName raises a flag that
 * unSetname lowers without clearing the string. toString and clone use that flag together with
 * Utils.isNull to decide whether the name is included. getDomainID and getSerializerID hand the
 * class constants to the serialization layer.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SetPlayerNameRequest extends Message {
	
	public static final int domainID = 100;
	
	public static final short serializerID = 10123;
	
	protected String _name;
	
	/**
	 * Starts false, so a fresh request prints and clones without a name until setName is called;
	 * setName(null) still raises it.
	 */
	protected boolean _nameSet = false;
	   
    /**
     * Gets the _name value.
     */
	
    public String getName(){  
        return _name; 
    } 
    
    /**
     * Sets the _name value.
     * 
     * @param value String. The set value.
     */
    
    public void setName(String value){
    	_name = value;
    	_nameSet = true; 
    } 
    
    public boolean isnameSet(){
    	return _nameSet;
    }
    
    /**
     * Drops only the flag; getName keeps returning the last string assigned.
     */
    public void unSetname(){
    	_nameSet = false;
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
	 * Segments come in fixed order, inherited ids first; a request with only the name "p1" set
	 * gives "[SetPlayerNameRequest --> _name=p1| ]".
	 */
	public String toString() {
            
            String s = new String();
            s += "[SetPlayerNameRequest --> ";
            
                if (_StoreIdSet && !Utils.isNull(_StoreId))
                    s += "_StoreId=" + _StoreId + "| ";
                  
                if (_SenderIdSet && !Utils.isNull(_SenderId))
                    s += "_SenderId=" + _SenderId + "| ";
                  
                if (_MessageIdSet && !Utils.isNull(_MessageId))
                    s += "_MessageId=" + _MessageId + "| ";
                  
                if (_RequestIdSet && !Utils.isNull(_RequestId))
                    s += "_RequestId=" + _RequestId + "| ";
                  
 
                if (_nameSet && !Utils.isNull(_name))
                    s += "_name=" + _name + "| ";
                  

  
            
            s += "]";

            return s;
    }

	@Override
	public Object clone() {
		
		// Rebuilds the request through the setters, so the copy's flags end up true only for
		// fields that were both flagged and passed the Utils.isNull check.
		SetPlayerNameRequest tempMessage = new SetPlayerNameRequest();
		
		
		if (_StoreIdSet && !Utils.isNull(_StoreId))
			tempMessage.setStoreId(_StoreId);
		
		if (_SenderIdSet && !Utils.isNull(_SenderId))
			tempMessage.setSenderId(_SenderId);
		
		if (_MessageIdSet && !Utils.isNull(_MessageId))
			tempMessage.setMessageId(_MessageId);
		
		if (_RequestIdSet && !Utils.isNull(_RequestId))
			tempMessage.setRequestId(_RequestId);
		
		
		if (_nameSet && !Utils.isNull(_name))
			tempMessage.setName(_name);
		
		
		return tempMessage;
	}
	
}
