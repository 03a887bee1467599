/*
 * Carries the reply to a load-game request: an optional LoadGameStatus and an optional NGame on
 * top of the inherited Message fields. Each field has a set flag that its setter raises and its
 * unSet method clears without dropping the stored value. toString and clone both walk the
 * inherited fields first, then the status, then the game. They include a field only when its flag
 * is up and Utils.isNull does not reject it. Domain 100 and serializer id 10145 identify the
 * message.
 */
package com.galteno.game.core.ngdl.nobjects;

public class LoadGameResponse extends com.galteno.ngdl.nobjects.Message
{
	public static final int  domainID	  	= 100;
	public static final short serializerID 	= 10145;

	protected LoadGameStatus _LoadGameStatus;
	protected boolean _LoadGameStatusSet = false;

	public LoadGameStatus getLoadGameStatus() {
		return _LoadGameStatus;
	}

	public void setLoadGameStatus(LoadGameStatus _LoadGameStatus) {
		this._LoadGameStatus = _LoadGameStatus;
		this._LoadGameStatusSet = true;
	}

	public boolean isLoadGameStatusSet() {
		return _LoadGameStatusSet;
	}

	/**
	 * Clears only the flag; getLoadGameStatus still returns the old status afterwards.
	 */
	public void unSetLoadGameStatus() {
		this._LoadGameStatusSet = false;
	}

	protected NGame _game;
	protected boolean _gameSet = false;

	public NGame getGame() {
		return _game;
	}

	public void setGame(NGame _game) {
		this._game = _game;
		this._gameSet = true;
	}

	public boolean isgameSet() {
		return _gameSet;
	}

	public void unSetgame() {
		this._gameSet = false;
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
		// The status prints through LoadGameStatus.toString, so a successful reply shows
		// "_LoadGameStatus=LoadGameStatus.SUCCESS| " inside the brackets, followed by the game's
		// own toString if one is set.
		java.lang.String res = new java.lang.String();
		res += "[LoadGameResponse --> ";
				if(_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId)) {
                   res += "_StoreId=" + _StoreId + "| "; 
                }				if(_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId)) {
                   res += "_SenderId=" + _SenderId + "| "; 
                }				if(_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId)) {
                   res += "_MessageId=" + _MessageId + "| "; 
                }				if(_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId)) {
                   res += "_RequestId=" + _RequestId + "| "; 
                }				if(_LoadGameStatusSet && !com.galteno.mimics.utils.Utils.isNull(_LoadGameStatus)) {
                   res += "_LoadGameStatus=" + _LoadGameStatus + "| "; 
                }				if(_gameSet && !com.galteno.mimics.utils.Utils.isNull(_game)) {
                   res += "_game=" + _game + "| "; 
                }		res += "]";
		return res;
	}

	public Object clone() {
		LoadGameResponse copy = new LoadGameResponse();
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
			// The status is passed over as the same instance, which fits LoadGameStatus.clone
			// returning itself.
			if (_LoadGameStatusSet && !com.galteno.mimics.utils.Utils.isNull(_LoadGameStatus)) {
	 			copy.setLoadGameStatus(_LoadGameStatus);
	  		}			
			// Unlike the status, the game is passed through NGame.clone() and cast back before
			// being set on the copy.
			if (_gameSet && !com.galteno.mimics.utils.Utils.isNull(_game)) {
	 			copy.setGame((NGame) _game.clone());
	  		}		return copy;
	}	

}
