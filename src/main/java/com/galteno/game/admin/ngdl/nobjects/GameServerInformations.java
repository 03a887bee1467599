/*
 * Carries a snapshot of game server metrics, each stored as a boxed value with a Set flag that its
 * setter raises and its unSet method lowers. toString and clone consider only fields whose flag is
 * raised and whose value passes the type-specific Utils null check, so a clone's flags show
 * exactly which metrics were copied. Unlike GameDeveloper, it implements Serializable directly
 * rather than extending Storable, so it has no store id.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;

public class GameServerInformations implements Serializable{
	
	//Serialization properties
	
	final public static int domainID = 102;
	final public static short serializerID = 3063;
	
	//Fields
	
	protected Long _UpTime;
	/**
	 * Flags start false; a value written by a setter counts as present only while its flag stays
	 * raised.
	 */
	protected boolean _UpTimeSet = false;
	protected Long _totalMemory;
	protected boolean _totalMemorySet = false;
	protected Long _usedMemory;
	protected boolean _usedMemorySet = false;
	protected Double _serverLoad;
	protected boolean _serverLoadSet = false;
	protected Long _dataIn;
	protected boolean _dataInSet = false;
	protected Long _dataOut;
	protected boolean _dataOutSet = false;
	protected Integer _connectedUsers;
	protected boolean _connectedUsersSet = false;
	protected Integer _liveGames;
	protected boolean _liveGamesSet = false;
	
	//Getters / Setters
	
	public Long getUpTime() {
		return _UpTime;
	}
	
	public void setUpTime(Long value) {
		_UpTime = value;
		_UpTimeSet = true;
	}

	public boolean isUpTimeSet() {
		return _UpTimeSet;
	}
	
	public void unSetUpTime() {
		_UpTimeSet = false;
	}

	
	public Long getTotalMemory() {
		return _totalMemory;
	}
	
	public void setTotalMemory(Long value) {
		_totalMemory = value;
		_totalMemorySet = true;
	}

	/**
	 * Flag accessors after UpTime keep the lowercase field spelling, istotalMemorySet rather than
	 * the setter's capitalisation, so callers must use these exact names.
	 */
	public boolean istotalMemorySet() {
		return _totalMemorySet;
	}
	
	/**
	 * Lowers the flag only; getTotalMemory keeps returning the stored value, which toString and
	 * clone then ignore.
	 */
	public void unSettotalMemory() {
		_totalMemorySet = false;
	}

	
	public Long getUsedMemory() {
		return _usedMemory;
	}
	
	public void setUsedMemory(Long value) {
		_usedMemory = value;
		_usedMemorySet = true;
	}

	public boolean isusedMemorySet() {
		return _usedMemorySet;
	}
	
	public void unSetusedMemory() {
		_usedMemorySet = false;
	}

	
	public Double getServerLoad() {
		return _serverLoad;
	}
	
	/**
	 * Accepts null and still raises the flag; toString and clone skip the field, and a clone
	 * reports isserverLoadSet false.
	 */
	public void setServerLoad(Double value) {
		_serverLoad = value;
		_serverLoadSet = true;
	}

	public boolean isserverLoadSet() {
		return _serverLoadSet;
	}
	
	public void unSetserverLoad() {
		_serverLoadSet = false;
	}

	
	public Long getDataIn() {
		return _dataIn;
	}
	
	public void setDataIn(Long value) {
		_dataIn = value;
		_dataInSet = true;
	}

	public boolean isdataInSet() {
		return _dataInSet;
	}
	
	public void unSetdataIn() {
		_dataInSet = false;
	}

	
	public Long getDataOut() {
		return _dataOut;
	}
	
	public void setDataOut(Long value) {
		_dataOut = value;
		_dataOutSet = true;
	}

	public boolean isdataOutSet() {
		return _dataOutSet;
	}
	
	public void unSetdataOut() {
		_dataOutSet = false;
	}

	
	public Integer getConnectedUsers() {
		return _connectedUsers;
	}
	
	public void setConnectedUsers(Integer value) {
		_connectedUsers = value;
		_connectedUsersSet = true;
	}

	public boolean isconnectedUsersSet() {
		return _connectedUsersSet;
	}
	
	public void unSetconnectedUsers() {
		_connectedUsersSet = false;
	}

	
	public Integer getLiveGames() {
		return _liveGames;
	}
	
	public void setLiveGames(Integer value) {
		_liveGames = value;
		_liveGamesSet = true;
	}

	public boolean isliveGamesSet() {
		return _liveGamesSet;
	}
	
	public void unSetliveGames() {
		_liveGamesSet = false;
	}

	
	//Serializable methods
	
	public int getDomainID() {
		// Returns the class constants, so every instance reports domain 102 and serializer 3063.
		return domainID;
	}
	
	public short getSerializerID() {
		return serializerID;
	}
	

	/**
	 * With only setConnectedUsers(12) called, the result is [GameServerInformations -->
	 * _connectedUsers=12| ]; fields appear in declaration order regardless of the order the
	 * setters ran.
	 */
	public String toString() {
		String prefix = new String();
		String result = prefix + "[GameServerInformations --> ";
		if (_UpTimeSet && !Utils.isNullLong(_UpTime)) {result += "_UpTime=" + _UpTime + "| ";}
		if (_totalMemorySet && !Utils.isNullLong(_totalMemory)) {result += "_totalMemory=" + _totalMemory + "| ";}
		if (_usedMemorySet && !Utils.isNullLong(_usedMemory)) {result += "_usedMemory=" + _usedMemory + "| ";}
		if (_serverLoadSet && !Utils.isNullDouble(_serverLoad)) {result += "_serverLoad=" + _serverLoad + "| ";}
		if (_dataInSet && !Utils.isNullLong(_dataIn)) {result += "_dataIn=" + _dataIn + "| ";}
		if (_dataOutSet && !Utils.isNullLong(_dataOut)) {result += "_dataOut=" + _dataOut + "| ";}
		// Integer fields use Utils.isNullInteger and the load uses isNullDouble, matching each
		// field's boxed type.
		if (_connectedUsersSet && !Utils.isNullInteger(_connectedUsers)) {result += "_connectedUsers=" + _connectedUsers + "| ";}
		if (_liveGamesSet && !Utils.isNullInteger(_liveGames)) {result += "_liveGames=" + _liveGames + "| ";}
		result += "]";
		return result;
	}
	
	/**
	 * Replays setters onto a fresh instance so only set, non-null metrics reach the copy; the copy
	 * shares references to the same immutable Long, Double and Integer objects.
	 */
	public Object clone() {
		GameServerInformations clone = new GameServerInformations();
		if (_UpTimeSet && !Utils.isNullLong(_UpTime)) {clone.setUpTime(_UpTime);}
		if (_totalMemorySet && !Utils.isNullLong(_totalMemory)) {clone.setTotalMemory(_totalMemory);}
		if (_usedMemorySet && !Utils.isNullLong(_usedMemory)) {clone.setUsedMemory(_usedMemory);}
		if (_serverLoadSet && !Utils.isNullDouble(_serverLoad)) {clone.setServerLoad(_serverLoad);}
		if (_dataInSet && !Utils.isNullLong(_dataIn)) {clone.setDataIn(_dataIn);}
		if (_dataOutSet && !Utils.isNullLong(_dataOut)) {clone.setDataOut(_dataOut);}
		if (_connectedUsersSet && !Utils.isNullInteger(_connectedUsers)) {clone.setConnectedUsers(_connectedUsers);}
		if (_liveGamesSet && !Utils.isNullInteger(_liveGames)) {clone.setLiveGames(_liveGames);}
		return clone;
	}
	


}
