package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * The NObject AnalyticsNotification.
 */
public class AnalyticsNotification extends Message {

	//~ Static Fields ......................................................................................................

	public static final int domainID = 10;
	public static final short serializerID = 3011;

	//~ Instance Fields ....................................................................................................

	protected String _ServerId;
	protected boolean _ServerIdSet = false;
	protected String _GameServerId;
	protected boolean _GameServerIdSet = false;
	protected String _GameId;
	protected boolean _GameIdSet = false;
	protected String _DeveloperId;
	protected boolean _DeveloperIdSet = false;
	/**
	 * This is a Boolean wrapper, so it can be null. Using it where a boolean is expected unboxes
	 * it and throws NullPointerException when it is null.
	 */
	protected Boolean _GaltenoAffected;
	protected boolean _GaltenoAffectedSet = false;
	/**
	 * This holds another Message. clone copies it by calling its own clone rather than sharing the
	 * instance.
	 */
	protected Message _message;
	protected boolean _messageSet = false;
	


	//~ Methods ............................................................................................................

	/**
	 * Returns the ServerId of the AnalyticsNotification record.
	 * @return String
	 */
	public String getServerId(){
		return _ServerId; 
	}

	/**
	 * Sets the ServerId of the AnalyticsNotification record.
	 * @param value the value to set
	 */
	public void setServerId(String value){
		this._ServerId = value;
		_ServerIdSet = true;
	}  

	/**
	 * Returns whether the ServerId is set.
	 * @return the ServerIdSet
	 */
	public boolean isServerIdSet(){
		return _ServerIdSet;
	}
	
	/**
	 * Sets the ServerId to unset.
	 */
	public void unSetServerId(){
		this._ServerIdSet = false;
	}
	/**
	 * Returns the GameServerId of the AnalyticsNotification record.
	 * @return String
	 */
	public String getGameServerId(){
		return _GameServerId; 
	}

	/**
	 * Sets the GameServerId of the AnalyticsNotification record.
	 * @param value the value to set
	 */
	public void setGameServerId(String value){
		this._GameServerId = value;
		_GameServerIdSet = true;
	}  

	/**
	 * Returns whether the GameServerId is set.
	 * @return the GameServerIdSet
	 */
	public boolean isGameServerIdSet(){
		return _GameServerIdSet;
	}
	
	/**
	 * Sets the GameServerId to unset.
	 */
	public void unSetGameServerId(){
		this._GameServerIdSet = false;
	}
	/**
	 * Returns the GameId of the AnalyticsNotification record.
	 * @return String
	 */
	public String getGameId(){
		return _GameId; 
	}

	/**
	 * Sets the GameId of the AnalyticsNotification record.
	 * @param value the value to set
	 */
	public void setGameId(String value){
		this._GameId = value;
		_GameIdSet = true;
	}  

	/**
	 * Returns whether the GameId is set.
	 * @return the GameIdSet
	 */
	public boolean isGameIdSet(){
		return _GameIdSet;
	}
	
	/**
	 * Sets the GameId to unset.
	 */
	public void unSetGameId(){
		this._GameIdSet = false;
	}
	/**
	 * Returns the DeveloperId of the AnalyticsNotification record.
	 * @return String
	 */
	public String getDeveloperId(){
		return _DeveloperId; 
	}

	/**
	 * Sets the DeveloperId of the AnalyticsNotification record.
	 * @param value the value to set
	 */
	public void setDeveloperId(String value){
		this._DeveloperId = value;
		_DeveloperIdSet = true;
	}  

	/**
	 * Returns whether the DeveloperId is set.
	 * @return the DeveloperIdSet
	 */
	public boolean isDeveloperIdSet(){
		return _DeveloperIdSet;
	}
	
	/**
	 * Sets the DeveloperId to unset.
	 */
	public void unSetDeveloperId(){
		this._DeveloperIdSet = false;
	}
	/**
	 * Returns the GaltenoAffected of the AnalyticsNotification record.
	 * @return Boolean
	 */
	public Boolean isGaltenoAffected(){
		// The getter is named like a boolean test but returns the wrapper. A condition such as if
		// (n.isGaltenoAffected()) throws when the value is null.
		return _GaltenoAffected; 
	}

	/**
	 * Sets the GaltenoAffected of the AnalyticsNotification record.
	 * @param value the value to set
	 */
	public void setGaltenoAffected(Boolean value){
		this._GaltenoAffected = value;
		_GaltenoAffectedSet = true;
	}  

	/**
	 * Returns whether the GaltenoAffected is set.
	 * @return the GaltenoAffectedSet
	 */
	public boolean isGaltenoAffectedSet(){
		return _GaltenoAffectedSet;
	}
	
	/**
	 * Sets the GaltenoAffected to unset.
	 */
	public void unSetGaltenoAffected(){
		this._GaltenoAffectedSet = false;
	}
	/**
	 * Returns the message of the AnalyticsNotification record.
	 * @return Message
	 */
	public Message getMessage(){
		return _message; 
	}

	/**
	 * Sets the message of the AnalyticsNotification record.
	 * @param value the value to set
	 */
	public void setMessage(Message value){
		this._message = value;
		_messageSet = true;
	}  

	/**
	 * Returns whether the message is set.
	 * @return the messageSet
	 */
	public boolean ismessageSet(){
		// These accessor names keep the field's lowercase spelling, unlike getMessage and
		// setMessage.
		return _messageSet;
	}
	
	/**
	 * Sets the message to unset.
	 */
	public void unSetmessage(){
		// Only the flag is cleared, and getMessage still returns the nested message.
		this._messageSet = false;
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
     * Returns a String representation of the AnalyticsNotification record
     * @return String representation of the AnalyticsNotification record
     */
    @Override
    public String toString(){
    	String result = new String();
        result += "[AnalyticsNotification --> ";    

     		// The inherited Message fields print first, then this type's own fields, matching the
     		// order in clone.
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
      		if(_ServerIdSet && !Utils.isNull(_ServerId)){
        	result += "_ServerId=" + _ServerId + "| ";
        }
      		if(_GameServerIdSet && !Utils.isNull(_GameServerId)){
        	result += "_GameServerId=" + _GameServerId + "| ";
        }
      		if(_GameIdSet && !Utils.isNull(_GameId)){
        	result += "_GameId=" + _GameId + "| ";
        }
      		if(_DeveloperIdSet && !Utils.isNull(_DeveloperId)){
        	result += "_DeveloperId=" + _DeveloperId + "| ";
        }
      		if(_GaltenoAffectedSet && !Utils.isNullBoolean(_GaltenoAffected)){
        	result += "_GaltenoAffected=" + _GaltenoAffected + "| ";
        }
      		// The nested message's own toString is embedded, so its bracketed fields appear inside
      		// this record's brackets.
      		if(_messageSet && !Utils.isNull(_message)){
        	result += "_message=" + _message + "| ";
        }
    

        result += "]";
        return result;     
    }

    /**
     * Creates a deep copy of the AnalyticsNotification record
     * @return deep copy of the AnalyticsNotification record
     */
    @Override
    public Object clone()  {  
        // Unset or null fields stay unset on the copy, and a field set to null comes back unset.
        AnalyticsNotification object = new AnalyticsNotification();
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
      		if(_ServerIdSet && !Utils.isNull(_ServerId)){
        	object.setServerId(_ServerId);
        }
      		if(_GameServerIdSet && !Utils.isNull(_GameServerId)){
        	object.setGameServerId(_GameServerId);
        }
      		if(_GameIdSet && !Utils.isNull(_GameId)){
        	object.setGameId(_GameId);
        }
      		if(_DeveloperIdSet && !Utils.isNull(_DeveloperId)){
        	object.setDeveloperId(_DeveloperId);
        }
      		if(_GaltenoAffectedSet && !Utils.isNullBoolean(_GaltenoAffected)){
        	object.setGaltenoAffected(_GaltenoAffected);
        }
      		if(_messageSet && !Utils.isNull(_message)){
        	// The nested message is cloned rather than shared. The cast throws ClassCastException
        	// if its clone returns something other than a Message.
        	object.setMessage((Message) _message.clone());
        }
    
	    return object;    
    }


}
