/*
 * Acts as a hand-built enumeration of logout outcomes: each constant registers itself in a static
 * list as it is built, and values, fromValue and valueOf all search that list in declaration
 * order. The constants are singletons, so clone hands back the same instance.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class LogoutStatus implements Serializable {

	/**
	 * Must stay above the constants: static fields initialise in textual order, and the
	 * constructor's add would otherwise run against a null list.
	 */
	private static List<LogoutStatus> _values = new ArrayList<LogoutStatus>();
	public static LogoutStatus INVALID_PARAMETERS = new LogoutStatus(
			"INVALID_PARAMETERS", -2);
	public static LogoutStatus INTERNAL_ERROR = new LogoutStatus(
			"INTERNAL_ERROR", -1);
	public static LogoutStatus SUCCESS = new LogoutStatus("SUCCESS", 0);

	public static List<LogoutStatus> values() {
		return _values;
	}

	public Integer getValue() {
		return _value;
	}

	public String name() {
		return _name;
	}

	/**
	 * Returns the assigned code, not the declaration position, so INVALID_PARAMETERS.ordinal() is
	 * -2.
	 */
	public Integer ordinal() {
		return _value;
	}

	private Integer _value;
	private String _name;

	private LogoutStatus(String name, Integer value) {
		_value = value;
		_name = name;
		_values.add(this);
	}

	public static LogoutStatus fromValue(Integer value) {
		LogoutStatus candidate = null;
		for (int i = 0; i < _values.size(); i++) {
			candidate = _values.get(i);
			if (candidate.getValue() == value) {
				return candidate;
			}
		}
		return null;
	}

	public static LogoutStatus valueOf(String name) {
		LogoutStatus candidate = null;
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
		return 10020;
	}

	public String toString() {
		return "LogoutStatus." + _name;
	}

	public Object clone() {
		return this;
	}
};
