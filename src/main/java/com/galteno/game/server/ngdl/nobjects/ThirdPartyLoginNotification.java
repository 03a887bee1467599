/*
 * Carries the result of a third-party login, namely access token, source, execution status,
 * anonymous flag and method type, on top of the store, sender, message and request ids inherited
 * from Message. Each field keeps a value and a separate boolean set flag; setters raise the flag,
 * and unSet methods lower it without clearing the value. toString and clone go through the
 * inherited fields first and then the own fields in declaration order, handling only fields whose
 * flag is raised and whose value the Utils null checks accept.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.ThirdPartyMethodType;
import com.galteno.game.core.ngdl.nobjects.ThirdPartySource;
import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class ThirdPartyLoginNotification extends Message {
	public static final int domainID = 103;
	/**
	 * Reported through getDomainID and getSerializerID; the domain value equals
	 * SignUpNotification's, and the serializer value is distinct.
	 */
	public static final short serializerID = 3003;
	
	/**
	 * access token of the third party login
	 */
	protected String _AccessToken;
	/**
	 * Tracks presence apart from the value, so isAccessTokenSet can be true even when the stored
	 * token is null.
	 */
	protected boolean _AccessTokenSet = false;
	public String getAccessToken() { return _AccessToken; }
	public void setAccessToken(String value) {
		this._AccessToken = value;
		_AccessTokenSet = true;
	}
	public boolean isAccessTokenSet() {
		return _AccessTokenSet;
	}
	/**
	 * Only the flag drops; getAccessToken keeps returning the earlier token, but toString and
	 * clone leave it out.
	 */
	public void unSetAccessToken() {
		_AccessTokenSet = false;
	}

	
	/**
	 * the source of the third party
	 */
	protected ThirdPartySource _ThirdPartySource;
	protected boolean _ThirdPartySourceSet = false;
	public ThirdPartySource getThirdPartySource() { return _ThirdPartySource; }
	public void setThirdPartySource(ThirdPartySource value) {
		this._ThirdPartySource = value;
		_ThirdPartySourceSet = true;
	}
	public boolean isThirdPartySourceSet() {
		return _ThirdPartySourceSet;
	}
	public void unSetThirdPartySource() {
		_ThirdPartySourceSet = false;
	}

	
	/**
	 * status of the execution of this event
	 */
	protected ExecutionStatus _ExecutionStatus;
	protected boolean _ExecutionStatusSet = false;
	public ExecutionStatus getExecutionStatus() { return _ExecutionStatus; }
	public void setExecutionStatus(ExecutionStatus value) {
		this._ExecutionStatus = value;
		_ExecutionStatusSet = true;
	}
	public boolean isExecutionStatusSet() {
		return _ExecutionStatusSet;
	}
	public void unSetExecutionStatus() {
		_ExecutionStatusSet = false;
	}

	
	/**
	 * if this login is anonymous
	 */
	protected Boolean _Anonymous;
	protected boolean _AnonymousSet = false;
	/**
	 * Returns the wrapper type, so the result is null when never set, and unboxing it in a
	 * condition then throws NullPointerException.
	 */
	public Boolean isAnonymous() { return _Anonymous; }
	public void setAnonymous(Boolean value) {
		this._Anonymous = value;
		_AnonymousSet = true;
	}
	public boolean isAnonymousSet() {
		return _AnonymousSet;
	}
	public void unSetAnonymous() {
		_AnonymousSet = false;
	}

	
	protected ThirdPartyMethodType _ThirdPartyMethodType;
	protected boolean _ThirdPartyMethodTypeSet = false;
	public ThirdPartyMethodType getThirdPartyMethodType() { return _ThirdPartyMethodType; }
	public void setThirdPartyMethodType(ThirdPartyMethodType value) {
		this._ThirdPartyMethodType = value;
		_ThirdPartyMethodTypeSet = true;
	}
	public boolean isThirdPartyMethodTypeSet() {
		return _ThirdPartyMethodTypeSet;
	}
	public void unSetThirdPartyMethodType() {
		_ThirdPartyMethodTypeSet = false;
	}

	

	@Override
	public int getDomainID() {
		return domainID;
	}
	@Override
	public short getSerializerID() {
		return serializerID;
	}

	@Override
	public String toString() {
		// Each included field adds "name=value| "; for example, with only Anonymous set to true
		// the output is "[ThirdPartyLoginNotification --> _Anonymous=true| ]".
		String print = new String();
		
		print += "[ThirdPartyLoginNotification --> ";

		if ( _StoreIdSet && !Utils.isNull(_StoreId) )					print += "_StoreId=" + _StoreId  + "| ";
		if ( _SenderIdSet && !Utils.isNull(_SenderId) ) 				print += "_SenderId=" + _SenderId  + "| ";
		if ( _MessageIdSet && !Utils.isNull(_MessageId) ) 				print += "_MessageId=" + _MessageId  + "| ";
		if ( _RequestIdSet && !Utils.isNull(_RequestId) ) 				print += "_RequestId=" + _RequestId  + "| ";
 		if ( _AccessTokenSet && !Utils.isNull(_AccessToken) )			print += "_AccessToken=" + _AccessToken  + "| ";
 		if ( _ThirdPartySourceSet && !Utils.isNull(_ThirdPartySource) )			print += "_ThirdPartySource=" + _ThirdPartySource  + "| ";
 		if ( _ExecutionStatusSet && !Utils.isNull(_ExecutionStatus) )			print += "_ExecutionStatus=" + _ExecutionStatus  + "| ";
 		// The Boolean field goes through Utils.isNullBoolean rather than Utils.isNull, as in
 		// SignUpNotification.
 		if ( _AnonymousSet && !Utils.isNullBoolean(_Anonymous) )	print += "_Anonymous=" + _Anonymous  + "| ";
 		if ( _ThirdPartyMethodTypeSet && !Utils.isNull(_ThirdPartyMethodType) )			print += "_ThirdPartyMethodType=" + _ThirdPartyMethodType  + "| ";
 
		print += "]";
 
		return print;
	}

	@Override
	public Object clone() {
		// Builds a fresh instance and copies through the setters, so the copy's flags are raised
		// for exactly the fields copied, and a field unset here stays unset there; values are
		// shared by reference, not copied.
		ThirdPartyLoginNotification clone = new ThirdPartyLoginNotification();

		if ( _StoreIdSet && !Utils.isNull(_StoreId) ) clone.setStoreId(_StoreId); 
		if ( _SenderIdSet && !Utils.isNull(_SenderId) ) clone.setSenderId(_SenderId); 
		if ( _MessageIdSet && !Utils.isNull(_MessageId) ) clone.setMessageId(_MessageId); 
		if ( _RequestIdSet && !Utils.isNull(_RequestId) ) clone.setRequestId(_RequestId); 
 		if ( _AccessTokenSet && !Utils.isNull(_AccessToken) ) clone.setAccessToken(_AccessToken); 
 		if ( _ThirdPartySourceSet && !Utils.isNull(_ThirdPartySource) ) clone.setThirdPartySource(_ThirdPartySource); 
 		if ( _ExecutionStatusSet && !Utils.isNull(_ExecutionStatus) ) clone.setExecutionStatus(_ExecutionStatus); 
 		if ( _AnonymousSet && !Utils.isNullBoolean(_Anonymous) ) clone.setAnonymous(_Anonymous); 
 		if ( _ThirdPartyMethodTypeSet && !Utils.isNull(_ThirdPartyMethodType) ) clone.setThirdPartyMethodType(_ThirdPartyMethodType); 

		return clone;
	}
}
