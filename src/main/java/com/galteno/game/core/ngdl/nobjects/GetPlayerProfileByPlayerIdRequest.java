/*
 * A request message that adds one player id string to the inherited Message ids. setPlayerId
 * stores the id and raises _playerIdSet, and unSetplayerId lowers only the flag. toString and
 * clone include the id only while the flag is true and Utils.isNull returns false.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GetPlayerProfileByPlayerIdRequest extends Message {
	
	public final static int domainID = 100;
	public final static short serializerID = 11830;
	
	
	protected String _playerId;
	protected boolean _playerIdSet = false;

	public GetPlayerProfileByPlayerIdRequest() {
		super();
	}
	
	public String getPlayerId() {
		return _playerId;
	}

	public void setPlayerId(String _playerId) {
		this._playerId = _playerId;
		_playerIdSet = true;
	}

	public boolean isplayerIdSet() { return _playerIdSet; }
	/**
	 * The stored string stays, so getPlayerId still returns it after this call; only toString and
	 * clone stop reporting it.
	 */
	public void unSetplayerId() { _playerIdSet = false; }
	
	
	public int getDomainID() {
		return domainID;
	}
	public short getSerializerID() {
		return serializerID;
	}
	
	
	public String toString() {
		String str = new String();

		str += "[GetPlayerProfileByPlayerIdRequest --> ";

		if ( _StoreIdSet && !Utils.isNull(_StoreId) ) {
			str += "_StoreId="+_StoreId+"| ";
		}
		if ( _SenderIdSet && !Utils.isNull(_SenderId) ) {
			str += "_SenderId="+_SenderId+"| ";
		}
		if ( _MessageIdSet && !Utils.isNull(_MessageId) ) {
			str += "_MessageId="+_MessageId+"| ";
		}
		if ( _RequestIdSet && !Utils.isNull(_RequestId) ) {
			str += "_RequestId="+_RequestId+"| ";
		}
		// With only the player id "p1" set, the result is "[GetPlayerProfileByPlayerIdRequest -->
		// _playerId=p1| ]".
		if ( _playerIdSet && !Utils.isNull(_playerId) ) {
			str += "_playerId="+_playerId+"| ";
		}

		str += "]";

		return str;
	}

	public Object clone() {
		GetPlayerProfileByPlayerIdRequest obj = new GetPlayerProfileByPlayerIdRequest();
		if ( _StoreIdSet && !Utils.isNull(_StoreId) ) {
			obj.setStoreId(_StoreId);
		}

		if ( _SenderIdSet && !Utils.isNull(_SenderId) ) {
			obj.setSenderId(_SenderId);
		}

		if ( _MessageIdSet && !Utils.isNull(_MessageId) ) {
			obj.setMessageId(_MessageId);
		}

		if ( _RequestIdSet && !Utils.isNull(_RequestId) ) {
			obj.setRequestId(_RequestId);
		}

		// Strings are immutable, so sharing the reference gives the copy an id that cannot change
		// under it.
		if ( _playerIdSet && !Utils.isNull(_playerId) ) {
			obj.setPlayerId(_playerId);
		}

		return obj;		
	}
	
	
}
