/*
 * A response message that carries a GetPlayerProfileStatus and an NPlayerProfile alongside the
 * inherited Message ids. It has the same shape as GetPlayerProfileByPlayerIdResponse, but a
 * different status type and serializer id. Each field's setter raises a Set flag, and its unSet
 * method lowers the flag while keeping the value. toString and clone include a field only when its
 * flag is true and Utils.isNull returns false. clone shares the status and copies the profile
 * through the profile's own clone.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GetPlayerProfileResponse extends Message {
	
	public final static int domainID = 100;
	public final static short serializerID = 10016;
	
	
	/**
	 * clone passes this to the copy by reference and does not clone it, unlike _profile.
	 */
	protected GetPlayerProfileStatus _GetPlayerProfileStatus;
	protected boolean _GetPlayerProfileStatusSet = false;

	protected NPlayerProfile _profile;
	protected boolean _profileSet = false;

	public GetPlayerProfileResponse() {
		super();
	}
	
	public GetPlayerProfileStatus getGetPlayerProfileStatus() {
		return _GetPlayerProfileStatus;
	}

	public void setGetPlayerProfileStatus(GetPlayerProfileStatus _GetPlayerProfileStatus) {
		this._GetPlayerProfileStatus = _GetPlayerProfileStatus;
		_GetPlayerProfileStatusSet = true;
	}

	public boolean isGetPlayerProfileStatusSet() { return _GetPlayerProfileStatusSet; }
	public void unSetGetPlayerProfileStatus() { _GetPlayerProfileStatusSet = false; }

	/**
	 * Reading leaves _profileSet unchanged, so a profile that was never set stays out of toString
	 * and clone.
	 */
	public NPlayerProfile getProfile() {
		return _profile;
	}
	
	public void setProfile(NPlayerProfile _profile) {
		this._profile = _profile;
		_profileSet = true;
	}

	public boolean isprofileSet() { return _profileSet; }
	public void unSetprofile() { _profileSet = false; }
	
	
	public int getDomainID() {
		return domainID;
	}
	public short getSerializerID() {
		return serializerID;
	}
	
	
	/**
	 * Fields appear in a fixed order, the inherited ids first, then the status, then the profile,
	 * and each is followed by "| ".
	 */
	public String toString() {
		String str = new String();

		str += "[GetPlayerProfileResponse --> ";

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
		if ( _GetPlayerProfileStatusSet && !Utils.isNull(_GetPlayerProfileStatus) ) {
			str += "_GetPlayerProfileStatus="+_GetPlayerProfileStatus+"| ";
		}
		if ( _profileSet && !Utils.isNull(_profile) ) {
			str += "_profile="+_profile+"| ";
		}

		str += "]";

		return str;
	}

	public Object clone() {
		GetPlayerProfileResponse obj = new GetPlayerProfileResponse();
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

		if ( _GetPlayerProfileStatusSet && !Utils.isNull(_GetPlayerProfileStatus) ) {
			obj.setGetPlayerProfileStatus(_GetPlayerProfileStatus);
		}

		// Cast back from Object; the copy holds the profile's clone, not the original reference.
		if ( _profileSet && !Utils.isNull(_profile) ) {
			obj.setProfile((com.galteno.game.core.ngdl.nobjects.NPlayerProfile) _profile.clone());
		}

		return obj;		
	}
	
	
}
