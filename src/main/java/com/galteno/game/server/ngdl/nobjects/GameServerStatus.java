/*
 * Defines a closed set of game server states as shared instances, each with a name and an integer
 * value. Each instance registers itself in a static list as it is built, and values, fromValue and
 * valueOf all read from that list. The type serializes under domain 103 with serializer ID 4.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class GameServerStatus implements Serializable {

	/**
	 * Must be declared before the constants. Static initializers run top to bottom, and each
	 * constructor adds itself to this list, which would still be null if the order were swapped.
	 */
	private static List<GameServerStatus> _values = new ArrayList<GameServerStatus>();

	public static GameServerStatus DOWN = new GameServerStatus("DOWN", 0);
	public static GameServerStatus UP = new GameServerStatus("UP", 1);
	public static GameServerStatus SESSION_EXPIRED = new GameServerStatus("SESSION_EXPIRED", 2);

	private Integer _value;
	private String _name;

	public static List<GameServerStatus> values() {
		return _values;
	}

	public Integer getValue() {
		return _value;
	}

	public String name() {
		return _name;
	}

	public Integer ordinal() {
		return _value;
	}

	/**
	 * Private, so the three constants are the only instances, and values() returns them in
	 * registration order: DOWN, UP, SESSION_EXPIRED.
	 */
	private GameServerStatus(String name, Integer value) {
		this._value = value;
		this._name = name;
		_values.add(this);
	}

	/**
	 * Scans the list in registration order and returns null when no constant matches.
	 */
	public static GameServerStatus fromValue(Integer value) {
		for (int i = 0; i < _values.size(); i++) {
			GameServerStatus find;
			find = _values.get(i);
			if (find.getValue() == value) {
				return find;
			}
		}
		return null;
	}

	/**
	 * name must be non-null, since name.equals is called on it. "UP" returns UP, and unknown names
	 * give null.
	 */
	public static GameServerStatus valueOf(String name) {
		for (int i = 0; i < _values.size(); i++) {
			GameServerStatus find = _values.get(i);
			if (name.equals(find.name())) {
				return find;
			}
		}
		return null;
	}

	@Override
	public int getDomainID() {
		return 103;
	}

	@Override
	public short getSerializerID() {
		return 4;
	}

	@Override
	public String toString() {
		return new StringBuilder("GameServerStatus.").append(this._name).toString();
	}

	@Override
	public Object clone() {
		// Returns this, so a clone is the very same shared constant.
		return this;
	}

}
