/*
 * Message carrying a single url string beside the ids inherited from Message. setUrl raises a flag
 * and unSeturl lowers only the flag. toString and clone skip the url when its flag is down or it
 * is null.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class OpenUrl extends Message {
	public static final int domainID = 100;
	public static final short serializerID = 3039;

	protected String _url;
	/**
	 * Read by isurlSet; it can be false while _url still holds an earlier value after unSeturl.
	 */
	protected boolean _urlSet = false;

	public String getUrl() {
		return _url;
	}

	public void setUrl(String value) {
		_url = value;
		_urlSet = true;
	}

	public boolean isurlSet() {
		return _urlSet;
	}

	public void unSeturl() {
		_urlSet = false;
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * Example: with only url u set, the result is "[OpenUrl --> _url=u| ]"; with nothing set, it
	 * is "[OpenUrl --> ]".
	 */
	public String toString() {
		String result = new String();
		result += "[OpenUrl --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result += "_StoreId=" + _StoreId + "|" + " ";
		}
		if (_SenderIdSet && !Utils.isNull(_SenderId)) {
			result += "_SenderId=" + _SenderId + "|" + " ";
		}
		if (_MessageIdSet && !Utils.isNull(_MessageId)) {
			result += "_MessageId=" + _MessageId + "|" + " ";
		}
		if (_RequestIdSet && !Utils.isNull(_RequestId)) {
			result += "_RequestId=" + _RequestId + "|" + " ";
		}
		if (_urlSet && !Utils.isNull(_url)) {
			result += "_url=" + _url + "|" + " ";
		}
		result += "]";
		return result;

	}

	/**
	 * The url reference is shared with the copy, and since a String cannot change, later edits to
	 * either object still go through its own setter and field.
	 */
	public Object clone() {
		OpenUrl result = new OpenUrl();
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
		if (_urlSet && !Utils.isNull(_url)) {
			result.setUrl(_url);
		}
		return result;
	}
}
