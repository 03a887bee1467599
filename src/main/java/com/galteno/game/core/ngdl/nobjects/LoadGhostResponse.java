/*
 * Carries the reply to a load-ghost request: an optional LoadGhostStatus and an optional NGame
 * added to the inherited Message fields. Each field has a set flag that its setter raises and its
 * unSet method lowers while leaving the value in place. toString and clone visit the inherited
 * fields first, then the status, then the game. Each field is taken only when flagged and
 * Utils.isNull does not reject it. Domain 100 and serializer id 10109 identify it.
 */
package com.galteno.game.core.ngdl.nobjects;

public class LoadGhostResponse extends com.galteno.ngdl.nobjects.Message
{
	public static final int  domainID	  	= 100;
	public static final short serializerID 	= 10109;

	protected LoadGhostStatus _LoadGhostStatus;
	protected boolean _LoadGhostStatusSet = false;

	public LoadGhostStatus getLoadGhostStatus() {
		return _LoadGhostStatus;
	}

	public void setLoadGhostStatus(LoadGhostStatus _LoadGhostStatus) {
		this._LoadGhostStatus = _LoadGhostStatus;
		this._LoadGhostStatusSet = true;
	}

	public boolean isLoadGhostStatusSet() {
		return _LoadGhostStatusSet;
	}

	/**
	 * Lowers only the flag; the previous status is still returned by the getter.
	 */
	public void unSetLoadGhostStatus() {
		this._LoadGhostStatusSet = false;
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
		// A failed reply prints its status as "_LoadGhostStatus=LoadGhostStatus.FAILURE| " because
		// the status supplies its own toString.
		java.lang.String res = new java.lang.String();
		res += "[LoadGhostResponse --> ";
				if(_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId)) {
                   res += "_StoreId=" + _StoreId + "| "; 
                }				if(_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId)) {
                   res += "_SenderId=" + _SenderId + "| "; 
                }				if(_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId)) {
                   res += "_MessageId=" + _MessageId + "| "; 
                }				if(_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId)) {
                   res += "_RequestId=" + _RequestId + "| "; 
                }				if(_LoadGhostStatusSet && !com.galteno.mimics.utils.Utils.isNull(_LoadGhostStatus)) {
                   res += "_LoadGhostStatus=" + _LoadGhostStatus + "| "; 
                }				if(_gameSet && !com.galteno.mimics.utils.Utils.isNull(_game)) {
                   res += "_game=" + _game + "| "; 
                }		res += "]";
		return res;
	}

	public Object clone() {
		LoadGhostResponse copy = new LoadGhostResponse();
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
			// The status object is shared with the copy, consistent with LoadGhostStatus.clone
			// returning itself.
			if (_LoadGhostStatusSet && !com.galteno.mimics.utils.Utils.isNull(_LoadGhostStatus)) {
	 			copy.setLoadGhostStatus(_LoadGhostStatus);
	  		}			
			// The game goes through NGame.clone() and a cast before being stored, so it is handled
			// differently from the status.
			if (_gameSet && !com.galteno.mimics.utils.Utils.isNull(_game)) {
	 			copy.setGame((NGame) _game.clone());
	  		}		return copy;
	}	

}
