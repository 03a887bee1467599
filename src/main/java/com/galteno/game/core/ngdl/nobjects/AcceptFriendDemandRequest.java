/*
 * Message asking to accept a friend demand, carrying the demand id on top of the store, sender,
 * message and request ids inherited from Message. Each field has a set flag. toString and clone
 * include a field only when its flag is up and its value is non-null, so an unSet field drops out
 * of both even though its value is still stored.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class AcceptFriendDemandRequest extends Message {

	//STATIC FIELDS
	public static final int domainID = 100;
	public static final short serializerID = 10036;

	//ATTRIBUTES
	protected  String _friendDemandId;
	protected  boolean _friendDemandIdSet = false;

	//ACCESSORS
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
	/**
	 * Clears the flag but keeps the value, so getFriendDemandId still returns the old id.
	 */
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
		// Inherited fields come first; for example, request id 7 and demand id d1 give
		// "[AcceptFriendDemandRequest --> _RequestId=7| _friendDemandId=d1| ]".
		builder.append("[AcceptFriendDemandRequest --> ");
		if(this._StoreIdSet &&  !Utils.isNull(this._StoreId)  ){
			builder.append("_StoreId=" + this._StoreId + "| ");
		}if(this._SenderIdSet &&  !Utils.isNull(this._SenderId)  ){
			builder.append("_SenderId=" + this._SenderId + "| ");
		}if(this._MessageIdSet &&  !Utils.isNull(this._MessageId)  ){
			builder.append("_MessageId=" + this._MessageId + "| ");
		}if(this._RequestIdSet &&  !Utils.isNull(this._RequestId)  ){
			builder.append("_RequestId=" + this._RequestId + "| ");
		}if(this._friendDemandIdSet &&  !Utils.isNull(this._friendDemandId)  ){
			builder.append("_friendDemandId=" + this._friendDemandId + "| ");
		}
		builder.append("]");
		return builder.toString();
	}

	@Override
	public Object clone() {
		// The copy starts with its flags down and receives only the fields that pass the flag and
		// null checks; strings are shared, since they are immutable.
		AcceptFriendDemandRequest cloned_AcceptFriendDemandRequest = new AcceptFriendDemandRequest();
		if(this._StoreIdSet &&  !Utils.isNull(this._StoreId) ){
			cloned_AcceptFriendDemandRequest.setStoreId(this._StoreId);
		}
		if(this._SenderIdSet &&  !Utils.isNull(this._SenderId) ){
			cloned_AcceptFriendDemandRequest.setSenderId(this._SenderId);
		}
		if(this._MessageIdSet &&  !Utils.isNull(this._MessageId) ){
			cloned_AcceptFriendDemandRequest.setMessageId(this._MessageId);
		}
		if(this._RequestIdSet &&  !Utils.isNull(this._RequestId) ){
			cloned_AcceptFriendDemandRequest.setRequestId(this._RequestId);
		}
		if(this._friendDemandIdSet &&  !Utils.isNull(this._friendDemandId) ){
			cloned_AcceptFriendDemandRequest.setFriendDemandId(this._friendDemandId);
		}
		return cloned_AcceptFriendDemandRequest;
	}

}
