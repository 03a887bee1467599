/*
 * Enum-like set of result codes, each pairing a name with an integer code, written as a class that
 * implements Serializable. Constructing a constant registers it in a static list. values,
 * fromValue and valueOf all read or scan that list in declaration order.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class NextPlayerTurnStatus implements Serializable {
	/**
	 * Must stay above the constants: static initializers run in textual order, and each
	 * constructor call adds to this list, which would otherwise still be null.
	 */
	private static List<NextPlayerTurnStatus> _values = new ArrayList<NextPlayerTurnStatus>();

	public static NextPlayerTurnStatus INVALID_PARAMETERS = new NextPlayerTurnStatus("INVALID_PARAMETERS", -2);
	public static NextPlayerTurnStatus INTERNAL_ERROR = new NextPlayerTurnStatus("INTERNAL_ERROR", -1);
	public static NextPlayerTurnStatus SUCCESS = new NextPlayerTurnStatus("SUCCESS", 0);
	public static NextPlayerTurnStatus FAILURE = new NextPlayerTurnStatus("FAILURE", 1);
	public static NextPlayerTurnStatus GAME_NOT_FOUND = new NextPlayerTurnStatus("GAME_NOT_FOUND", 4);

	private Integer _value;
	private String _name;

	public static List<NextPlayerTurnStatus> values() {
		return _values;
	}

	public Integer getValue() {
		return _value;
	}

	public String name() {
		return _name;
	}

	/**
	 * Returns the assigned code, not the declaration position: INVALID_PARAMETERS gives -2
	 * although it is declared first.
	 */
	public Integer ordinal() {
		return _value;
	}

	private NextPlayerTurnStatus(String name, Integer value) {
		_value = value;
		_name = name;
		_values.add(this);
	}

	/**
	 * Linear scan that returns the first constant whose code matches, or null when none does; for
	 * example, 2 and 3 have no constant.
	 */
	public static NextPlayerTurnStatus fromValue(Integer value) {
		NextPlayerTurnStatus instance = null;
		for (int i = 0; i < _values.size(); i++) {
			instance = _values.get(i);
			if (instance.getValue() == value) {
				return instance;
			}
		}
		return null;
	}

	/**
	 * Matches the exact, case-sensitive name; a null argument throws NullPointerException, and an
	 * unknown name returns null.
	 */
	public static NextPlayerTurnStatus valueOf(String name) {
		NextPlayerTurnStatus instance = null;
		for (int i = 0; i < _values.size(); i++) {
			instance = _values.get(i);
			if (name.equals(instance.name())) {
				return instance;
			}
		}
		return null;
	}

	public int getDomainID() {
		return 100;
	}

	public short getSerializerID() {
		return 10122;
	}

	public String toString() {
		return new StringBuilder("NextPlayerTurnStatus.").append(_name).toString();
	}

	/**
	 * The constants are shared singletons, so a clone is the same instance.
	 */
	public Object clone() {
		return this;
	}
}
