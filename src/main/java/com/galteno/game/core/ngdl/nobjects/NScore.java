/*
 * Holds one score record (a numeric value and a timestamp, plus player id, name, avatar path and a
 * custom data string) as a Storable with a store id. Every field is paired with a boolean flag:
 * setters raise it and unSet methods lower it. toString and clone read a field only when its flag
 * is up and Utils does not report its value as null. So the flags, not the values alone, decide
 * what an instance is seen to carry.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

public class NScore extends Storable {
	/**
	 * Together with serializerID 3007, this is what getDomainID and getSerializerID report; each
	 * class shown in domain 100 uses a different serializer number.
	 */
	public static final int domainID = 100;
	public static final short serializerID = 3007;

	/**
	 * Boxed Double, so a missing value (null) can be told apart from 0.0; _Timestamp follows the
	 * same pattern and both are tested with Utils.isNullDouble.
	 */
	protected Double _Value;
	protected boolean _ValueSet = false;
	protected Double _Timestamp;
	protected boolean _TimestampSet = false;
	protected String _PlayerId;
	protected boolean _PlayerIdSet = false;
	protected String _PlayerName;
	protected boolean _PlayerNameSet = false;
	protected String _PlayerAvatarPath;
	protected boolean _PlayerAvatarPathSet = false;
	protected String _CustomData;
	protected boolean _CustomDataSet = false;

	public Double getValue() {
		return _Value;
	}

	public void setValue(Double value) {
		_Value = value;
		_ValueSet = true;
	}

	public boolean isValueSet() {
		return _ValueSet;
	}

	/**
	 * Only the flag is cleared: getValue still returns the old number, but toString and clone then
	 * leave it out. Every other unSet method behaves the same way.
	 */
	public void unSetValue() {
		_ValueSet = false;
	}

	public Double getTimestamp() {
		return _Timestamp;
	}

	public void setTimestamp(Double value) {
		_Timestamp = value;
		_TimestampSet = true;
	}

	public boolean isTimestampSet() {
		return _TimestampSet;
	}

	public void unSetTimestamp() {
		_TimestampSet = false;
	}

	public String getPlayerId() {
		return _PlayerId;
	}

	public void setPlayerId(String value) {
		_PlayerId = value;
		_PlayerIdSet = true;
	}

	public boolean isPlayerIdSet() {
		return _PlayerIdSet;
	}

	public void unSetPlayerId() {
		_PlayerIdSet = false;
	}

	public String getPlayerName() {
		return _PlayerName;
	}

	public void setPlayerName(String value) {
		_PlayerName = value;
		_PlayerNameSet = true;
	}

	public boolean isPlayerNameSet() {
		return _PlayerNameSet;
	}

	public void unSetPlayerName() {
		_PlayerNameSet = false;
	}

	public String getPlayerAvatarPath() {
		return _PlayerAvatarPath;
	}

	public void setPlayerAvatarPath(String value) {
		_PlayerAvatarPath = value;
		_PlayerAvatarPathSet = true;
	}

	public boolean isPlayerAvatarPathSet() {
		return _PlayerAvatarPathSet;
	}

	public void unSetPlayerAvatarPath() {
		_PlayerAvatarPathSet = false;
	}

	public String getCustomData() {
		return _CustomData;
	}

	public void setCustomData(String value) {
		_CustomData = value;
		_CustomDataSet = true;
	}

	public boolean isCustomDataSet() {
		return _CustomDataSet;
	}

	public void unSetCustomData() {
		_CustomDataSet = false;
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * Example: with only value 5.0 and player id p1 set, the result is "[NScore --> _Value=5.0|
	 * _PlayerId=p1| ]". Each present field adds name=value, a pipe and a space, in declaration
	 * order after the inherited store id.
	 */
	public String toString() {
		String result = new String();
		result += "[NScore --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result += "_StoreId=" + _StoreId + "|" + " ";
		}
		if (_ValueSet && !Utils.isNullDouble(_Value)) {
			result += "_Value=" + _Value + "|" + " ";
		}
		if (_TimestampSet && !Utils.isNullDouble(_Timestamp)) {
			result += "_Timestamp=" + _Timestamp + "|" + " ";
		}
		if (_PlayerIdSet && !Utils.isNull(_PlayerId)) {
			result += "_PlayerId=" + _PlayerId + "|" + " ";
		}
		if (_PlayerNameSet && !Utils.isNull(_PlayerName)) {
			result += "_PlayerName=" + _PlayerName + "|" + " ";
		}
		if (_PlayerAvatarPathSet && !Utils.isNull(_PlayerAvatarPath)) {
			result += "_PlayerAvatarPath=" + _PlayerAvatarPath + "|" + " ";
		}
		if (_CustomDataSet && !Utils.isNull(_CustomData)) {
			result += "_CustomData=" + _CustomData + "|" + " ";
		}
		result += "]";
		return result;

	}

	/**
	 * Builds a fresh NScore through the public setters, so each copied field gets its flag raised
	 * again, while a field that is flagged but null comes out unflagged in the copy. Values are
	 * passed by reference, which for String and Double shares immutable objects.
	 */
	public Object clone() {
		NScore result = new NScore();
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result.setStoreId(_StoreId);
		}
		if (_ValueSet && !Utils.isNullDouble(_Value)) {
			result.setValue(_Value);
		}
		if (_TimestampSet && !Utils.isNullDouble(_Timestamp)) {
			result.setTimestamp(_Timestamp);
		}
		if (_PlayerIdSet && !Utils.isNull(_PlayerId)) {
			result.setPlayerId(_PlayerId);
		}
		if (_PlayerNameSet && !Utils.isNull(_PlayerName)) {
			result.setPlayerName(_PlayerName);
		}
		if (_PlayerAvatarPathSet && !Utils.isNull(_PlayerAvatarPath)) {
			result.setPlayerAvatarPath(_PlayerAvatarPath);
		}
		if (_CustomDataSet && !Utils.isNull(_CustomData)) {
			result.setCustomData(_CustomData);
		}
		return result;
	}
}
