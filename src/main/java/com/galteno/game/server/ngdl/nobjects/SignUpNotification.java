/*
 * Carries a sign-up notification with two optional fields, a cancelled flag and a temporary player
 * id, on top of the store, sender, message and request ids inherited from Message. Each field is
 * paired with a boolean set flag: setters store the value and raise the flag, and unSet methods
 * lower it. toString and clone both walk the inherited fields and then the own fields, acting only
 * on those whose flag is raised and whose value the Utils null checks do not reject.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SignUpNotification extends Message {
	/**
	 * Returned by getDomainID and getSerializerID; the domain value matches
	 * ThirdPartyLoginNotification while the serializer value differs.
	 */
	public static final int domainID = 103;
	public static final short serializerID = 3045;
	
	/**
	 * determines if an action was cancelled
	 */
	protected Boolean _ActionCancelled;
	protected boolean _ActionCancelledSet = false;
	public Boolean isActionCancelled() { return _ActionCancelled; }
	public void setActionCancelled(Boolean value) {
		this._ActionCancelled = value;
		_ActionCancelledSet = true;
	}
	public boolean isActionCancelledSet() {
		return _ActionCancelledSet;
	}
	/**
	 * Lowers only the flag: the old value stays, so isActionCancelled still returns it while
	 * toString and clone skip it.
	 */
	public void unSetActionCancelled() {
		_ActionCancelledSet = false;
	}

	
	/**
	 * the temporary player ID
	 */
	protected String _TempPlayerId;
	protected boolean _TempPlayerIdSet = false;
	public String getTempPlayerId() { return _TempPlayerId; }
	public void setTempPlayerId(String value) {
		this._TempPlayerId = value;
		_TempPlayerIdSet = true;
	}
	public boolean isTempPlayerIdSet() {
		return _TempPlayerIdSet;
	}
	public void unSetTempPlayerId() {
		_TempPlayerIdSet = false;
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
	public String toString() {
		// Each included field adds "name=value| "; for example, with only TempPlayerId set to t1
		// the result is "[SignUpNotification --> _TempPlayerId=t1| ]".
		String print = new String();
		
		print += "[SignUpNotification --> ";

		if ( _StoreIdSet && !Utils.isNull(_StoreId) )					print += "_StoreId=" + _StoreId  + "| ";
		if ( _SenderIdSet && !Utils.isNull(_SenderId) ) 				print += "_SenderId=" + _SenderId  + "| ";
		if ( _MessageIdSet && !Utils.isNull(_MessageId) ) 				print += "_MessageId=" + _MessageId  + "| ";
		if ( _RequestIdSet && !Utils.isNull(_RequestId) ) 				print += "_RequestId=" + _RequestId  + "| ";
 		if ( _ActionCancelledSet && !Utils.isNullBoolean(_ActionCancelled) )	print += "_ActionCancelled=" + _ActionCancelled  + "| ";
 		if ( _TempPlayerIdSet && !Utils.isNull(_TempPlayerId) )			print += "_TempPlayerId=" + _TempPlayerId  + "| ";
 
		print += "]";
 
		return print;
	}

	@Override
	public Object clone() {
		// The copy gets its flags raised through the setters for exactly the fields copied, and
		// the values are shared by reference.
		SignUpNotification clone = new SignUpNotification();

		if ( _StoreIdSet && !Utils.isNull(_StoreId) ) clone.setStoreId(_StoreId); 
		if ( _SenderIdSet && !Utils.isNull(_SenderId) ) clone.setSenderId(_SenderId); 
		if ( _MessageIdSet && !Utils.isNull(_MessageId) ) clone.setMessageId(_MessageId); 
		if ( _RequestIdSet && !Utils.isNull(_RequestId) ) clone.setRequestId(_RequestId); 
 		if ( _ActionCancelledSet && !Utils.isNullBoolean(_ActionCancelled) ) clone.setActionCancelled(_ActionCancelled); 
 		if ( _TempPlayerIdSet && !Utils.isNull(_TempPlayerId) ) clone.setTempPlayerId(_TempPlayerId); 

		return clone;
	}
}
