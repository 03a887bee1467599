package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.Storable;

/**
 * 
 * class PlayerMessage
 * 
 */
public class PlayerMessage extends Message {
	/**
	 * Message holding a Storable payload next to five string ids. The flag accessors keep each
	 * field's own capitalization, for example issystemIDSet and unSetplayerId.
	 */
	public static final int domainID = 100;
	public static final short serializerID = 3024;
	
	protected String _systemID;
	protected boolean _systemIDSet = false;
	protected String _targetID;
	protected boolean _targetIDSet = false;
	protected String _OwnerID;
	protected boolean _OwnerIDSet = false;
	protected String _ApplicationID;
	protected boolean _ApplicationIDSet = false;
	protected String _playerId;
	protected boolean _playerIdSet = false;
	/**
	 * Typed as Storable, so any storable object can be carried. clone copies it through
	 * Storable.clone.
	 */
	protected Storable _message;
	protected boolean _messageSet = false;
	
	/**
	 * getter for systemID
	 * 
	 * @return systemID
	 * 			the systemID
	 */
	public java.lang.String getSystemID() {
		return _systemID;
	}
	
	/**
	 * setter for systemID
	 * 
	 * @param value
	 * 			the systemID to set
	 */
	public void setSystemID(java.lang.String value) {
		_systemID = value;
		_systemIDSet = true;
	}
	
	public boolean issystemIDSet() { return _systemIDSet; }

	/**
	 * Clears only the flag; getSystemID still returns the old value.
	 */
	public void unSetsystemID() { _systemIDSet = false; }
	
	/**
	 * getter for targetID
	 * 
	 * @return targetID
	 * 			the targetID
	 */
	public java.lang.String getTargetID() {
		return _targetID;
	}
	
	/**
	 * setter for targetID
	 * 
	 * @param value
	 * 			the targetID to set
	 */
	public void setTargetID(java.lang.String value) {
		_targetID = value;
		_targetIDSet = true;
	}
	
	public boolean istargetIDSet() { return _targetIDSet; }

	public void unSettargetID() { _targetIDSet = false; }
	
	/**
	 * getter for OwnerID
	 * 
	 * @return OwnerID
	 * 			the OwnerID
	 */
	public java.lang.String getOwnerID() {
		return _OwnerID;
	}
	
	/**
	 * setter for OwnerID
	 * 
	 * @param value
	 * 			the OwnerID to set
	 */
	public void setOwnerID(java.lang.String value) {
		_OwnerID = value;
		_OwnerIDSet = true;
	}
	
	public boolean isOwnerIDSet() { return _OwnerIDSet; }

	public void unSetOwnerID() { _OwnerIDSet = false; }
	
	/**
	 * getter for ApplicationID
	 * 
	 * @return ApplicationID
	 * 			the ApplicationID
	 */
	public java.lang.String getApplicationID() {
		return _ApplicationID;
	}
	
	/**
	 * setter for ApplicationID
	 * 
	 * @param value
	 * 			the ApplicationID to set
	 */
	public void setApplicationID(java.lang.String value) {
		_ApplicationID = value;
		_ApplicationIDSet = true;
	}
	
	public boolean isApplicationIDSet() { return _ApplicationIDSet; }

	public void unSetApplicationID() { _ApplicationIDSet = false; }
	
	/**
	 * getter for playerId
	 * 
	 * @return playerId
	 * 			the playerId
	 */
	public java.lang.String getPlayerId() {
		return _playerId;
	}
	
	/**
	 * setter for playerId
	 * 
	 * @param value
	 * 			the playerId to set
	 */
	public void setPlayerId(java.lang.String value) {
		_playerId = value;
		_playerIdSet = true;
	}
	
	public boolean isplayerIdSet() { return _playerIdSet; }

	public void unSetplayerId() { _playerIdSet = false; }
	
	/**
	 * getter for message
	 * 
	 * @return message
	 * 			the message
	 */
	public com.galteno.ngdl.nobjects.Storable getMessage() {
		return _message;
	}
	
	/**
	 * setter for message
	 * 
	 * @param value
	 * 			the message to set
	 */
	public void setMessage(com.galteno.ngdl.nobjects.Storable value) {
		_message = value;
		_messageSet = true;
	}
	
	public boolean ismessageSet() { return _messageSet; }

	public void unSetmessage() { _messageSet = false; }
	
	@Override
	public int getDomainID() {
		return domainID;
	}

	@Override
	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * to string
	 */
	@Override
	public java.lang.String toString() {
		String result = new String();
		
		// The inherited fields come first, then the ids in declaration order, then the payload.
		// Unflagged fields and those Utils.isNull reports as null are left out.
		result += "[PlayerMessage --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result += "_StoreId="+_StoreId + "| ";
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			result += "_SenderId="+_SenderId + "| ";
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			result += "_MessageId="+_MessageId + "| ";
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			result += "_RequestId="+_RequestId + "| ";
		}
		if (_systemIDSet && !Utils.isNull(_systemID)) {
			result += "_systemID="+_systemID + "| ";
		}
		if (_targetIDSet && !Utils.isNull(_targetID)) {
			result += "_targetID="+_targetID + "| ";
		}
		if (_OwnerIDSet && !Utils.isNull(_OwnerID)) {
			result += "_OwnerID="+_OwnerID + "| ";
		}
		if (_ApplicationIDSet && !Utils.isNull(_ApplicationID)) {
			result += "_ApplicationID="+_ApplicationID + "| ";
		}
		if (_playerIdSet && !Utils.isNull(_playerId)) {
			result += "_playerId="+_playerId + "| ";
		}
		if (_messageSet && !Utils.isNull(_message)) {
			result += "_message="+_message + "| ";
		}
		result += "]";
	
		return result;
	}
	
	@Override
	public java.lang.Object clone() {
		// The copy gets only fields that are flagged and not null per Utils.isNull. A field
		// cleared with unSet is therefore absent from the copy.
		com.galteno.game.core.ngdl.nobjects.PlayerMessage result = new com.galteno.game.core.ngdl.nobjects.PlayerMessage();
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result.setStoreId(_StoreId);
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			result.setSenderId(_SenderId);
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			result.setMessageId(_MessageId);
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			result.setRequestId(_RequestId);
		}
		if (_systemIDSet && !Utils.isNull(_systemID)) {
			result.setSystemID(_systemID);
		}
		if (_targetIDSet && !Utils.isNull(_targetID)) {
			result.setTargetID(_targetID);
		}
		if (_OwnerIDSet && !Utils.isNull(_OwnerID)) {
			result.setOwnerID(_OwnerID);
		}
		if (_ApplicationIDSet && !Utils.isNull(_ApplicationID)) {
			result.setApplicationID(_ApplicationID);
		}
		if (_playerIdSet && !Utils.isNull(_playerId)) {
			result.setPlayerId(_playerId);
		}
		if (_messageSet && !Utils.isNull(_message)) {
			// The payload is deep-copied, so changing the copy's payload leaves this message's
			// payload untouched. The cast requires Storable.clone to return a Storable.
			result.setMessage((com.galteno.ngdl.nobjects.Storable) _message.clone());
		}
		return result;
	}
}
