/*
 * Defines the request to match and join a game. On top of the addressing fields inherited from
 * Message it adds a GaltenoQuery for games, NMatchMakingConditions, and an Integer
 * timeoutDelayMinPlayers value. Every optional field has a Set flag that its setter raises and its
 * unSet method clears. toString and clone include a field only when that flag is true and the
 * Utils null check passes. Domain 100 and serializer ID 10165 tag it for the serializer.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;

public class MatchAndJoinGameRequest extends Message {

	public final static int domainID = 100;
	public final static short serializerID = 10165;
	protected GaltenoQuery _gamesQuery;
	protected boolean _gamesQuerySet = false;

	public GaltenoQuery getGamesQuery() {
		return _gamesQuery;
	}

	public void setGamesQuery(GaltenoQuery value) {
		_gamesQuery = value;
		_gamesQuerySet = true;
	}

	public boolean isgamesQuerySet() {
		return _gamesQuerySet;
	}

	/**
	 * Clearing the flag leaves the query object in place; getGamesQuery still returns it, but
	 * toString and clone skip it.
	 */
	public void unSetgamesQuery() {
		_gamesQuerySet = false;
	}

	protected NMatchMakingConditions _matchMakingConditions;
	protected boolean _matchMakingConditionsSet = false;

	public NMatchMakingConditions getMatchMakingConditions() {
		return _matchMakingConditions;
	}

	public void setMatchMakingConditions(NMatchMakingConditions value) {
		_matchMakingConditions = value;
		_matchMakingConditionsSet = true;
	}

	public boolean ismatchMakingConditionsSet() {
		return _matchMakingConditionsSet;
	}

	public void unSetmatchMakingConditions() {
		_matchMakingConditionsSet = false;
	}

	/**
	 * Checked with Utils.isNullInteger rather than Utils.isNull in toString and clone, so a value
	 * that check treats as null is left out even when the flag is set.
	 */
	protected Integer _timeoutDelayMinPlayers;
	protected boolean _timeoutDelayMinPlayersSet = false;

	public Integer getTimeoutDelayMinPlayers() {
		return _timeoutDelayMinPlayers;
	}

	public void setTimeoutDelayMinPlayers(Integer value) {
		_timeoutDelayMinPlayers = value;
		_timeoutDelayMinPlayersSet = true;
	}

	public boolean istimeoutDelayMinPlayersSet() {
		return _timeoutDelayMinPlayersSet;
	}

	public void unSettimeoutDelayMinPlayers() {
		_timeoutDelayMinPlayersSet = false;
	}

	public MatchAndJoinGameRequest() {
		super();
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	/**
	 * Fields appear in a fixed order, inherited ones first, each written as name=value followed by
	 * "| ", and the whole string is closed with "]".
	 */
	public String toString() {
		String result = new String();
		result += "[MatchAndJoinGameRequest --> ";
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
		if (_gamesQuerySet && !Utils.isNull(_gamesQuery)) {
			result += "_gamesQuery=" + _gamesQuery + "| ";
		}
		if (_matchMakingConditionsSet && !Utils.isNull(_matchMakingConditions)) {
			result += "_matchMakingConditions=" + _matchMakingConditions + "| ";
		}
		if (_timeoutDelayMinPlayersSet && !Utils.isNullInteger(_timeoutDelayMinPlayers)) {
			result += "_timeoutDelayMinPlayers=" + _timeoutDelayMinPlayers
					+ "| ";
		}
		result += "]";
		return result;
	}

	/**
	 * The query and the conditions are copied through their own clone methods, while the Integer
	 * timeout is passed as is, since Integer objects cannot change.
	 */
	public Object clone() {
		MatchAndJoinGameRequest result = new MatchAndJoinGameRequest();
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
		if (_gamesQuerySet && !Utils.isNull(_gamesQuery)) {
			result.setGamesQuery((GaltenoQuery) _gamesQuery.clone());
		}
		if (_matchMakingConditionsSet && !Utils.isNull(_matchMakingConditions)) {
			result.setMatchMakingConditions((NMatchMakingConditions) _matchMakingConditions
					.clone());
		}
		if (_timeoutDelayMinPlayersSet && !Utils.isNullInteger(_timeoutDelayMinPlayers)) {
			result.setTimeoutDelayMinPlayers(_timeoutDelayMinPlayers);
		}
		return result;
	}
};
