/*
 * A response message that pairs a GetPlayerProfileByPlayerIdStatus with an NPlayerProfile, on top
 * of the inherited Message ids. Each field has a Set flag that its setter raises and its unSet
 * method lowers, leaving the value in place. toString and clone handle a field only when its flag
 * is true and Utils.isNull returns false. clone copies the profile through the profile's own
 * clone, but it shares the status, since status constants return themselves from clone.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GetPlayerProfileByPlayerIdResponse extends Message {
	
	public final static int domainID = 100;
	public final static short serializerID = 11831;
	
	
	/**
	 * Holds one of the shared constants; GetPlayerProfileByPlayerIdStatus.fromValue maps an
	 * integer to it, for example 0 to SUCCESS.
	 */
	protected GetPlayerProfileByPlayerIdStatus _GetPlayerProfileByPlayerIdStatus;
	protected boolean _GetPlayerProfileByPlayerIdStatusSet = false;

	protected NPlayerProfile _profile;
	protected boolean _profileSet = false;

	public GetPlayerProfileByPlayerIdResponse() {
		super();
	}
	
	public GetPlayerProfileByPlayerIdStatus getGetPlayerProfileByPlayerIdStatus() {
		return _GetPlayerProfileByPlayerIdStatus;
	}

	public void setGetPlayerProfileByPlayerIdStatus(GetPlayerProfileByPlayerIdStatus _GetPlayerProfileByPlayerIdStatus) {
		this._GetPlayerProfileByPlayerIdStatus = _GetPlayerProfileByPlayerIdStatus;
		_GetPlayerProfileByPlayerIdStatusSet = true;
	}

	public boolean isGetPlayerProfileByPlayerIdStatusSet() { return _GetPlayerProfileByPlayerIdStatusSet; }
	public void unSetGetPlayerProfileByPlayerIdStatus() { _GetPlayerProfileByPlayerIdStatusSet = false; }

	/**
	 * Unlike GetItemsResponse.getItems, reading the profile does not raise its Set flag.
	 */
	public NPlayerProfile getProfile() {
		return _profile;
	}
	
	public void setProfile(NPlayerProfile _profile) {
		this._profile = _profile;
		_profileSet = true;
	}

	public boolean isprofileSet() { return _profileSet; }
	/**
	 * Lowers only the flag; the profile reference stays, and getProfile still returns it.
	 */
	public void unSetprofile() { _profileSet = false; }
	
	
	public int getDomainID() {
		return domainID;
	}
	public short getSerializerID() {
		return serializerID;
	}
	
	
	public String toString() {
		String str = new String();

		str += "[GetPlayerProfileByPlayerIdResponse --> ";

		if ( _StoreIdSet && !Utils.isNull(_StoreId) ) {
			str += "_StoreId="+_StoreId+"| ";
		}
		if ( _SenderIdSet && !Utils.isNull(_SenderId) ) {
			str += "_SenderId="+_SenderId+"| ";
		}
		if ( _MessageIdSet && !Utils.isNull(_MessageId) ) {
			str += "_MessageId="+_MessageId+"| ";
		}
		if ( _RequestIdSet && !Utils.isNull(_RequestId) ) {
			str += "_RequestId="+_RequestId+"| ";
		}
		// A response with only the status SUCCESS set prints "[GetPlayerProfileByPlayerIdResponse
		// --> _GetPlayerProfileByPlayerIdStatus=GetPlayerProfileByPlayerIdStatus.SUCCESS| ]".
		if ( _GetPlayerProfileByPlayerIdStatusSet && !Utils.isNull(_GetPlayerProfileByPlayerIdStatus) ) {
			str += "_GetPlayerProfileByPlayerIdStatus="+_GetPlayerProfileByPlayerIdStatus+"| ";
		}
		if ( _profileSet && !Utils.isNull(_profile) ) {
			str += "_profile="+_profile+"| ";
		}

		str += "]";

		return str;
	}

	public Object clone() {
		GetPlayerProfileByPlayerIdResponse obj = new GetPlayerProfileByPlayerIdResponse();
		if ( _StoreIdSet && !Utils.isNull(_StoreId) ) {
			obj.setStoreId(_StoreId);
		}

		if ( _SenderIdSet && !Utils.isNull(_SenderId) ) {
			obj.setSenderId(_SenderId);
		}

		if ( _MessageIdSet && !Utils.isNull(_MessageId) ) {
			obj.setMessageId(_MessageId);
		}

		if ( _RequestIdSet && !Utils.isNull(_RequestId) ) {
			obj.setRequestId(_RequestId);
		}

		if ( _GetPlayerProfileByPlayerIdStatusSet && !Utils.isNull(_GetPlayerProfileByPlayerIdStatus) ) {
			obj.setGetPlayerProfileByPlayerIdStatus(_GetPlayerProfileByPlayerIdStatus);
		}

		if ( _profileSet && !Utils.isNull(_profile) ) {
			// The cast is needed because clone returns Object, and the copy receives the profile's
			// clone rather than the original reference.
			obj.setProfile((com.galteno.game.core.ngdl.nobjects.NPlayerProfile) _profile.clone());
		}

		return obj;		
	}
	
	
}
