/*
 * Reply to an invitation acceptance, carrying an AcceptInvitationStatus result and the invitation
 * id it refers to, plus the inherited Message ids. Setters store a value and raise its flag, and
 * unSet methods lower only the flag. toString and clone use a field only when it is flagged and
 * non-null.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class AcceptInvitationResponse extends Message {

	//STATIC FIELDS
	public static final int domainID = 100;
	public static final short serializerID = 10175;

	//ATTRIBUTES
	protected  AcceptInvitationStatus _AcceptInvitationStatus;
	/**
	 * The status field above holds one of the AcceptInvitationStatus constants, whose codes run
	 * from -2 to 5 with 1 unused.
	 */
	protected  boolean _AcceptInvitationStatusSet = false;
	protected  String _invitationId;
	protected  boolean _invitationIdSet = false;

	//ACCESSORS
	public AcceptInvitationStatus getAcceptInvitationStatus(){
		return this._AcceptInvitationStatus;
	}
	public void setAcceptInvitationStatus(AcceptInvitationStatus value){
		this._AcceptInvitationStatus = value;
		this._AcceptInvitationStatusSet = true;
	}
	public boolean isAcceptInvitationStatusSet(){
		return this._AcceptInvitationStatusSet ;
	}
	/**
	 * After this call the previous status can still be read through getAcceptInvitationStatus.
	 */
	public void unSetAcceptInvitationStatus(){
		this._AcceptInvitationStatusSet = false;
	}
	public String getInvitationId(){
		return this._invitationId;
	}
	public void setInvitationId(String value){
		this._invitationId = value;
		this._invitationIdSet = true;
	}
	public boolean isinvitationIdSet(){
		return this._invitationIdSet ;
	}
	/**
	 * Does not null the invitation id; a later setInvitationId overwrites it and raises the flag
	 * again.
	 */
	public void unSetinvitationId(){
		this._invitationIdSet = false;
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
	public String toString(){
		StringBuilder builder = new StringBuilder();
		// The status is printed through its own toString, so NOT_THE_INVITEE appears as
		// "_AcceptInvitationStatus=AcceptInvitationStatus.NOT_THE_INVITEE| ".
		builder.append("[AcceptInvitationResponse --> ");
		if(this._StoreIdSet &&  !Utils.isNull(this._StoreId)  ){
			builder.append("_StoreId=" + this._StoreId + "| ");
		}if(this._SenderIdSet &&  !Utils.isNull(this._SenderId)  ){
			builder.append("_SenderId=" + this._SenderId + "| ");
		}if(this._MessageIdSet &&  !Utils.isNull(this._MessageId)  ){
			builder.append("_MessageId=" + this._MessageId + "| ");
		}if(this._RequestIdSet &&  !Utils.isNull(this._RequestId)  ){
			builder.append("_RequestId=" + this._RequestId + "| ");
		}if(this._AcceptInvitationStatusSet &&  !Utils.isNull(this._AcceptInvitationStatus)  ){
			builder.append("_AcceptInvitationStatus=" + this._AcceptInvitationStatus + "| ");
		}if(this._invitationIdSet &&  !Utils.isNull(this._invitationId)  ){
			builder.append("_invitationId=" + this._invitationId + "| ");
		}
		builder.append("]");
		return builder.toString();
	}

	@Override
	public Object clone() {
		// Copies the inherited ids first, then the status and the invitation id, each through its
		// setter; a field whose flag is down, or whose value is null, stays unset in the copy.
		AcceptInvitationResponse cloned_AcceptInvitationResponse = new AcceptInvitationResponse();
		if(this._StoreIdSet &&  !Utils.isNull(this._StoreId) ){
			cloned_AcceptInvitationResponse.setStoreId(this._StoreId);
		}
		if(this._SenderIdSet &&  !Utils.isNull(this._SenderId) ){
			cloned_AcceptInvitationResponse.setSenderId(this._SenderId);
		}
		if(this._MessageIdSet &&  !Utils.isNull(this._MessageId) ){
			cloned_AcceptInvitationResponse.setMessageId(this._MessageId);
		}
		if(this._RequestIdSet &&  !Utils.isNull(this._RequestId) ){
			cloned_AcceptInvitationResponse.setRequestId(this._RequestId);
		}
		// The status reference is shared rather than cloned, which matches
		// AcceptInvitationStatus.clone returning the same instance.
		if(this._AcceptInvitationStatusSet &&  !Utils.isNull(this._AcceptInvitationStatus) ){
			cloned_AcceptInvitationResponse.setAcceptInvitationStatus(this._AcceptInvitationStatus);
		}
		if(this._invitationIdSet &&  !Utils.isNull(this._invitationId) ){
			cloned_AcceptInvitationResponse.setInvitationId(this._invitationId);
		}
		return cloned_AcceptInvitationResponse;
	}

}
