/*
 * Message holding a RefuseInvitationStatus value and an invitation id, each with its own Set flag,
 * beside the id fields inherited from Message. Setters raise the flags, and the unSet methods
 * lower them but leave the values, so the getters keep returning old data. toString and clone
 * visit the inherited ids first, then the status, then the invitation id. They skip any field
 * whose flag is false or which fails Utils.isNull.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class RefuseInvitationResponse extends Message {
	public static final int domainID = 100;
	/**
	 * One above the request's 10177 and distinct from it, while the domain is 100 as in every
	 * class shown.
	 */
	public static final short serializerID = 10178; 
	
	protected RefuseInvitationStatus _RefuseInvitationStatus;
    protected boolean _RefuseInvitationStatusSet = false;
	protected String _invitationId;
    protected boolean _invitationIdSet = false;

	public RefuseInvitationStatus getRefuseInvitationStatus()
	{
		return _RefuseInvitationStatus;
	}
	public void setRefuseInvitationStatus(RefuseInvitationStatus value)
	{
		this._RefuseInvitationStatus = value;
		_RefuseInvitationStatusSet = true;
	} 
	 public boolean isRefuseInvitationStatusSet() {
		return _RefuseInvitationStatusSet;
	}
	public void unSetRefuseInvitationStatus() {
		_RefuseInvitationStatusSet = false;
	}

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
	public void unSetinvitationId() {
		_invitationIdSet = false;
	}


	public int getDomainID() {
		return RefuseInvitationResponse.domainID;
	}

	public short getSerializerID() {
		return RefuseInvitationResponse.serializerID;
	}

	/**
	 * If only the invitation id i1 is present, the result is "[RefuseInvitationResponse -->
	 * _invitationId=i1| ]".
	 */
	public String toString() {
		StringBuffer _sb = new StringBuffer();
		_sb.append("[RefuseInvitationResponse --> ");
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
		if (_RefuseInvitationStatusSet && !Utils.isNull(_RefuseInvitationStatus)){
			_sb.append("_RefuseInvitationStatus="+ _RefuseInvitationStatus +"| ");
		}
		if (_invitationIdSet && !Utils.isNull(_invitationId)){
			_sb.append("_invitationId="+ _invitationId +"| ");
		}
		_sb.append("]");
		return _sb.toString();
	}

	public Object clone(){
		RefuseInvitationResponse _cloneObject = new RefuseInvitationResponse();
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
		if (_RefuseInvitationStatusSet && !Utils.isNull(_RefuseInvitationStatus)){
			// The status is set on the copy as is, without calling its clone(), whereas the
			// strings are likewise shared by reference.
			_cloneObject.setRefuseInvitationStatus(_RefuseInvitationStatus);
		}
		if (_invitationIdSet && !Utils.isNull(_invitationId)){
			_cloneObject.setInvitationId(_invitationId);
		}
		return _cloneObject;
	}
}
