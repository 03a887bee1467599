/*
 * Defines the logout response message: the addressing fields inherited from Message plus an
 * optional LogoutStatus and an optional NPlayer. Each optional field is paired with a Set flag
 * that its setter raises and its unSet method clears. toString and clone consult those flags, so a
 * field counts as present only when its flag is true and Utils.isNull returns false for its value.
 * Domain 100 and serializer ID 10019 tag it for the serializer.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class LogoutResponse extends Message {

	public final static int domainID = 100;
	public final static short serializerID = 10019;
	protected LogoutStatus _LogoutStatus;
	protected boolean _LogoutStatusSet = false;

	public LogoutStatus getLogoutStatus() {
		return _LogoutStatus;
	}

	public void setLogoutStatus(LogoutStatus value) {
		_LogoutStatus = value;
		_LogoutStatusSet = true;
	}

	public boolean isLogoutStatusSet() {
		return _LogoutStatusSet;
	}

	/**
	 * Clears only the flag and keeps the stored status, so getLogoutStatus still returns it while
	 * toString and clone leave it out.
	 */
	public void unSetLogoutStatus() {
		_LogoutStatusSet = false;
	}

	protected NPlayer _player;
	protected boolean _playerSet = false;

	public NPlayer getPlayer() {
		return _player;
	}

	public void setPlayer(NPlayer value) {
		_player = value;
		_playerSet = true;
	}

	public boolean isplayerSet() {
		return _playerSet;
	}

	public void unSetplayer() {
		_playerSet = false;
	}

	public LogoutResponse() {
		super();
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	public String toString() {
		String result = new String();
		result += "[LogoutResponse --> ";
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
		if (_LogoutStatusSet && !Utils.isNull(_LogoutStatus)) {
			result += "_LogoutStatus=" + _LogoutStatus + "| ";
		}
		if (_playerSet && !Utils.isNull(_player)) {
			result += "_player=" + _player + "| ";
		}
		result += "]";
		return result;
	}

	/**
	 * The status is copied by reference, which matches LogoutStatus.clone returning the same
	 * constant, while the player goes through NPlayer.clone rather than being shared by reference.
	 */
	public Object clone() {
		LogoutResponse result = new LogoutResponse();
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
		if (_LogoutStatusSet && !Utils.isNull(_LogoutStatus)) {
			result.setLogoutStatus(_LogoutStatus);
		}
		if (_playerSet && !Utils.isNull(_player)) {
			result.setPlayer((NPlayer) _player.clone());
		}
		return result;
	}
};
