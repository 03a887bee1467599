/*
 * Abstract message base that adds a flagged game ID field to Message and returns placeholder
 * values for its identifiers and text: -1 for both IDs, an empty string from toString, and null
 * from clone.
 */
package com.galteno.game.core.ngdl.nobjects;

public abstract class GameMessage extends com.galteno.ngdl.nobjects.Message {

	protected String _GameId;
	protected boolean _GameIdSet;

	public GameMessage() {
		_GameIdSet = false;
	}

	public int getDomainID() {
		return -1;
	}

	public short getSerializerID() {
		return -1;
	}

	public String getGameId() {
		return _GameId;
	}

	public void setGameId(String value) {
		_GameId = value;
		_GameIdSet = true;
	}

	public boolean isGameIdSet() {
		return _GameIdSet;
	}

	public void unSetGameId() {
		_GameIdSet = false;
	}

	public String toString() {

		return "";
	}

	public Object clone() {
		// no copy at this level
		return null;
	}
}
