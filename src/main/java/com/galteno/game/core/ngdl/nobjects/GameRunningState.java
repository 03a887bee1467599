/*
 * Defines three game running states as shared instances, each with a name and an integer code,
 * registered in a static list. valueOf and fromValue scan that list by name or by code. The list
 * is filled in construction order, PENDING, RUNNING and then FINISHED, which differs from the
 * field declaration order.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class GameRunningState implements Serializable {

	public static GameRunningState valueOf(String name) {
		GameRunningState state;
		for (int i = 0; i < _values.size(); i++) {
			state = _values.get(i);
			if (name.equals(state.name())) {
				return state;
			}
		}
		return null;
	}

	/**
	 * Walks the list in order, so fromValue(5) skips codes 0 and 1 before returning FINISHED, and
	 * a code with no entry, such as 2, yields null.
	 */
	public static GameRunningState fromValue(Integer value) {
		GameRunningState state;
		for (int i = 0; i < _values.size(); i++) {
			state = _values.get(i);
			if (state.getValue() == value) {
				return state;
			}
		}
		return null;
	}

	public static List<GameRunningState> values() {
		return _values;
	}

	public Integer getValue() {
		return _value;
	}

	public String name() {
		return _name;
	}

	/**
	 * Returns the code, not the position, so FINISHED gives 5 although it is the third entry.
	 */
	public Integer ordinal() {
		return _value;
	}

	public String toString() {
		return "GameRunningState." + _name;
	}

	public Object clone() {
		return this;
	}

	public int getDomainID() {
		return 100;
	}

	public short getSerializerID() {
		return 7;
	}

	private static List<GameRunningState> _values;
	public static GameRunningState RUNNING;
	public static GameRunningState PENDING;
	public static GameRunningState FINISHED;

	static {
		// Must be created before the constructors run, because each constructor appends itself
		// here.
		_values = new ArrayList<GameRunningState>();
		PENDING = new GameRunningState("PENDING", 0);
		RUNNING = new GameRunningState("RUNNING", 1);
		FINISHED = new GameRunningState("FINISHED", 5);

	}

	private Integer _value;
	private String _name;

	private GameRunningState(String name, Integer value) {
		_value = value;
		_name = name;
		_values.add(this);
	}
}
