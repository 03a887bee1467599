/*
 * Defines the reply to a match-and-join request: the addressing fields inherited from Message plus
 * an optional MatchAndJoinGameStatus outcome and an optional NGame. Each optional field has a Set
 * flag that its setter raises and its unSet method clears. toString and clone include a field only
 * when its flag is true and Utils.isNull returns false for it. Domain 100 and serializer ID 10166
 * tag it for the serializer.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class MatchAndJoinGameResponse extends Message {

	public final static int domainID = 100;
	public final static short serializerID = 10166;
	protected MatchAndJoinGameStatus _MatchAndJoinGameStatus;
	protected boolean _MatchAndJoinGameStatusSet = false;

	public MatchAndJoinGameStatus getMatchAndJoinGameStatus() {
		return _MatchAndJoinGameStatus;
	}

	public void setMatchAndJoinGameStatus(MatchAndJoinGameStatus value) {
		_MatchAndJoinGameStatus = value;
		_MatchAndJoinGameStatusSet = true;
	}

	public boolean isMatchAndJoinGameStatusSet() {
		return _MatchAndJoinGameStatusSet;
	}

	/**
	 * Clears only the flag; the status object stays stored and getMatchAndJoinGameStatus keeps
	 * returning it.
	 */
	public void unSetMatchAndJoinGameStatus() {
		_MatchAndJoinGameStatusSet = false;
	}

	protected NGame _game;
	protected boolean _gameSet = false;

	public NGame getGame() {
		return _game;
	}

	public void setGame(NGame value) {
		_game = value;
		_gameSet = true;
	}

	public boolean isgameSet() {
		return _gameSet;
	}

	public void unSetgame() {
		_gameSet = false;
	}

	public MatchAndJoinGameResponse() {
		super();
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * The status prints through its own toString, so an accepted reply shows
	 * "_MatchAndJoinGameStatus=MatchAndJoinGameStatus.ACCEPTED| " ahead of any game entry.
	 */
	public String toString() {
		String result = new String();
		result += "[MatchAndJoinGameResponse --> ";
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
		if (_MatchAndJoinGameStatusSet && !Utils.isNull(_MatchAndJoinGameStatus)) {
			result += "_MatchAndJoinGameStatus=" + _MatchAndJoinGameStatus
					+ "| ";
		}
		if (_gameSet && !Utils.isNull(_game)) {
			result += "_game=" + _game + "| ";
		}
		result += "]";
		return result;
	}

	/**
	 * The status constant is copied by reference, as its clone would return the same instance
	 * anyway, while the game goes through NGame.clone rather than being shared.
	 */
	public Object clone() {
		MatchAndJoinGameResponse result = new MatchAndJoinGameResponse();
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
		if (_MatchAndJoinGameStatusSet && !Utils.isNull(_MatchAndJoinGameStatus)) {
			result.setMatchAndJoinGameStatus(_MatchAndJoinGameStatus);
		}
		if (_gameSet && !Utils.isNull(_game)) {
			result.setGame((NGame) _game.clone());
		}
		return result;
	}
};
