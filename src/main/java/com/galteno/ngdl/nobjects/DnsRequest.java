/*
 * Message subclass carrying an optional game id, game version, deployed version and platform. Each
 * field has a set flag, so an unset field can be told apart from one that holds null. Setters
 * store the value and raise the flag, and the unSet methods lower only the flag. toString and
 * clone both walk the inherited StoreId, SenderId, MessageId and RequestId first and then the four
 * request fields. They include a field only when its flag is set and the Utils null check passes.
 * The IDs come from the static constants at the bottom of the class.
 */
package com.galteno.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

public class DnsRequest extends Message {

	// =========================================================================
	// Data
	// =========================================================================
	
	// <DnsRequest>

	// _GameId : String
	protected String _GameId;
	/**
	 * Every field below follows the same pattern: the flag is false until the setter runs, and it
	 * does not depend on whether the stored value is null.
	 */
	protected boolean _GameIdSet = false;
	
	// _GameVersion : Integer
	protected Integer _GameVersion;
	protected boolean _GameVersionSet = false;
	
	// _GameDeployedVersion : Integer
	protected Integer _GameDeployedVersion;
	protected boolean _GameDeployedVersionSet = false;
	
	// _Platform : String
	protected String _Platform;
	protected boolean _PlatformSet = false;
	
	// </DnsRequest>
	
	// <DnsRequest>
	
	// _GameId : String
	
	public String getGameId() {
		return _GameId;
	}
	
	/**
	 * Calling setGameId(null) still raises the flag, but toString and clone then drop the field at
	 * their null check.
	 */
	public void setGameId(String _GameId) {
		this._GameId = _GameId;
		_GameIdSet = true;
	}
	
	public boolean isGameIdSet() {
		return _GameIdSet;
	}
	
	/**
	 * Lowers only the flag. getGameId still returns the old value, but toString and clone now skip
	 * the field.
	 */
	public void unSetGameId() {
		_GameIdSet = false;
	}
	
	// _GameVersion : Integer
	
	public Integer getGameVersion() {
		return _GameVersion;
	}
	
	public void setGameVersion(Integer _GameVersion) {
		this._GameVersion = _GameVersion;
		_GameVersionSet = true;
	}
	
	public boolean isGameVersionSet() {
		return _GameVersionSet;
	}
	
	public void unSetGameVersion() {
		_GameVersionSet = false;
	}
	
	// _GameDeployedVersion : Integer
	
	public Integer getGameDeployedVersion() {
		return _GameDeployedVersion;
	}
	
	public void setGameDeployedVersion(Integer _GameDeployedVersion) {
		this._GameDeployedVersion = _GameDeployedVersion;
		_GameDeployedVersionSet = true;
	}
	
	public boolean isGameDeployedVersionSet() {
		return _GameDeployedVersionSet;
	}
	
	public void unSetGameDeployedVersion() {
		_GameDeployedVersionSet = false;
	}
	
	// _Platform : String
	
	public String getPlatform() {
		return _Platform;
	}
	
	public void setPlatform(String _Platform) {
		this._Platform = _Platform;
		_PlatformSet = true;
	}
	
	public boolean isPlatformSet() {
		return _PlatformSet;
	}
	
	public void unSetPlatform() {
		_PlatformSet = false;
	}
	
	// </DnsRequest>
	
	@Override
	public int getDomainID() {
		// Both getters read the static constants, so every instance reports domain 0 and
		// serializer 3004.
		return DnsRequest.domainID;
	}

	@Override
	public short getSerializerID() {
		return DnsRequest.serializerID;
	}

	@Override
	public String toString() {
		String _string = new String();
		_string += "[DnsRequest --> ";
		
		// Fields are appended in a fixed order, inherited ids first, so the request fields always
		// follow any ids present.
		if (_StoreIdSet && !Utils.isNull(_StoreId))
		{
			_string += "_StoreId="+_StoreId+"| ";
		}

		if (_SenderIdSet && !Utils.isNull(_SenderId))
		{
			_string += "_SenderId="+_SenderId+"| ";
		}
		
		if (_MessageIdSet && !Utils.isNull(_MessageId))
		{
			_string += "_MessageId="+_MessageId+"| ";
		}
		
		if (_RequestIdSet && !Utils.isNull(_RequestId))
		{
			_string += "_RequestId="+_RequestId+"| ";
		}
		
		// With only GameId "g1" and GameVersion 7 set, the result is "[DnsRequest --> _GameId=g1|
		// _GameVersion=7| ]".
		if (_GameIdSet && !Utils.isNull(_GameId)) {
			_string += "_GameId=" + _GameId + "| ";
		}
		
		// Integer fields go through isNullInteger, while String fields use isNull.
		if (_GameVersionSet && !Utils.isNullInteger(_GameVersion)) {
			_string += "_GameVersion=" + _GameVersion + "| ";
		}
		
		if (_GameDeployedVersionSet && !Utils.isNullInteger(_GameDeployedVersion)) {
			_string += "_GameDeployedVersion=" + _GameDeployedVersion + "| ";
		}
		
		if (_PlatformSet && !Utils.isNull(_Platform)) {
			_string += "_Platform=" + _Platform + "| ";
		}
		
		_string += "]";
		return _string;
	}

	@Override
	public Object clone() {
		// The copy is built through the public setters, so every copied field has its flag raised
		// on the new instance. A field rejected by a check stays unset on the copy, even when this
		// instance had its flag raised with a null value.
		DnsRequest _p = new DnsRequest();
		
		if (_StoreIdSet && !Utils.isNull(_StoreId))
		{
			_p.setStoreId(_StoreId);
		}

		if (_SenderIdSet && !Utils.isNull(_SenderId))
		{
			_p.setSenderId(_SenderId);
		}
		
		if (_MessageIdSet && !Utils.isNull(_MessageId))
		{
			_p.setMessageId(_MessageId);
		}
		
		if (_RequestIdSet && !Utils.isNull(_RequestId))
		{
			_p.setRequestId(_RequestId);
		}
		
		// Values are passed by reference. String and Integer are immutable, so neither copy can
		// change the other's values through them.
		if (_GameIdSet && !Utils.isNull(_GameId)) {
			_p.setGameId(_GameId);
		}
		
		if (_GameVersionSet && !Utils.isNullInteger(_GameVersion)) {
			_p.setGameVersion(_GameVersion);
		}
		
		if (_GameDeployedVersionSet && !Utils.isNullInteger(_GameDeployedVersion)) {
			_p.setGameDeployedVersion(_GameDeployedVersion);
		}
		
		if (_PlatformSet && !Utils.isNull(_Platform)) {
			_p.setPlatform(_Platform);
		}
		
		return _p;
	}

	/**
	 * Static constants read by getDomainID and getSerializerID, shared by every DnsRequest.
	 */
	public final static int domainID = 0;
	public final static short serializerID = 3004;
}
