/*
 * Carries a game object in a request message built on Message, which supplies the store, sender,
 * message and request ids. Every field pairs a value with a Set flag: setters raise the flag,
 * unSet methods only lower it, and toString and clone include a field only when its flag is true
 * and its value passes Utils.isNull.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SaveGameRequest extends Message {
  	public static final int domainID = 100;
  	public static final short serializerID = 10141;
  	protected NGame _game;
  	protected boolean _gameSet = false;
  	public NGame getGame() {
  		return _game;
  	}
  	public void setGame(NGame val) {
  		_game = val;
  		_gameSet = true;
  	}
  	public boolean isgameSet() {
  		return _gameSet;
  	}
  	/**
  	 * Leaves _game in place, so getGame still returns it; only toString and clone stop seeing it.
  	 */
  	public void unSetgame() {
  		_gameSet = false;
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
        String result = new String();
        result += "[SaveGameRequest --> ";
        if(_StoreIdSet && !Utils.isNull(_StoreId)) {
          result += "_StoreId=" +_StoreId + "| ";
        }
        if(_SenderIdSet && !Utils.isNull(_SenderId)) {
          result += "_SenderId=" +_SenderId + "| ";
        }
        if(_MessageIdSet && !Utils.isNull(_MessageId)) {
          result += "_MessageId=" +_MessageId + "| ";
        }
        if(_RequestIdSet && !Utils.isNull(_RequestId)) {
          result += "_RequestId=" +_RequestId + "| ";
        }
        if(_gameSet && !Utils.isNull(_game)) {
          result += "_game=" +_game + "| ";
        }
        result += "]";
        return result;
    }

    /**
     * Builds a fresh request through the setters, so each copied field gets its flag raised again,
     * and passes the game through its own clone() rather than copying the reference.
     */
    public Object clone() {
        SaveGameRequest o = new SaveGameRequest();
        if(_StoreIdSet && !Utils.isNull(_StoreId)) {
          o.setStoreId(_StoreId);
        }
        if(_SenderIdSet && !Utils.isNull(_SenderId)) {
          o.setSenderId(_SenderId);
        }
        if(_MessageIdSet && !Utils.isNull(_MessageId)) {
          o.setMessageId(_MessageId);
        }
        if(_RequestIdSet && !Utils.isNull(_RequestId)) {
          o.setRequestId(_RequestId);
        }
        if(_gameSet && !Utils.isNull(_game)) {
          o.setGame((NGame)_game.clone());
        }
        return o;
    }
}
