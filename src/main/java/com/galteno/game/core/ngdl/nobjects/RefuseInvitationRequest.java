/*
 * Message holding one invitation id string with a Set flag, beside the store, sender, message and
 * request ids inherited from Message. The setter raises the flag and unSetinvitationId lowers it.
 * toString and clone include the id only while the flag is true and it passes Utils.isNull.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class RefuseInvitationRequest extends Message {
	public static final int domainID = 100;
	public static final short serializerID = 10177; 
	
	protected String _invitationId;
    protected boolean _invitationIdSet = false;

	public String getInvitationId()
	{
		return _invitationId;
	}
	public void setInvitationId(String value)
	{
		this._invitationId = value;
		_invitationIdSet = true;
	} 
	 public boolean isinvitationIdSet() {
		return _invitationIdSet;
	}
	/**
	 * The id itself is left in place, so getInvitationId still returns it after this call.
	 */
	public void unSetinvitationId() {
		_invitationIdSet = false;
	}


	public int getDomainID() {
		return RefuseInvitationRequest.domainID;
	}

	public short getSerializerID() {
		return RefuseInvitationRequest.serializerID;
	}

	/**
	 * With no field present, the result is "[RefuseInvitationRequest --> ]".
	 */
	public String toString() {
		StringBuffer _sb = new StringBuffer();
		_sb.append("[RefuseInvitationRequest --> ");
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
		if (_invitationIdSet && !Utils.isNull(_invitationId)){
			_sb.append("_invitationId="+ _invitationId +"| ");
		}
		_sb.append("]");
		return _sb.toString();
	}

	/**
	 * The copy receives the same string references through its setters, which also raise its flags
	 * for exactly the fields that were present.
	 */
	public Object clone(){
		RefuseInvitationRequest _cloneObject = new RefuseInvitationRequest();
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
		if (_invitationIdSet && !Utils.isNull(_invitationId)){
			_cloneObject.setInvitationId(_invitationId);
		}
		return _cloneObject;
	}
}
