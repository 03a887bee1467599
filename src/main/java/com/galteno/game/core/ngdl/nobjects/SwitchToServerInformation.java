/*
 * Carries a single address on top of the Message fields with the same set-flag pattern: setAddress
 * raises _AddressSet, unSetAddress lowers it without clearing the value, and toString and clone
 * only read flagged fields.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

 public class SwitchToServerInformation extends Message {
	protected String _Address;
	protected boolean _AddressSet = false;

	public final static int domainID = 100;
	public final static short serializerID = 3032;

	public String getAddress() {
		return _Address;
	}

	public void setAddress(String p) {
		_Address = p;
		_AddressSet = true;
	}

	public boolean isAddressSet() {
		return _AddressSet;
	}

	public void unSetAddress() {
		_AddressSet = false;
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
		// With only an address "a" set this yields "[SwitchToServerInformation --> _Address=a| ]";
		// inherited fields come first, in fixed order, when they are set.
		String ret = new String();

		ret += "[" + "SwitchToServerInformation" + " --> ";

		if (_StoreIdSet) {
			if (Utils.isNull(_StoreId) == false)
				ret += "_StoreId=" + _StoreId + "| ";
		}
		if (_SenderIdSet) {
			if (Utils.isNull(_SenderId) == false)
				ret += "_SenderId=" + _SenderId + "| ";
		}
		if (_MessageIdSet) {
			if (Utils.isNull(_MessageId) == false)
				ret += "_MessageId=" + _MessageId + "| ";
		}
		if (_RequestIdSet) {
			if (Utils.isNull(_RequestId) == false)
				ret += "_RequestId=" + _RequestId + "| ";
		}
		if (_AddressSet) {
			if (Utils.isNull(_Address) == false)
				ret += "_Address=" + _Address + "| ";
		}
		ret += "]";

		return ret;
	}
	
	@Override
	public Object clone() {
		// A field flagged set but failing the Utils.isNull check is left unset in the copy rather
		// than copied with its flag.
		SwitchToServerInformation obj = new SwitchToServerInformation();

		if (_StoreIdSet) {
			if(Utils.isNull(_StoreId) == false)	
				obj.setStoreId(_StoreId);
		}
		if (_SenderIdSet) {
			if(Utils.isNull(_SenderId) == false)	
				obj.setSenderId(_SenderId);
		}
		if (_MessageIdSet) {
			if(Utils.isNull(_MessageId) == false)	
				obj.setMessageId(_MessageId);
		}
		if (_RequestIdSet) {
			if(Utils.isNull(_RequestId) == false)	
				obj.setRequestId(_RequestId);
		}
		if (_AddressSet) {
			if(Utils.isNull(_Address) == false)	
				obj.setAddress(_Address);
		}
		return obj;
	}	
}
