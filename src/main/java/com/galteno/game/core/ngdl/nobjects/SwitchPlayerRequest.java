/*
 * Carries a switch-player message holding a session id, a player id and a stored-player-ids string
 * on top of the fields inherited from Message. Each field is paired with a Set flag: setters store
 * the value and raise the flag, unSet methods lower only the flag, and toString and clone read
 * just the fields whose flag is up. domainID and serializerID are exposed both as static constants
 * and through the overriding getters.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

 public class SwitchPlayerRequest extends Message {
	protected String _SessionId;
	protected boolean _SessionIdSet = false;

	protected String _PlayerId;
	protected boolean _PlayerIdSet = false;	
	
	protected String _playerIdsStored;
	protected boolean _playerIdsStoredSet = false;	
	

	public final static int domainID = 100;
	public final static short serializerID = 3033;

	public String getSessionId() {
		return _SessionId;
	}

	public void setSessionId(String p) {
		_SessionId = p;
		_SessionIdSet = true;
	}

	public boolean isSessionIdSet() {
		return _SessionIdSet;
	}

	/**
	 * Leaves _SessionId in place, so getSessionId still returns the old value while toString and
	 * clone skip it.
	 */
	public void unSetSessionId() {
		_SessionIdSet = false;
	}

	public String getPlayerId() {
		return _PlayerId;
	}

	public void setPlayerId(String p) {
		_PlayerId = p;
		_PlayerIdSet = true;
	}

	public boolean isPlayerIdSet() {
		return _PlayerIdSet;
	}

	public void unSetPlayerId() {
		_PlayerIdSet = false;
	}
	

	public String getPlayerIdsStored() {
		return _playerIdsStored;
	}

	public void setPlayerIdsStored(String p) {
		_playerIdsStored = p;
		_playerIdsStoredSet = true;
	}

	public boolean isplayerIdsStoredSet() {
		return _playerIdsStoredSet;
	}

	public void unSetplayerIdsStored() {
		_playerIdsStoredSet = false;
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
		// With only session and player set this builds "[SwitchPlayerRequest --> _SessionId=s1|
		// _PlayerId=p1| ]"; a field is printed only when its flag is set and Utils.isNull reports
		// false for it.
		String ret = new String();

		ret += "[" + "SwitchPlayerRequest" + " --> ";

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
		if (_SessionIdSet) {
			if (Utils.isNull(_SessionId) == false)
				ret += "_SessionId=" + _SessionId + "| ";
		}
		if (_PlayerIdSet) {
			if (Utils.isNull(_PlayerId) == false)
				ret += "_PlayerId=" + _PlayerId + "| ";
		}
		if (_playerIdsStoredSet) {
			if (Utils.isNull(_playerIdsStored) == false)
				ret += "_playerIdsStored=" + _playerIdsStored + "| ";
		}
		ret += "]";

		return ret;
	}

	@Override
	public Object clone() {
		// Copies through the setters, so the copy has a flag raised only for fields that were both
		// flagged and passed the Utils.isNull check here; the values themselves are passed by
		// reference.
		SwitchPlayerRequest obj = new SwitchPlayerRequest();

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
		if (_SessionIdSet) {
			if(Utils.isNull(_SessionId) == false)	
				obj.setSessionId(_SessionId);
		}
		if (_PlayerIdSet) {
			if(Utils.isNull(_PlayerId) == false)	
				obj.setPlayerId(_PlayerId);
		}
		if (_playerIdsStoredSet) {
			if(Utils.isNull(_playerIdsStored) == false)	
				obj.setPlayerIdsStored(_playerIdsStored);
		}
		return obj;
	}
	
}
