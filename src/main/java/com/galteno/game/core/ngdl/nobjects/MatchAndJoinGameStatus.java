/*
 * Acts as a hand-built enumeration of match-and-join outcomes with codes from -2 to 4. Each
 * constant adds itself to a static list during class initialisation, and values, fromValue and
 * valueOf search that list in declaration order. Because the constants are singletons, clone
 * returns the same instance.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class MatchAndJoinGameStatus implements Serializable {

	/**
	 * Has to be declared before the constants, because static fields initialise top to bottom and
	 * each constructor call appends to this list.
	 */
	private static List<MatchAndJoinGameStatus> _values = new ArrayList<MatchAndJoinGameStatus>();
	public static MatchAndJoinGameStatus INVALID_PARAMETERS = new MatchAndJoinGameStatus(
			"INVALID_PARAMETERS", -2);
	public static MatchAndJoinGameStatus INTERNAL_ERROR = new MatchAndJoinGameStatus(
			"INTERNAL_ERROR", -1);
	public static MatchAndJoinGameStatus ACCEPTED = new MatchAndJoinGameStatus(
			"ACCEPTED", 0);
	public static MatchAndJoinGameStatus ALREADY_IN_GAME = new MatchAndJoinGameStatus(
			"ALREADY_IN_GAME", 1);
	public static MatchAndJoinGameStatus INVALID_QUERY = new MatchAndJoinGameStatus(
			"INVALID_QUERY", 2);
	public static MatchAndJoinGameStatus REJECTED = new MatchAndJoinGameStatus(
			"REJECTED", 3);
	public static MatchAndJoinGameStatus NO_GAME_FOUND = new MatchAndJoinGameStatus(
			"NO_GAME_FOUND", 4);

	public static List<MatchAndJoinGameStatus> values() {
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

	private Integer _value;
	private String _name;

	private MatchAndJoinGameStatus(String name, Integer value) {
		_value = value;
		_name = name;
		_values.add(this);
	}

	/**
	 * Scans the constants in declaration order, comparing each code to the argument with ==, and
	 * returns the first hit. If the loop finishes without a hit, as for a code like 9 that no
	 * constant has, the result is null.
	 */
	public static MatchAndJoinGameStatus fromValue(Integer value) {
		MatchAndJoinGameStatus candidate = null;
		for (int i = 0; i < _values.size(); i++) {
			candidate = _values.get(i);
			if (candidate.getValue() == value) {
				return candidate;
			}
		}
		return null;
	}

	public static MatchAndJoinGameStatus valueOf(String name) {
		MatchAndJoinGameStatus candidate = null;
		for (int i = 0; i < _values.size(); i++) {
			candidate = _values.get(i);
			if (name.equals(candidate.name())) {
				return candidate;
			}
		}
		return null;
	}

	public int getDomainID() {
		return 100;
	}

	public short getSerializerID() {
		return 10167;
	}

	public String toString() {
		return "MatchAndJoinGameStatus." + _name;
	}

	public Object clone() {
		return this;
	}
};
