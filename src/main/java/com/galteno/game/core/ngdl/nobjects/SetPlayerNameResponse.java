/*
 * Returns the result of a set-player-name request as a network message. It holds one
 * SetPlayerNameStatus field next to the store, sender, message and request ids inherited from
 * Message. The status setter raises a flag that unSetSetPlayerNameStatus lowers without clearing
 * the value. toString and clone read the status only while that flag is up and Utils.isNull does
 * not flag it. The static domainID and serializerID are what the overridden getters report.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SetPlayerNameResponse extends Message {
	
	public static final int domainID = 100;
	
	public static final short serializerID = 10124;
	
	protected SetPlayerNameStatus _SetPlayerNameStatus;
	
	/**
	 * Stays true after setSetPlayerNameStatus(null), so the null check in toString and clone is
	 * still needed.
	 */
	protected boolean _SetPlayerNameStatusSet = false;
	   
    /**
     * Gets the _SetPlayerNameStatus value.
     */
	
    public SetPlayerNameStatus getSetPlayerNameStatus(){  
        return _SetPlayerNameStatus; 
    } 
    
    /**
     * Sets the _SetPlayerNameStatus value.
     * 
     * @param value SetPlayerNameStatus. The set value.
     */
    
    public void setSetPlayerNameStatus(SetPlayerNameStatus value){
    	_SetPlayerNameStatus = value;
    	_SetPlayerNameStatusSet = true; 
    } 
    
    public boolean isSetPlayerNameStatusSet(){
    	return _SetPlayerNameStatusSet;
    }
    
    /**
     * Clears the flag but not the field; getSetPlayerNameStatus keeps returning the old status.
     */
    public void unSetSetPlayerNameStatus(){
    	_SetPlayerNameStatusSet = false;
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
	 * The status prints through its own toString; with only SUCCESS set the result is
	 * "[SetPlayerNameResponse --> _SetPlayerNameStatus=SetPlayerNameStatus.SUCCESS| ]".
	 */
	public String toString() {
            
            String s = new String();
            s += "[SetPlayerNameResponse --> ";
            
                if (_StoreIdSet && !Utils.isNull(_StoreId))
                    s += "_StoreId=" + _StoreId + "| ";
                  
                if (_SenderIdSet && !Utils.isNull(_SenderId))
                    s += "_SenderId=" + _SenderId + "| ";
                  
                if (_MessageIdSet && !Utils.isNull(_MessageId))
                    s += "_MessageId=" + _MessageId + "| ";
                  
                if (_RequestIdSet && !Utils.isNull(_RequestId))
                    s += "_RequestId=" + _RequestId + "| ";
                  
 
                if (_SetPlayerNameStatusSet && !Utils.isNull(_SetPlayerNameStatus))
                    s += "_SetPlayerNameStatus=" + _SetPlayerNameStatus + "| ";
 

  
            
            s += "]";

            return s;
    }

	@Override
	public Object clone() {
		
		// Copies through the setters; a flagged but null field is not carried over, so its flag is
		// false on the copy, and the status object is shared by reference.
		SetPlayerNameResponse tempMessage = new SetPlayerNameResponse();
		
		
		if (_StoreIdSet && !Utils.isNull(_StoreId))
			tempMessage.setStoreId(_StoreId);
		
		if (_SenderIdSet && !Utils.isNull(_SenderId))
			tempMessage.setSenderId(_SenderId);
		
		if (_MessageIdSet && !Utils.isNull(_MessageId))
			tempMessage.setMessageId(_MessageId);
		
		if (_RequestIdSet && !Utils.isNull(_RequestId))
			tempMessage.setRequestId(_RequestId);
		
		
		if (_SetPlayerNameStatusSet && !Utils.isNull(_SetPlayerNameStatus))
			tempMessage.setSetPlayerNameStatus(_SetPlayerNameStatus);
		

		
		return tempMessage;
	}
	
}
