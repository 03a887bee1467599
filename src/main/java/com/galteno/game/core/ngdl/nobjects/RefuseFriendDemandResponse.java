/*
 * Message holding a RefuseFriendDemandStatus constant and a friend demand id, each with a Set
 * flag, on top of the id fields inherited from Message. The setters raise the flags and the unSet
 * methods lower them without clearing the values. toString and clone look at every field in the
 * same fixed order. They write or copy a field only when its flag is true and it passes
 * Utils.isNull.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class RefuseFriendDemandResponse extends Message {
	public static final int domainID = 100;
	public static final short serializerID = 10040; 
	
	/**
	 * Holds one of the static constants of RefuseFriendDemandStatus, whose toString supplies the
	 * text this message's toString prints.
	 */
	protected RefuseFriendDemandStatus _RefuseFriendDemandStatus;
    protected boolean _RefuseFriendDemandStatusSet = false;
	protected String _friendDemandId;
    protected boolean _friendDemandIdSet = false;

	public RefuseFriendDemandStatus getRefuseFriendDemandStatus()
	{
		return _RefuseFriendDemandStatus;
	}
	public void setRefuseFriendDemandStatus(RefuseFriendDemandStatus value)
	{
		this._RefuseFriendDemandStatus = value;
		_RefuseFriendDemandStatusSet = true;
	} 
	 public boolean isRefuseFriendDemandStatusSet() {
		return _RefuseFriendDemandStatusSet;
	}
	/**
	 * Lowers the flag only: the status stays readable through the getter but is dropped from
	 * toString and clone.
	 */
	public void unSetRefuseFriendDemandStatus() {
		_RefuseFriendDemandStatusSet = false;
	}

	public String getFriendDemandId()
	{
		return _friendDemandId;
	}
	public void setFriendDemandId(String value)
	{
		this._friendDemandId = value;
		_friendDemandIdSet = true;
	} 
	 public boolean isfriendDemandIdSet() {
		return _friendDemandIdSet;
	}
	public void unSetfriendDemandId() {
		_friendDemandIdSet = false;
	}


	public int getDomainID() {
		return RefuseFriendDemandResponse.domainID;
	}

	public short getSerializerID() {
		return RefuseFriendDemandResponse.serializerID;
	}

	public String toString() {
		StringBuffer _sb = new StringBuffer();
		_sb.append("[RefuseFriendDemandResponse --> ");
		if (_StoreIdSet && !Utils.isNull(_StoreId)){
			_sb.append("_StoreId="+ _StoreId +"| ");
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)){
			_sb.append("_SenderId="+ _SenderId +"| ");
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)){
			_sb.append("_MessageId="+ _MessageId +"| ");
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)){
			_sb.append("_RequestId="+ _RequestId +"| ");
		}
		// A present status of SUCCESS is written as
		// "_RefuseFriendDemandStatus=RefuseFriendDemandStatus.SUCCESS| ", because the constant's
		// toString prefixes its class name.
		if (_RefuseFriendDemandStatusSet && !Utils.isNull(_RefuseFriendDemandStatus)){
			_sb.append("_RefuseFriendDemandStatus="+ _RefuseFriendDemandStatus +"| ");
		}
		if (_friendDemandIdSet && !Utils.isNull(_friendDemandId)){
			_sb.append("_friendDemandId="+ _friendDemandId +"| ");
		}
		_sb.append("]");
		return _sb.toString();
	}

	public Object clone(){
		RefuseFriendDemandResponse _cloneObject = new RefuseFriendDemandResponse();
		if (_StoreIdSet && !Utils.isNull(_StoreId)){
			_cloneObject.setStoreId(_StoreId);
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)){
			_cloneObject.setSenderId(_SenderId);
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)){
			_cloneObject.setMessageId(_MessageId);
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)){
			_cloneObject.setRequestId(_RequestId);
		}
		if (_RefuseFriendDemandStatusSet && !Utils.isNull(_RefuseFriendDemandStatus)){
			// The status is handed over as the same constant; its clone() returns itself, so
			// calling it would give the same object.
			_cloneObject.setRefuseFriendDemandStatus(_RefuseFriendDemandStatus);
		}
		if (_friendDemandIdSet && !Utils.isNull(_friendDemandId)){
			_cloneObject.setFriendDemandId(_friendDemandId);
		}
		return _cloneObject;
	}
}
