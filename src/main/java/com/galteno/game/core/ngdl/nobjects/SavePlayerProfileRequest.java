/*
 * Wraps a player profile in a request message whose routing ids come from Message. The profile
 * field follows the flag pattern: setProfile stores the value and marks it set, unSetprofile
 * clears only the mark, and toString and clone skip the profile unless it is marked and passes
 * Utils.isNull.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SavePlayerProfileRequest extends Message {
  	public static final int domainID = 100;
  	public static final short serializerID = 10012;
  	protected NPlayerProfile _profile;
  	protected boolean _profileSet = false;
  	public NPlayerProfile getProfile() {
  		return _profile;
  	}
  	public void setProfile(NPlayerProfile val) {
  		_profile = val;
  		_profileSet = true;
  	}
  	public boolean isprofileSet() {
  		return _profileSet;
  	}
  	/**
  	 * Example: after setProfile(p) then unSetprofile(), getProfile() still returns p, but a clone
  	 * holds no profile and isprofileSet() on it is false.
  	 */
  	public void unSetprofile() {
  		_profileSet = false;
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
     * Fields appear in fixed order, each as name=value followed by a bar and a space, between
     * [SavePlayerProfileRequest --> and ]; with nothing set the result is just
     * [SavePlayerProfileRequest --> ].
     */
    @Override
    public String toString() {
        String result = new String();
        result += "[SavePlayerProfileRequest --> ";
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
        if(_profileSet && !Utils.isNull(_profile)) {
          result += "_profile=" +_profile + "| ";
        }
        result += "]";
        return result;
    }

    public Object clone() {
        SavePlayerProfileRequest o = new SavePlayerProfileRequest();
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
        if(_profileSet && !Utils.isNull(_profile)) {
          // Copies the profile through its own clone() and casts the result back to
          // NPlayerProfile.
          o.setProfile((NPlayerProfile)_profile.clone());
        }
        return o;
    }
}
