/*
 * Carries the reply to a login request: an optional LoginStatus and an optional NPlayer beside the
 * inherited Message fields. Each field has a flag that its setter raises and its unSet method
 * lowers without clearing the value. toString and clone handle the inherited fields first, then
 * the status, then the player. Each field is taken only when flagged and Utils.isNull does not
 * reject it. Domain 100 and serializer id 10010 identify the message.
 */
package com.galteno.game.core.ngdl.nobjects;

public class LoginResponse extends com.galteno.ngdl.nobjects.Message
{
	public static final int  domainID	  	= 100;
	public static final short serializerID 	= 10010;

	protected LoginStatus _LoginStatus;
	protected boolean _LoginStatusSet = false;

	public LoginStatus getLoginStatus() {
		return _LoginStatus;
	}

	public void setLoginStatus(LoginStatus _LoginStatus) {
		this._LoginStatus = _LoginStatus;
		this._LoginStatusSet = true;
	}

	public boolean isLoginStatusSet() {
		return _LoginStatusSet;
	}

	public void unSetLoginStatus() {
		this._LoginStatusSet = false;
	}

	protected NPlayer _player;
	protected boolean _playerSet = false;

	public NPlayer getPlayer() {
		return _player;
	}

	public void setPlayer(NPlayer _player) {
		this._player = _player;
		this._playerSet = true;
	}

	public boolean isplayerSet() {
		return _playerSet;
	}

	/**
	 * Lowers only the flag, so getPlayer still returns the earlier player.
	 */
	public void unSetplayer() {
		this._playerSet = false;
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
	public java.lang.String toString() {
		// A successful login prints "_LoginStatus=LoginStatus.CONNECTED| " followed by "_player="
		// and the player's own toString when a player is set.
		java.lang.String res = new java.lang.String();
		res += "[LoginResponse --> ";
				if(_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId)) {
                   res += "_StoreId=" + _StoreId + "| "; 
                }				if(_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId)) {
                   res += "_SenderId=" + _SenderId + "| "; 
                }				if(_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId)) {
                   res += "_MessageId=" + _MessageId + "| "; 
                }				if(_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId)) {
                   res += "_RequestId=" + _RequestId + "| "; 
                }				if(_LoginStatusSet && !com.galteno.mimics.utils.Utils.isNull(_LoginStatus)) {
                   res += "_LoginStatus=" + _LoginStatus + "| "; 
                }				if(_playerSet && !com.galteno.mimics.utils.Utils.isNull(_player)) {
                   res += "_player=" + _player + "| "; 
                }		res += "]";
		return res;
	}

	public Object clone() {
		LoginResponse copy = new LoginResponse();
			if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId)) {
	 			copy.setStoreId(_StoreId);
	  		}			
			if (_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId)) {
	 			copy.setSenderId(_SenderId);
	  		}			
			if (_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId)) {
	 			copy.setMessageId(_MessageId);
	  		}			
			if (_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId)) {
	 			copy.setRequestId(_RequestId);
	  		}			
			// The copy shares the status instance, matching LoginStatus.clone returning itself.
			if (_LoginStatusSet && !com.galteno.mimics.utils.Utils.isNull(_LoginStatus)) {
	 			copy.setLoginStatus(_LoginStatus);
	  		}			
			// The player goes through NPlayer.clone() and a cast, unlike the status, which is
			// copied by reference.
			if (_playerSet && !com.galteno.mimics.utils.Utils.isNull(_player)) {
	 			copy.setPlayer((NPlayer) _player.clone());
	  		}		return copy;
	}	

}
