/*
 * Reports the outcome of saving a game: a SaveGameStatus constant plus a game id string, alongside
 * the id fields inherited from Message. Each field keeps a value and a Set flag; setters raise the
 * flag and unSet methods lower it without clearing the value. toString and clone read the flags,
 * so a field that was never set, or was unset, is left out of both.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SaveGameResponse extends Message {
  	public static final int domainID = 100;
  	public static final short serializerID = 10142;
  	protected SaveGameStatus _SaveGameStatus;
  	protected boolean _SaveGameStatusSet = false;
  	public SaveGameStatus getSaveGameStatus() {
  		return _SaveGameStatus;
  	}
  	/**
  	 * Status constants are shared singletons, so this stores a reference to one of the fixed
  	 * instances.
  	 */
  	public void setSaveGameStatus(SaveGameStatus val) {
  		_SaveGameStatus = val;
  		_SaveGameStatusSet = true;
  	}
  	public boolean isSaveGameStatusSet() {
  		return _SaveGameStatusSet;
  	}
  	public void unSetSaveGameStatus() {
  		_SaveGameStatusSet = false;
  	}
  	protected String _gameId;
  	protected boolean _gameIdSet = false;
  	public String getGameId() {
  		return _gameId;
  	}
  	public void setGameId(String val) {
  		_gameId = val;
  		_gameIdSet = true;
  	}
  	public boolean isgameIdSet() {
  		return _gameIdSet;
  	}
  	public void unSetgameId() {
  		_gameIdSet = false;
  	}
		@Override
		public int getDomainID() {
			return domainID;
		}
		@Override
		public short getSerializerID() {
			return serializerID;
		}
    /**
     * Example: with status SUCCESS and game id g1 set and no ids set, the result is
     * [SaveGameResponse --> _SaveGameStatus=SaveGameStatus.SUCCESS| _gameId=g1| ].
     */
    @Override
    public String toString() {
        String result = new String();
        result += "[SaveGameResponse --> ";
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
        if(_SaveGameStatusSet && !Utils.isNull(_SaveGameStatus)) {
          result += "_SaveGameStatus=" +_SaveGameStatus + "| ";
        }
        if(_gameIdSet && !Utils.isNull(_gameId)) {
          result += "_gameId=" +_gameId + "| ";
        }
        result += "]";
        return result;
    }

    public Object clone() {
        SaveGameResponse o = new SaveGameResponse();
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
        // Copies the constant reference directly; SaveGameStatus.clone returns the same instance
        // anyway.
        if(_SaveGameStatusSet && !Utils.isNull(_SaveGameStatus)) {
          o.setSaveGameStatus(_SaveGameStatus);
        }
        // Strings are immutable, so sharing the reference cannot let the copy change the original.
        if(_gameIdSet && !Utils.isNull(_gameId)) {
          o.setGameId(_gameId);
        }
        return o;
    }
}
