/*
 * Message that holds one string, the friend demand id, on top of the store, sender, message and
 * request ids from Message. A Set flag beside it marks whether it was assigned, and toString and
 * clone read that flag rather than the value alone.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class RefuseFriendDemandRequest extends Message {
	public static final int domainID = 100;
	public static final short serializerID = 10039; 
	
	protected String _friendDemandId;
    protected boolean _friendDemandIdSet = false;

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
	/**
	 * Only the flag is cleared: the id is kept and returned by getFriendDemandId, yet toString and
	 * clone treat it as absent.
	 */
	public void unSetfriendDemandId() {
		_friendDemandIdSet = false;
	}


	public int getDomainID() {
		return RefuseFriendDemandRequest.domainID;
	}

	public short getSerializerID() {
		return RefuseFriendDemandRequest.serializerID;
	}

	/**
	 * Each present field adds "name=value| ". With request id r1 and demand id d1 present, the
	 * output is "[RefuseFriendDemandRequest --> _RequestId=r1| _friendDemandId=d1| ]".
	 */
	public String toString() {
		StringBuffer _sb = new StringBuffer();
		_sb.append("[RefuseFriendDemandRequest --> ");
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
		if (_friendDemandIdSet && !Utils.isNull(_friendDemandId)){
			_sb.append("_friendDemandId="+ _friendDemandId +"| ");
		}
		_sb.append("]");
		return _sb.toString();
	}

	public Object clone(){
		// Only present fields are copied across through the setters, so an unset demand id stays
		// unset in the copy.
		RefuseFriendDemandRequest _cloneObject = new RefuseFriendDemandRequest();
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
		if (_friendDemandIdSet && !Utils.isNull(_friendDemandId)){
			_cloneObject.setFriendDemandId(_friendDemandId);
		}
		return _cloneObject;
	}
}
