/*
 * Carries a third-party login request: which ThirdPartySource the login comes from and the access
 * token from it, alongside the inherited Message fields. Each field has a Set flag raised by its
 * setter and lowered by its unSet method, and toString and clone only consider flagged fields. The
 * source is a registry constant, so copies refer to the same instance.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

 public class ThirdPartyLoginRequest extends Message {
	/**
	 * Holds one of the ThirdPartySource constants, which clone passes on unchanged, so a copy
	 * refers to the same constant instance.
	 */
	protected ThirdPartySource _thirdPartySource;
	protected boolean _thirdPartySourceSet = false;

	protected String _accessToken;
	protected boolean _accessTokenSet = false;	

	public final static int domainID = 100;
	public final static short serializerID = 10138;

	public ThirdPartySource getThirdPartySource() {
		return _thirdPartySource;
	}

	public void setThirdPartySource(ThirdPartySource p) {
		_thirdPartySource = p;
		_thirdPartySourceSet = true;
	}

	public boolean isthirdPartySourceSet() {
		return _thirdPartySourceSet;
	}

	/**
	 * Clears only the flag, so getThirdPartySource still returns the last value.
	 */
	public void unSetthirdPartySource() {
		_thirdPartySourceSet = false;
	}
	
	public String getAccessToken() {
		return _accessToken;
	}

	public void setAccessToken(String p) {
		_accessToken = p;
		_accessTokenSet = true;
	}

	public boolean isaccessTokenSet() {
		return _accessTokenSet;
	}

	public void unSetaccessToken() {
		_accessTokenSet = false;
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
		// The source prints through ThirdPartySource.toString, as
		// "_thirdPartySource=ThirdPartySource." followed by the constant's name and "| ".
		String ret = new String();

		ret += "[" + "ThirdPartyLoginRequest" + " --> ";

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
		if (_thirdPartySourceSet) {
			if (Utils.isNull(_thirdPartySource) == false)
				ret += "_thirdPartySource=" + _thirdPartySource + "| ";
		}
		if (_accessTokenSet) {
			// the token itself is masked so it does not end up in logs
			if (Utils.isNull(_accessToken) == false)
				ret += "_accessToken=" + "****" + "| ";
		}
		ret += "]";

		return ret;
	}

	@Override
	public Object clone() {
		// Unlike toString, the copy receives the real token string through setAccessToken, not the
		// mask.
		ThirdPartyLoginRequest obj = new ThirdPartyLoginRequest();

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
		if (_thirdPartySourceSet) {
			if(Utils.isNull(_thirdPartySource) == false)	
				obj.setThirdPartySource(_thirdPartySource);
		}
		if (_accessTokenSet) {
			if(Utils.isNull(_accessToken) == false)	
				obj.setAccessToken(_accessToken);
		}
		return obj;
	}
	
}
