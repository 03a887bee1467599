/*
 * Reply to a friend demand acceptance, holding an AcceptFriendDemandStatus outcome and the id of
 * the demand it answers, plus the inherited Message ids. Setters raise each field's set flag and
 * unSet methods lower it. toString and clone copy only fields that are both flagged and non-null.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class AcceptFriendDemandResponse extends Message {

	//STATIC FIELDS
	public static final int domainID = 100;
	public static final short serializerID = 10037;

	//ATTRIBUTES
	protected  AcceptFriendDemandStatus _AcceptFriendDemandStatus;
	/**
	 * The status field above holds one of the shared AcceptFriendDemandStatus constants, such as
	 * SUCCESS or UNKNOWN_FRIEND_DEMAND, and is null until set.
	 */
	protected  boolean _AcceptFriendDemandStatusSet = false;
	protected  String _friendDemandId;
	protected  boolean _friendDemandIdSet = false;

	//ACCESSORS
	public AcceptFriendDemandStatus getAcceptFriendDemandStatus(){
		return this._AcceptFriendDemandStatus;
	}
	public void setAcceptFriendDemandStatus(AcceptFriendDemandStatus value){
		this._AcceptFriendDemandStatus = value;
		this._AcceptFriendDemandStatusSet = true;
	}
	public boolean isAcceptFriendDemandStatusSet(){
		return this._AcceptFriendDemandStatusSet ;
	}
	/**
	 * Leaves the status value in the field; only toString and clone stop seeing it.
	 */
	public void unSetAcceptFriendDemandStatus(){
		this._AcceptFriendDemandStatusSet = false;
	}
	public String getFriendDemandId(){
		return this._friendDemandId;
	}
	public void setFriendDemandId(String value){
		this._friendDemandId = value;
		this._friendDemandIdSet = true;
	}
	public boolean isfriendDemandIdSet(){
		return this._friendDemandIdSet ;
	}
	public void unSetfriendDemandId(){
		this._friendDemandIdSet = false;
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
		// Fields appear in a fixed order, inherited ids first; for example, status SUCCESS with
		// demand d1 prints "_AcceptFriendDemandStatus=AcceptFriendDemandStatus.SUCCESS|
		// _friendDemandId=d1| " inside the brackets, with the status text taken from its own
		// toString.
		builder.append("[AcceptFriendDemandResponse --> ");
		if(this._StoreIdSet &&  !Utils.isNull(this._StoreId)  ){
			builder.append("_StoreId=" + this._StoreId + "| ");
		}if(this._SenderIdSet &&  !Utils.isNull(this._SenderId)  ){
			builder.append("_SenderId=" + this._SenderId + "| ");
		}if(this._MessageIdSet &&  !Utils.isNull(this._MessageId)  ){
			builder.append("_MessageId=" + this._MessageId + "| ");
		}if(this._RequestIdSet &&  !Utils.isNull(this._RequestId)  ){
			builder.append("_RequestId=" + this._RequestId + "| ");
		}if(this._AcceptFriendDemandStatusSet &&  !Utils.isNull(this._AcceptFriendDemandStatus)  ){
			builder.append("_AcceptFriendDemandStatus=" + this._AcceptFriendDemandStatus + "| ");
		}if(this._friendDemandIdSet &&  !Utils.isNull(this._friendDemandId)  ){
			builder.append("_friendDemandId=" + this._friendDemandId + "| ");
		}
		builder.append("]");
		return builder.toString();
	}

	@Override
	public Object clone() {
		// A field that was unSet or holds null stays unset in the copy, so the is...Set methods
		// can differ between the original and the copy.
		AcceptFriendDemandResponse cloned_AcceptFriendDemandResponse = new AcceptFriendDemandResponse();
		if(this._StoreIdSet &&  !Utils.isNull(this._StoreId) ){
			cloned_AcceptFriendDemandResponse.setStoreId(this._StoreId);
		}
		if(this._SenderIdSet &&  !Utils.isNull(this._SenderId) ){
			cloned_AcceptFriendDemandResponse.setSenderId(this._SenderId);
		}
		if(this._MessageIdSet &&  !Utils.isNull(this._MessageId) ){
			cloned_AcceptFriendDemandResponse.setMessageId(this._MessageId);
		}
		if(this._RequestIdSet &&  !Utils.isNull(this._RequestId) ){
			cloned_AcceptFriendDemandResponse.setRequestId(this._RequestId);
		}
		// The status is copied by reference; AcceptFriendDemandStatus.clone returns the same
		// instance anyway, so both objects point to the same constant.
		if(this._AcceptFriendDemandStatusSet &&  !Utils.isNull(this._AcceptFriendDemandStatus) ){
			cloned_AcceptFriendDemandResponse.setAcceptFriendDemandStatus(this._AcceptFriendDemandStatus);
		}
		if(this._friendDemandIdSet &&  !Utils.isNull(this._friendDemandId) ){
			cloned_AcceptFriendDemandResponse.setFriendDemandId(this._friendDemandId);
		}
		return cloned_AcceptFriendDemandResponse;
	}

}
