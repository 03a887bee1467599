/*
 * Holds a load-game message that adds one optional game id to the fields inherited from Message.
 * Each field is paired with a set flag that its setter raises. toString and clone read that flag
 * together with a Utils.isNull check to decide which fields to carry. The overrides report domain
 * 100 and serializer id 10144.
 */
package com.galteno.game.core.ngdl.nobjects;

public class LoadGameRequest extends com.galteno.ngdl.nobjects.Message
{
	public static final int  domainID	  	= 100;
	public static final short serializerID 	= 10144;

	protected String _gameId;
	protected boolean _gameIdSet = false;

	public String getGameId() {
		return _gameId;
	}

	public void setGameId(String _gameId) {
		this._gameId = _gameId;
		this._gameIdSet = true;
	}

	public boolean isgameIdSet() {
		return _gameIdSet;
	}

	/**
	 * Only the flag is cleared and _gameId keeps its old value, so getGameId still returns it
	 * while toString and clone skip it.
	 */
	public void unSetgameId() {
		this._gameIdSet = false;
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
		// Appends the inherited fields first and then the game id, each only when flagged and not
		// rejected by Utils.isNull; a request with only gameId "g1" set yields "[LoadGameRequest
		// --> _gameId=g1| ]".
		java.lang.String res = new java.lang.String();
		res += "[LoadGameRequest --> ";
				if(_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId)) {
                   res += "_StoreId=" + _StoreId + "| "; 
                }				if(_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId)) {
                   res += "_SenderId=" + _SenderId + "| "; 
                }				if(_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId)) {
                   res += "_MessageId=" + _MessageId + "| "; 
                }				if(_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId)) {
                   res += "_RequestId=" + _RequestId + "| "; 
                }				if(_gameIdSet && !com.galteno.mimics.utils.Utils.isNull(_gameId)) {
                   res += "_gameId=" + _gameId + "| "; 
                }		res += "]";
		return res;
	}

	/**
	 * Copies through the setters, so a field's flag comes across only if it was set and non-null;
	 * a field set to null arrives in the copy unset.
	 */
	public Object clone() {
		LoadGameRequest copy = new LoadGameRequest();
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
			if (_gameIdSet && !com.galteno.mimics.utils.Utils.isNull(_gameId)) {
	 			copy.setGameId(_gameId);
	  		}		return copy;
	}	

}
