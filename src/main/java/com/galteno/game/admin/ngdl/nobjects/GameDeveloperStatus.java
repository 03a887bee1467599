/*
 * Provides an enum-like set of developer statuses: the private constructor registers each constant
 * in a shared static list, which values, fromValue and valueOf scan in declaration order.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class GameDeveloperStatus implements Serializable {

	/**
	 * Must stay declared above the constants, because static fields initialize in textual order
	 * and each constructor adds to this list.
	 */
	private static List <GameDeveloperStatus > _values = new ArrayList <GameDeveloperStatus >();

	public static GameDeveloperStatus ACTIVE = new GameDeveloperStatus("ACTIVE",0);
	public static GameDeveloperStatus INNACTIVE = new GameDeveloperStatus("INNACTIVE",1);
	private Integer _value;
	private String _name;

	public static List<GameDeveloperStatus> values() {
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
	
	
	private GameDeveloperStatus(String name, Integer value) {
		this._value = value;
		this._name = name;
		_values.add(this);
	}

	public static GameDeveloperStatus fromValue(Integer value) {
		for (int i = 0; i<_values.size(); i++) {
			GameDeveloperStatus status =  _values.get(i);
			// Compares the boxed values with ==, returning the first hit after scanning ACTIVE
			// then INNACTIVE, or null when neither matches.
			if (status.getValue() == value) return status;
		}
		return null;
	}
	
	public static GameDeveloperStatus valueOf(String name) {
		for (int i = 0; i<_values.size(); i++) {
			GameDeveloperStatus status =  _values.get(i);
			if (name.equals(status.name())) return status;
		}
		return null;
	}

	
	//Serializable methods
	
	public int getDomainID() {
		return 102;
	}
	
	public short getSerializerID() {
		return 6;
	}
	
	public String toString() {
		return "GameDeveloperStatus."+_name;
	}
	
	/**
	 * Constants are shared, so clone hands back the same instance.
	 */
	public Object clone() {
		return this;
	}


}
