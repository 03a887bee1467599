/*
 * Message asking to accept an invitation by its id, alongside the store, sender, message and
 * request ids inherited from Message. setInvitationId raises the id's set flag and
 * unSetinvitationId lowers it. toString and clone skip the field when it is unset or null.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class AcceptInvitationRequest extends Message {

	//STATIC FIELDS
	public static final int domainID = 100;
	public static final short serializerID = 10174;

	//ATTRIBUTES
	protected  String _invitationId;
	/**
	 * Tracks presence apart from the value: a field set to null and a field never set both count
	 * as absent in toString and clone, while isinvitationIdSet tells them apart.
	 */
	protected  boolean _invitationIdSet = false;

	//ACCESSORS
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
		// For example, only invitation id i9 set gives "[AcceptInvitationRequest -->
		// _invitationId=i9| ]"; with nothing set the result is "[AcceptInvitationRequest --> ]".
		builder.append("[AcceptInvitationRequest --> ");
		if(this._StoreIdSet &&  !Utils.isNull(this._StoreId)  ){
			builder.append("_StoreId=" + this._StoreId + "| ");
		}if(this._SenderIdSet &&  !Utils.isNull(this._SenderId)  ){
			builder.append("_SenderId=" + this._SenderId + "| ");
		}if(this._MessageIdSet &&  !Utils.isNull(this._MessageId)  ){
			builder.append("_MessageId=" + this._MessageId + "| ");
		}if(this._RequestIdSet &&  !Utils.isNull(this._RequestId)  ){
			builder.append("_RequestId=" + this._RequestId + "| ");
		}if(this._invitationIdSet &&  !Utils.isNull(this._invitationId)  ){
			builder.append("_invitationId=" + this._invitationId + "| ");
		}
		builder.append("]");
		return builder.toString();
	}

	@Override
	public Object clone() {
		// Builds a new instance through the setters, so each copied field has its flag raised in
		// the copy.
		AcceptInvitationRequest cloned_AcceptInvitationRequest = new AcceptInvitationRequest();
		if(this._StoreIdSet &&  !Utils.isNull(this._StoreId) ){
			cloned_AcceptInvitationRequest.setStoreId(this._StoreId);
		}
		if(this._SenderIdSet &&  !Utils.isNull(this._SenderId) ){
			cloned_AcceptInvitationRequest.setSenderId(this._SenderId);
		}
		if(this._MessageIdSet &&  !Utils.isNull(this._MessageId) ){
			cloned_AcceptInvitationRequest.setMessageId(this._MessageId);
		}
		if(this._RequestIdSet &&  !Utils.isNull(this._RequestId) ){
			cloned_AcceptInvitationRequest.setRequestId(this._RequestId);
		}
		if(this._invitationIdSet &&  !Utils.isNull(this._invitationId) ){
			cloned_AcceptInvitationRequest.setInvitationId(this._invitationId);
		}
		return cloned_AcceptInvitationRequest;
	}

}
