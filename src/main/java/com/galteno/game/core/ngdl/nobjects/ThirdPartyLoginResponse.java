/*
 * Carries the reply to a third-party login: a ThirdPartyLoginStatus outcome and the NPlayer it
 * concerns, next to the inherited Message fields. Both fields follow the set-flag pattern, where
 * setters raise a flag, unSet methods lower it without clearing the value, and toString and clone
 * only read flagged fields. clone shares the status constant but hands the copy the result of
 * NPlayer.clone.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

 public class ThirdPartyLoginResponse extends Message {
	protected ThirdPartyLoginStatus _ThirdPartyLoginStatus;
	protected boolean _ThirdPartyLoginStatusSet = false;

	/**
	 * clone gives the copy the object returned by _player.clone() rather than this reference.
	 */
	protected NPlayer _player;
	protected boolean _playerSet = false;	

	public final static int domainID = 100;
	public final static short serializerID = 10139;

	public ThirdPartyLoginStatus getThirdPartyLoginStatus() {
		return _ThirdPartyLoginStatus;
	}

	public void setThirdPartyLoginStatus(ThirdPartyLoginStatus p) {
		_ThirdPartyLoginStatus = p;
		_ThirdPartyLoginStatusSet = true;
	}

	public boolean isThirdPartyLoginStatusSet() {
		return _ThirdPartyLoginStatusSet;
	}

	public void unSetThirdPartyLoginStatus() {
		_ThirdPartyLoginStatusSet = false;
	}
	
	public NPlayer getPlayer() {
		return _player;
	}

	public void setPlayer(NPlayer p) {
		_player = p;
		_playerSet = true;
	}

	public boolean isplayerSet() {
		return _playerSet;
	}

	public void unSetplayer() {
		_playerSet = false;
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
		// The status prints as e.g. "_ThirdPartyLoginStatus=ThirdPartyLoginStatus.CONNECTED| ",
		// and the player through NPlayer.toString.
		String ret = new String();

		ret += "[" + "ThirdPartyLoginResponse" + " --> ";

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
		if (_ThirdPartyLoginStatusSet) {
			if (Utils.isNull(_ThirdPartyLoginStatus) == false)
				ret += "_ThirdPartyLoginStatus=" + _ThirdPartyLoginStatus+ "| ";
		}
		if (_playerSet) {
			if (Utils.isNull(_player) == false)
				ret += "_player=" + _player+ "| ";
		}
		ret += "]";

		return ret;
	}

	@Override
	public Object clone() {
		ThirdPartyLoginResponse obj = new ThirdPartyLoginResponse();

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
		if (_ThirdPartyLoginStatusSet) {
			if(Utils.isNull(_ThirdPartyLoginStatus) == false)	
				obj.setThirdPartyLoginStatus(_ThirdPartyLoginStatus);
		}
		// The cast requires NPlayer.clone to return an NPlayer; the status above is passed as-is
		// since status constants return themselves from clone.
		if (_playerSet) {
			if(Utils.isNull(_player) == false)	
				obj.setPlayer((NPlayer) _player.clone());
		}
		return obj;
	}
	
}
