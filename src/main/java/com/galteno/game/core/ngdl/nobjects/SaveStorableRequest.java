/*
 * Sends a Storable to be saved, as a message that inherits its store, sender, message and request
 * ids from Message. The storable uses the same set-flag pattern as the inherited ids, and toString
 * and clone walk the inherited fields first, then the storable, including each one only when it is
 * flagged and passes Utils.isNull.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.Storable;

public class SaveStorableRequest extends Message {
  	public static final int domainID = 100;
  	public static final short serializerID = 10117;
  	protected Storable _storable;
  	protected boolean _storableSet = false;
  	public Storable getStorable() {
  		return _storable;
  	}
  	public void setStorable(Storable val) {
  		_storable = val;
  		_storableSet = true;
  	}
  	/**
  	 * Reflects only setStorable and unSetstorable calls, not whether the stored value is null.
  	 */
  	public boolean isstorableSet() {
  		return _storableSet;
  	}
  	public void unSetstorable() {
  		_storableSet = false;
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
        result += "[SaveStorableRequest --> ";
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
        if(_storableSet && !Utils.isNull(_storable)) {
          result += "_storable=" +_storable + "| ";
        }
        result += "]";
        return result;
    }

    /**
     * Rebuilds the message field by field through the setters rather than copying this object, so
     * the copy's flags match the fields it actually received.
     */
    public Object clone() {
        SaveStorableRequest o = new SaveStorableRequest();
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
        if(_storableSet && !Utils.isNull(_storable)) {
          // The storable is cloned while the ids are copied as they are; the cast back to Storable
          // throws ClassCastException if clone() returns another type.
          o.setStorable((Storable)_storable.clone());
        }
        return o;
    }
}
