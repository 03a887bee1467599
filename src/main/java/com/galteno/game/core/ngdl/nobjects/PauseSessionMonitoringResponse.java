/*
 * Carries one PauseSessionMonitoringStatus result on top of the inherited Message fields. The
 * getter, setter, is-set and unset methods share the value and its flag. toString and clone both
 * check the flag together with a null test, so only flagged, non-null fields reach the text or the
 * copy.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * 
 * class PauseSessionMonitoringResponse
 * 
 */
public class PauseSessionMonitoringResponse extends Message {
	/**
	 * Response carrying one PauseSessionMonitoringStatus atom, flagged like every other field.
	 */
	public static final int domainID = 100;
	public static final short serializerID = 10160;
	
	protected com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringStatus _PauseSessionMonitoringStatus;
	/**
	 * The flag starts false and only the setter raises it, so a response that was never given a
	 * status reports isPauseSessionMonitoringStatusSet as false.
	 */
	protected boolean _PauseSessionMonitoringStatusSet = false;
	
	/**
	 * getter for PauseSessionMonitoringStatus
	 * 
	 * @return PauseSessionMonitoringStatus
	 * 			the PauseSessionMonitoringStatus
	 */
	public com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringStatus getPauseSessionMonitoringStatus() {
		return _PauseSessionMonitoringStatus;
	}
	
	/**
	 * setter for PauseSessionMonitoringStatus
	 * 
	 * @param value
	 * 			the PauseSessionMonitoringStatus to set
	 */
	public void setPauseSessionMonitoringStatus(com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringStatus value) {
		_PauseSessionMonitoringStatus = value;
		_PauseSessionMonitoringStatusSet = true;
	}
	
	public boolean isPauseSessionMonitoringStatusSet() { return _PauseSessionMonitoringStatusSet; }

	/**
	 * Clears only the flag. The getter still returns the old status, while toString and clone
	 * treat the field as absent.
	 */
	public void unSetPauseSessionMonitoringStatus() { _PauseSessionMonitoringStatusSet = false; }
	
	@Override
	public int getDomainID() {
		return domainID;
	}

	@Override
	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * to string
	 */
	@Override
	public java.lang.String toString() {
		String result = new String();
		
		result += "[PauseSessionMonitoringResponse --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result += "_StoreId="+_StoreId + "| ";
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			result += "_SenderId="+_SenderId + "| ";
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			result += "_MessageId="+_MessageId + "| ";
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			result += "_RequestId="+_RequestId + "| ";
		}
		// With the status set to PAUSED, this appends
		// "_PauseSessionMonitoringStatus=PauseSessionMonitoringStatus.PAUSED| ", which comes from
		// the atom's own toString.
		if (_PauseSessionMonitoringStatusSet && !Utils.isNull(_PauseSessionMonitoringStatus)) {
			result += "_PauseSessionMonitoringStatus="+_PauseSessionMonitoringStatus + "| ";
		}
		result += "]";
	
		return result;
	}
	
	@Override
	public java.lang.Object clone() {
		com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringResponse result = new com.galteno.game.core.ngdl.nobjects.PauseSessionMonitoringResponse();
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result.setStoreId(_StoreId);
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			result.setSenderId(_SenderId);
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			result.setMessageId(_MessageId);
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			result.setRequestId(_RequestId);
		}
		if (_PauseSessionMonitoringStatusSet && !Utils.isNull(_PauseSessionMonitoringStatus)) {
			// The atom is passed by reference, not cloned. Its own clone returns the same instance
			// anyway, so the copy and the original share it.
			result.setPauseSessionMonitoringStatus(_PauseSessionMonitoringStatus);
		}
		return result;
	}
}
