/*
 * Answers a profile save with a SavePlayerProfileStatus constant, on top of the id fields Message
 * supplies. Unlike the game and storable responses it carries no id of the saved object. The
 * status keeps a value and a Set flag, and toString and clone only report or copy it when the flag
 * is on and the value passes Utils.isNull.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SavePlayerProfileResponse extends Message {
  	public static final int domainID = 100;
  	public static final short serializerID = 10013;
  	protected SavePlayerProfileStatus _SavePlayerProfileStatus;
  	protected boolean _SavePlayerProfileStatusSet = false;
  	public SavePlayerProfileStatus getSavePlayerProfileStatus() {
  		return _SavePlayerProfileStatus;
  	}
  	/**
  	 * Passing null still raises the flag, so isSavePlayerProfileStatusSet() then returns true
  	 * while getSavePlayerProfileStatus() returns null.
  	 */
  	public void setSavePlayerProfileStatus(SavePlayerProfileStatus val) {
  		_SavePlayerProfileStatus = val;
  		_SavePlayerProfileStatusSet = true;
  	}
  	public boolean isSavePlayerProfileStatusSet() {
  		return _SavePlayerProfileStatusSet;
  	}
  	public void unSetSavePlayerProfileStatus() {
  		_SavePlayerProfileStatusSet = false;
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
        String result = new String();
        result += "[SavePlayerProfileResponse --> ";
        if(_StoreIdSet && !Utils.isNull(_StoreId)) {
          result += "_StoreId=" +_StoreId + "| ";
        }
        if(_SenderIdSet && !Utils.isNull(_SenderId)) {
          result += "_SenderId=" +_SenderId + "| ";
        }
        if(_MessageIdSet && !Utils.isNull(_MessageId)) {
          result += "_MessageId=" +_MessageId + "| ";
        }
        if(_RequestIdSet && !Utils.isNull(_RequestId)) {
          result += "_RequestId=" +_RequestId + "| ";
        }
        if(_SavePlayerProfileStatusSet && !Utils.isNull(_SavePlayerProfileStatus)) {
          result += "_SavePlayerProfileStatus=" +_SavePlayerProfileStatus + "| ";
        }
        result += "]";
        return result;
    }

    /**
     * Starts from a new response whose flags are all false, so any field not copied below stays
     * unset in the copy.
     */
    public Object clone() {
        SavePlayerProfileResponse o = new SavePlayerProfileResponse();
        if(_StoreIdSet && !Utils.isNull(_StoreId)) {
          o.setStoreId(_StoreId);
        }
        if(_SenderIdSet && !Utils.isNull(_SenderId)) {
          o.setSenderId(_SenderId);
        }
        if(_MessageIdSet && !Utils.isNull(_MessageId)) {
          o.setMessageId(_MessageId);
        }
        if(_RequestIdSet && !Utils.isNull(_RequestId)) {
          o.setRequestId(_RequestId);
        }
        if(_SavePlayerProfileStatusSet && !Utils.isNull(_SavePlayerProfileStatus)) {
          // The status is a shared constant, so the reference is copied rather than cloned.
          o.setSavePlayerProfileStatus(_SavePlayerProfileStatus);
        }
        return o;
    }
}
