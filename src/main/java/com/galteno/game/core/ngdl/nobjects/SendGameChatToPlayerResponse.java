/*
 * Carries the result of sending a game chat message to a player as a network message. It holds one
 * SendGameChatToPlayerStatus field next to the store, sender, message and request ids inherited
 * from Message. Each field pairs with a set flag: the setter raises it, and unSet lowers it
 * without clearing the value. toString and clone read a field only while its flag is up and
 * Utils.isNull does not flag its value. getDomainID and getSerializerID return the two static
 * constants so the serialization layer can tell this message from the others in domain 100.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SendGameChatToPlayerResponse extends Message {
	
	public static final int domainID = 100;
	
	public static final short serializerID = 10925;
	
	protected SendGameChatToPlayerStatus _SendGameChatToPlayerStatus;
	
	/**
	 * Records whether the status was ever assigned, and stays true even after
	 * setSendGameChatToPlayerStatus(null), which is why toString and clone also test the value
	 * itself.
	 */
	protected boolean _SendGameChatToPlayerStatusSet = false;
	   
    /**
     * Gets the _SendGameChatToPlayerStatus value.
     */
	
    public SendGameChatToPlayerStatus getSendGameChatToPlayerStatus(){  
        return _SendGameChatToPlayerStatus; 
    } 
    
    /**
     * Sets the _SendGameChatToPlayerStatus value.
     * 
     * @param value SendGameChatToPlayerStatus. The set value.
     */
    
    public void setSendGameChatToPlayerStatus(SendGameChatToPlayerStatus value){
    	_SendGameChatToPlayerStatus = value;
    	_SendGameChatToPlayerStatusSet = true; 
    } 
    
    public boolean isSendGameChatToPlayerStatusSet(){
    	return _SendGameChatToPlayerStatusSet;
    }
    
    /**
     * Lowers only the flag; getSendGameChatToPlayerStatus still returns the old status, but
     * toString and clone now leave it out.
     */
    public void unSetSendGameChatToPlayerStatus(){
    	_SendGameChatToPlayerStatusSet = false;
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
	 * Appends one "name=value| " segment per set, non-null field in fixed order, inherited ids
	 * first; with only the status set to SENT the result is "[SendGameChatToPlayerResponse -->
	 * _SendGameChatToPlayerStatus=SendGameChatToPlayerStatus.SENT| ]".
	 */
	public String toString() {
            
            String s = new String();
            s += "[SendGameChatToPlayerResponse --> ";
            
                if (_StoreIdSet && !Utils.isNull(_StoreId))
                    s += "_StoreId=" + _StoreId + "| ";
                  
                if (_SenderIdSet && !Utils.isNull(_SenderId))
                    s += "_SenderId=" + _SenderId + "| ";
                  
                if (_MessageIdSet && !Utils.isNull(_MessageId))
                    s += "_MessageId=" + _MessageId + "| ";
                  
                if (_RequestIdSet && !Utils.isNull(_RequestId))
                    s += "_RequestId=" + _RequestId + "| ";
                  
 
                if (_SendGameChatToPlayerStatusSet && !Utils.isNull(_SendGameChatToPlayerStatus))
                    s += "_SendGameChatToPlayerStatus=" + _SendGameChatToPlayerStatus + "| ";
 

  
            
            s += "]";

            return s;
    }

	@Override
	public Object clone() {
		
		// Rebuilds the message through the setters, so the copy raises a flag only for fields that
		// pass both checks; a field flagged as set but holding null stays unset on the copy, and
		// the status object is shared rather than duplicated.
		SendGameChatToPlayerResponse tempMessage = new SendGameChatToPlayerResponse();
		
		
		if (_StoreIdSet && !Utils.isNull(_StoreId))
			tempMessage.setStoreId(_StoreId);
		
		if (_SenderIdSet && !Utils.isNull(_SenderId))
			tempMessage.setSenderId(_SenderId);
		
		if (_MessageIdSet && !Utils.isNull(_MessageId))
			tempMessage.setMessageId(_MessageId);
		
		if (_RequestIdSet && !Utils.isNull(_RequestId))
			tempMessage.setRequestId(_RequestId);
		
		
		if (_SendGameChatToPlayerStatusSet && !Utils.isNull(_SendGameChatToPlayerStatus))
			tempMessage.setSendGameChatToPlayerStatus(_SendGameChatToPlayerStatus);
		

		
		return tempMessage;
	}
	
}
