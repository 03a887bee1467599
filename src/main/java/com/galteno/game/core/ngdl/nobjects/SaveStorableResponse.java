/*
 * Reports the result of saving a storable: a SaveStorableStatus constant and the storable's id
 * string, next to the ids inherited from Message. Both fields hold a value plus a Set flag; the
 * setters raise the flag and the unSet methods lower it while leaving the value readable through
 * the getter. toString and clone consult the flags in the same order, inherited ids first, then
 * status, then id.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SaveStorableResponse extends Message {
  	public static final int domainID = 100;
  	public static final short serializerID = 10118;
  	protected SaveStorableStatus _SaveStorableStatus;
  	protected boolean _SaveStorableStatusSet = false;
  	public SaveStorableStatus getSaveStorableStatus() {
  		return _SaveStorableStatus;
  	}
  	public void setSaveStorableStatus(SaveStorableStatus val) {
  		_SaveStorableStatus = val;
  		_SaveStorableStatusSet = true;
  	}
  	public boolean isSaveStorableStatusSet() {
  		return _SaveStorableStatusSet;
  	}
  	public void unSetSaveStorableStatus() {
  		_SaveStorableStatusSet = false;
  	}
  	/**
  	 * Independent of the status field: a response may carry an id with any status, or a status
  	 * with no id.
  	 */
  	protected String _storableId;
  	protected boolean _storableIdSet = false;
  	public String getStorableId() {
  		return _storableId;
  	}
  	public void setStorableId(String val) {
  		_storableId = val;
  		_storableIdSet = true;
  	}
  	public boolean isstorableIdSet() {
  		return _storableIdSet;
  	}
  	/**
  	 * Example: setStorableId("s1") then unSetstorableId() leaves getStorableId() returning s1
  	 * while toString omits _storableId.
  	 */
  	public void unSetstorableId() {
  		_storableIdSet = false;
  	}
		@Override
		public int getDomainID() {
			return domainID;
		}
		@Override
		public short getSerializerID() {
			return serializerID;
		}
    /**
     * With the status set and the id unset, the output ends in the status entry followed by ]; the
     * status text comes from the status object's toString through string concatenation.
     */
    @Override
    public String toString() {
        String result = new String();
        result += "[SaveStorableResponse --> ";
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
        if(_SaveStorableStatusSet && !Utils.isNull(_SaveStorableStatus)) {
          result += "_SaveStorableStatus=" +_SaveStorableStatus + "| ";
        }
        if(_storableIdSet && !Utils.isNull(_storableId)) {
          result += "_storableId=" +_storableId + "| ";
        }
        result += "]";
        return result;
    }

    public Object clone() {
        SaveStorableResponse o = new SaveStorableResponse();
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
        // Copies the status reference as is rather than cloning it, unlike the payloads of the
        // request classes.
        if(_SaveStorableStatusSet && !Utils.isNull(_SaveStorableStatus)) {
          o.setSaveStorableStatus(_SaveStorableStatus);
        }
        if(_storableIdSet && !Utils.isNull(_storableId)) {
          // The id string is copied by reference, which is enough because strings are immutable.
          o.setStorableId(_storableId);
        }
        return o;
    }
}
