package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * 
 * class OpenUrlData
 * 
 */
public class OpenUrlData extends Message {
	/**
	 * Message carrying a session, a callback and a third-party reference. Each field has a Set
	 * flag beside it, so a field never assigned can be told apart from one assigned null.
	 */
	public static final int domainID = 100;
	public static final short serializerID = 3042;
	
	protected String _SessionId;
	/**
	 * Each flag becomes true only in its setter and false only in its unSet method.
	 */
	protected boolean _SessionIdSet = false;
	protected String _CallbackId;
	protected boolean _CallbackIdSet = false;
	protected String _CallbackUrl;
	protected boolean _CallbackUrlSet = false;
	protected ThirdPartySource _ThirdPartySource;
	protected boolean _ThirdPartySourceSet = false;
	protected String _ThirdPartyId;
	protected boolean _ThirdPartyIdSet = false;
	
	/**
	 * getter for SessionId
	 * 
	 * @return SessionId
	 * 			the SessionId
	 */
	public java.lang.String getSessionId() {
		// Returns the stored value whether or not the flag is set.
		return _SessionId;
	}
	
	/**
	 * setter for SessionId
	 * 
	 * @param value
	 * 			the SessionId to set
	 */
	public void setSessionId(java.lang.String value) {
		_SessionId = value;
		_SessionIdSet = true;
	}
	
	public boolean isSessionIdSet() { return _SessionIdSet; }

	/**
	 * Clears only the flag; the old value stays and getSessionId still returns it.
	 */
	public void unSetSessionId() { _SessionIdSet = false; }
	
	/**
	 * getter for CallbackId
	 * 
	 * @return CallbackId
	 * 			the CallbackId
	 */
	public java.lang.String getCallbackId() {
		return _CallbackId;
	}
	
	/**
	 * setter for CallbackId
	 * 
	 * @param value
	 * 			the CallbackId to set
	 */
	public void setCallbackId(java.lang.String value) {
		_CallbackId = value;
		_CallbackIdSet = true;
	}
	
	public boolean isCallbackIdSet() { return _CallbackIdSet; }

	public void unSetCallbackId() { _CallbackIdSet = false; }
	
	/**
	 * getter for CallbackUrl
	 * 
	 * @return CallbackUrl
	 * 			the CallbackUrl
	 */
	public java.lang.String getCallbackUrl() {
		return _CallbackUrl;
	}
	
	/**
	 * setter for CallbackUrl
	 * 
	 * @param value
	 * 			the CallbackUrl to set
	 */
	public void setCallbackUrl(java.lang.String value) {
		_CallbackUrl = value;
		_CallbackUrlSet = true;
	}
	
	public boolean isCallbackUrlSet() { return _CallbackUrlSet; }

	public void unSetCallbackUrl() { _CallbackUrlSet = false; }
	
	/**
	 * getter for ThirdPartySource
	 * 
	 * @return ThirdPartySource
	 * 			the ThirdPartySource
	 */
	public com.galteno.game.core.ngdl.nobjects.ThirdPartySource getThirdPartySource() {
		return _ThirdPartySource;
	}
	
	/**
	 * setter for ThirdPartySource
	 * 
	 * @param value
	 * 			the ThirdPartySource to set
	 */
	public void setThirdPartySource(com.galteno.game.core.ngdl.nobjects.ThirdPartySource value) {
		_ThirdPartySource = value;
		_ThirdPartySourceSet = true;
	}
	
	public boolean isThirdPartySourceSet() { return _ThirdPartySourceSet; }

	public void unSetThirdPartySource() { _ThirdPartySourceSet = false; }
	
	/**
	 * getter for ThirdPartyId
	 * 
	 * @return ThirdPartyId
	 * 			the ThirdPartyId
	 */
	public java.lang.String getThirdPartyId() {
		return _ThirdPartyId;
	}
	
	/**
	 * setter for ThirdPartyId
	 * 
	 * @param value
	 * 			the ThirdPartyId to set
	 */
	public void setThirdPartyId(java.lang.String value) {
		_ThirdPartyId = value;
		_ThirdPartyIdSet = true;
	}
	
	public boolean isThirdPartyIdSet() { return _ThirdPartyIdSet; }

	public void unSetThirdPartyId() { _ThirdPartyIdSet = false; }
	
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
		// The inherited Message fields come first, then this class's fields. A field is left out
		// when its flag is off or Utils.isNull reports it as null.
		String result = new String();
		
		result += "[OpenUrlData --> ";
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
		if (_SessionIdSet && !Utils.isNull(_SessionId)) {
			result += "_SessionId="+_SessionId + "| ";
		}
		if (_CallbackIdSet && !Utils.isNull(_CallbackId)) {
			result += "_CallbackId="+_CallbackId + "| ";
		}
		if (_CallbackUrlSet && !Utils.isNull(_CallbackUrl)) {
			result += "_CallbackUrl="+_CallbackUrl + "| ";
		}
		if (_ThirdPartySourceSet && !Utils.isNull(_ThirdPartySource)) {
			result += "_ThirdPartySource="+_ThirdPartySource + "| ";
		}
		if (_ThirdPartyIdSet && !Utils.isNull(_ThirdPartyId)) {
			result += "_ThirdPartyId="+_ThirdPartyId + "| ";
		}
		result += "]";
	
		return result;
	}
	
	@Override
	public java.lang.Object clone() {
		// The copy gets only fields that are flagged and not null per Utils.isNull. A field
		// cleared with unSet is absent from the copy even though its old value remains here.
		// ThirdPartySource is passed by reference, not cloned.
		com.galteno.game.core.ngdl.nobjects.OpenUrlData result = new com.galteno.game.core.ngdl.nobjects.OpenUrlData();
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
		if (_SessionIdSet && !Utils.isNull(_SessionId)) {
			result.setSessionId(_SessionId);
		}
		if (_CallbackIdSet && !Utils.isNull(_CallbackId)) {
			result.setCallbackId(_CallbackId);
		}
		if (_CallbackUrlSet && !Utils.isNull(_CallbackUrl)) {
			result.setCallbackUrl(_CallbackUrl);
		}
		if (_ThirdPartySourceSet && !Utils.isNull(_ThirdPartySource)) {
			result.setThirdPartySource(_ThirdPartySource);
		}
		if (_ThirdPartyIdSet && !Utils.isNull(_ThirdPartyId)) {
			result.setThirdPartyId(_ThirdPartyId);
		}
		return result;
	}
}
