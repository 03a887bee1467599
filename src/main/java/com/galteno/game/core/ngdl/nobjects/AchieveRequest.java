/*
 * Message carrying an achievement id in addition to the store, sender, message and request ids
 * inherited from Message. A flag tracks whether the id was set. toString and clone skip the id
 * when that flag is down or the value is null.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class AchieveRequest extends Message {

	//STATIC FIELDS
	public static final int domainID = 100;
	/**
	 * Together with domainID 100 this identifies the type; each class in this domain has its own
	 * serializer id, for example 10036 and 10037 for the friend demand request and response.
	 */
	public static final short serializerID = 10066;

	//ATTRIBUTES
	protected  String _achivementId;
	protected  boolean _achivementIdSet = false;

	//ACCESSORS
	public String getAchivementId(){
		return this._achivementId;
	}
	public void setAchivementId(String value){
		this._achivementId = value;
		this._achivementIdSet = true;
	}
	public boolean isachivementIdSet(){
		return this._achivementIdSet ;
	}
	/**
	 * Leaves _achivementId untouched and lowers only the flag.
	 */
	public void unSetachivementId(){
		this._achivementIdSet = false;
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
		// For example, sender s1 and achievement a5 give "[AchieveRequest --> _SenderId=s1|
		// _achivementId=a5| ]".
		builder.append("[AchieveRequest --> ");
		if(this._StoreIdSet &&  !Utils.isNull(this._StoreId)  ){
			builder.append("_StoreId=" + this._StoreId + "| ");
		}if(this._SenderIdSet &&  !Utils.isNull(this._SenderId)  ){
			builder.append("_SenderId=" + this._SenderId + "| ");
		}if(this._MessageIdSet &&  !Utils.isNull(this._MessageId)  ){
			builder.append("_MessageId=" + this._MessageId + "| ");
		}if(this._RequestIdSet &&  !Utils.isNull(this._RequestId)  ){
			builder.append("_RequestId=" + this._RequestId + "| ");
		}if(this._achivementIdSet &&  !Utils.isNull(this._achivementId)  ){
			builder.append("_achivementId=" + this._achivementId + "| ");
		}
		builder.append("]");
		return builder.toString();
	}

	@Override
	public Object clone() {
		// Flags in the copy are raised only by the setters called below, so fields that are unset
		// or null stay unset.
		AchieveRequest cloned_AchieveRequest = new AchieveRequest();
		if(this._StoreIdSet &&  !Utils.isNull(this._StoreId) ){
			cloned_AchieveRequest.setStoreId(this._StoreId);
		}
		if(this._SenderIdSet &&  !Utils.isNull(this._SenderId) ){
			cloned_AchieveRequest.setSenderId(this._SenderId);
		}
		if(this._MessageIdSet &&  !Utils.isNull(this._MessageId) ){
			cloned_AchieveRequest.setMessageId(this._MessageId);
		}
		if(this._RequestIdSet &&  !Utils.isNull(this._RequestId) ){
			cloned_AchieveRequest.setRequestId(this._RequestId);
		}
		if(this._achivementIdSet &&  !Utils.isNull(this._achivementId) ){
			cloned_AchieveRequest.setAchivementId(this._achivementId);
		}
		return cloned_AchieveRequest;
	}

}
