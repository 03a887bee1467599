/*
 * Hand-built enumeration of two matchmaking kinds, CHALLENGE with code 0 and SEARCH_GAME with code
 * 1, each registering itself in a static list that values, fromValue and valueOf search.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class MatchMakingType implements Serializable {

	private static List<MatchMakingType> _values = new ArrayList<MatchMakingType>();
	public static MatchMakingType CHALLENGE = new MatchMakingType("CHALLENGE", 0);
	public static MatchMakingType SEARCH_GAME = new MatchMakingType("SEARCH_GAME", 1);

	public static List<MatchMakingType> values() {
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

	private MatchMakingType(String name, Integer value) {
		_value = value;
		_name = name;
		_values.add(this);
	}

	public static MatchMakingType fromValue(Integer value) {
		MatchMakingType candidate = null;
		for (int i = 0; i < _values.size(); i++) {
			candidate = _values.get(i);
			if (candidate.getValue() == value) {
				return candidate;
			}
		}
		return null;
	}

	/**
	 * Matches names exactly and case-sensitively, so valueOf("SEARCH_GAME") returns SEARCH_GAME
	 * while valueOf("search_game") returns null; a null name throws NullPointerException at
	 * name.equals.
	 */
	public static MatchMakingType valueOf(String name) {
		MatchMakingType candidate = null;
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
		return 1;
	}

	public String toString() {
		return "MatchMakingType." + _name;
	}

	/**
	 * Returns the shared constant itself, so a clone is identical to the original.
	 */
	public Object clone() {
		return this;
	}
};
