/*
 * Message describing a connected player, with a string of stored player ids, platform, country, a
 * session player id and a debug session player id. Each field has a Set flag that the setter
 * raises and the unSet method lowers without clearing the value. toString and clone cover these
 * fields plus the store, sender, message and request ids inherited from Message, each gated on its
 * flag and a Utils null check.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class PlayerConnectedNotification extends Message {
  public static final int domainID = 10;
  /**
   * getSerializerID returns this fixed number, and domainID likewise feeds getDomainID.
   */
  public static final short serializerID = 3030;
  protected String _playerIdsStored;
  protected boolean _playerIdsStoredSet = false;
  protected String _platform;
  protected boolean _platformSet = false;
  protected String _country;
  protected boolean _countrySet = false;
  protected String _sessionPlayerId;
  protected boolean _sessionPlayerIdSet = false;
  protected String _debugSessionPlayerId;
  protected boolean _debugSessionPlayerIdSet = false;
  
	public String getPlayerIdsStored() {
		return this._playerIdsStored;
	}

	/**
	 * Stores the whole value as one string, as given, and marks it set even when the value is
	 * null.
	 */
	public void setPlayerIdsStored(final String value) {
		_playerIdsStored = value;
    _playerIdsStoredSet = true;
	}

	/**
	 * The flag methods put the lowercase field name after "is" and "unSet", unlike the capitalised
	 * getters and setters, so callers must use these exact spellings.
	 */
	public boolean isplayerIdsStoredSet() {
		return this._playerIdsStoredSet;
	}

	public void unSetplayerIdsStored() {
		_playerIdsStoredSet = false;
	}

	public String getPlatform() {
		return this._platform;
	}

	public void setPlatform(final String value) {
		_platform = value;
    _platformSet = true;
	}

	public boolean isplatformSet() {
		return this._platformSet;
	}

	/**
	 * Clears only the flag, so getPlatform still returns the earlier value.
	 */
	public void unSetplatform() {
		_platformSet = false;
	}
  
  public String getCountry() {
   return _country;
  }
  public void setCountry(String i_country) {
    _country = i_country;
    _countrySet = true;
  }
  public boolean iscountrySet() {
   return _countrySet; 
  }
  public void unSetcountry() {
    _countrySet = false;
  }
	public String getSessionPlayerId() {
		return this._sessionPlayerId;
	}

	public void setSessionPlayerId(final String value) {
		_sessionPlayerId = value;
    _sessionPlayerIdSet = true;
	}

	public boolean issessionPlayerIdSet() {
		return this._sessionPlayerIdSet;
	}

	public void unSetsessionPlayerId() {
		_sessionPlayerIdSet = false;
	}
	
	public String getDebugSessionPlayerId() {
		return this._debugSessionPlayerId;
	}

	public void setDebugSessionPlayerId(final String value) {
		_debugSessionPlayerId = value;
    _debugSessionPlayerIdSet = true;
	}

	public boolean isdebugSessionPlayerIdSet() {
		return this._debugSessionPlayerIdSet;
	}

	public void unSetdebugSessionPlayerId() {
		_debugSessionPlayerIdSet = false;
	}
	
  public int getDomainID() {
   return domainID;
  }
  public short getSerializerID() {
   return serializerID; 
  }  
  /**
   * Appends the inherited ids first, then this class's fields in declaration order, each as
   * name=value followed by "| ". With only platform "X" and country "Y" set, the result is
   * [PlayerConnectedNotification --> _platform=X| _country=Y| ].
   */
  public String toString() {
    String result = new String();
    result += "[PlayerConnectedNotification --> ";
    if (_StoreIdSet && !Utils.isNull(_StoreId)) {
        result += "_StoreId=" + _StoreId + "| ";
    }
    if (_SenderIdSet && !Utils.isNull(_SenderId)) {
        result += "_SenderId=" + _SenderId + "| ";
    }
    if (_MessageIdSet && !Utils.isNull(_MessageId)) {
        result += "_MessageId=" + _MessageId + "| ";
    }
    if (_RequestIdSet && !Utils.isNull(_RequestId)) {
        result += "_RequestId=" + _RequestId + "| ";
    }
    if (_playerIdsStoredSet && !Utils.isNull(_playerIdsStored)) {
        result += "_playerIdsStored=" + _playerIdsStored + "| ";
    }
    if (_platformSet && !Utils.isNull(_platform)) {
        result += "_platform=" + _platform + "| ";
    }
    
    if (_countrySet && !Utils.isNull(_country)) {
        result += "_country=" + _country + "| ";
    }
    if (_sessionPlayerIdSet && !Utils.isNull(_sessionPlayerId)) {
      result += "_sessionPlayerId=" + _sessionPlayerId + "| ";
    }
    if (_debugSessionPlayerIdSet && !Utils.isNull(_debugSessionPlayerId)) {
        result += "_debugSessionPlayerId=" + _debugSessionPlayerId + "| ";
    }
    result += "]";
    return result;
  }
  /**
   * Rebuilds the message through setters, inherited ids included, so the copy's flags reflect only
   * fields that were set and passed the null check. A field flagged set but holding null comes out
   * unset. The string references are passed across unchanged.
   */
  public Object clone() {
   PlayerConnectedNotification nobject = new PlayerConnectedNotification();
    if (_StoreIdSet && !Utils.isNull(_StoreId)) {
        nobject.setStoreId(_StoreId);
    }
    if (_SenderIdSet && !Utils.isNull(_SenderId)) {
        nobject.setSenderId(_SenderId);
    }
    if (_MessageIdSet && !Utils.isNull(_MessageId)) {
        nobject.setMessageId(_MessageId);
    }
    if (_RequestIdSet && !Utils.isNull(_RequestId)) {
        nobject.setRequestId(_RequestId);
    }
    if (_playerIdsStoredSet && !Utils.isNull(_playerIdsStored)) {
        nobject.setPlayerIdsStored(_playerIdsStored);
    }
    if (_platformSet && !Utils.isNull(_platform)) {
        nobject.setPlatform(_platform);
    }
    if (_countrySet && !Utils.isNull(_country)) {
        nobject.setCountry(_country);
    }
    if (_sessionPlayerIdSet && !Utils.isNull(_sessionPlayerId)) {
      nobject.setSessionPlayerId(_sessionPlayerId);
    }
    if (_debugSessionPlayerIdSet && !Utils.isNull(_debugSessionPlayerId)) {
        nobject.setDebugSessionPlayerId(_debugSessionPlayerId);
    }
    return nobject; 
  }
}
