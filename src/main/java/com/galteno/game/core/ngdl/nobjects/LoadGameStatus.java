/*
 * Emulates an enum of load-game result codes with public static instances, each holding a name and
 * an integer value. The private constructor registers every instance in the shared _values list.
 * fromValue, valueOf and values all search or return that list. The type also reports domain 100
 * and serializer id 10146 so a status can be serialized on its own.
 */
package com.galteno.game.core.ngdl.nobjects;

import java.util.List;

public class LoadGameStatus implements com.galteno.network.Serializable {
	/**
	 * Must stay declared above the constants: static initializers run in text order, so the
	 * constructors would otherwise add to a null list.
	 */
	private static java.util.List<LoadGameStatus> _values = new java.util.ArrayList<LoadGameStatus>(); 
	
	public static  LoadGameStatus INVALID_PARAMETERS = new LoadGameStatus("INVALID_PARAMETERS",-2);
	public static  LoadGameStatus INTERNAL_ERROR = new LoadGameStatus("INTERNAL_ERROR",-1);
	public static  LoadGameStatus SUCCESS = new LoadGameStatus("SUCCESS",0);
	public static  LoadGameStatus UNKNOWN_GAME_ID = new LoadGameStatus("UNKNOWN_GAME_ID",4);
	
	private java.lang.Integer _value;
	private java.lang.String _name;
	
	/**
	 * Returns the live list, so changing it changes what fromValue and valueOf can find.
	 */
	public static List<LoadGameStatus> values() {
		return _values;
	}
	
	public java.lang.Integer getValue() {
		return _value;
	}
	
	public java.lang.String name() {
		return _name;
	}
	
	/**
	 * Returns the code, not the declaration position: INVALID_PARAMETERS.ordinal() is -2 and
	 * UNKNOWN_GAME_ID gives 4.
	 */
	public java.lang.Integer ordinal() {
		return _value;
	}
	
	private LoadGameStatus(java.lang.String name,java.lang.Integer value) {
		this._value = value; 
		this._name = name;
		_values.add(this);
	}
	
	public static LoadGameStatus fromValue(java.lang.Integer value) {
		for (int i = 0; i < _values.size(); i++) {
			LoadGameStatus e = _values.get(i);
			if (e.getValue() == value ) return e;
		}
		return null;
	} 
	
	/**
	 * Linear scan that returns null when no name matches; a null name throws NullPointerException
	 * from name.equals.
	 */
	public static LoadGameStatus valueOf(java.lang.String name) {
		for (int i = 0; i < _values.size(); i++) {
			LoadGameStatus e = _values.get(i);
			if (name.equals(e.name())) return e;
		}
		return null;
	}

	@Override
	public int getDomainID() {
		return 100;
	}

	@Override
	public short getSerializerID() {
		return 10146;
	}

	@Override
	public java.lang.String toString() {
		return new java.lang.StringBuilder().append("LoadGameStatus.").append(_name).toString();
	}

	/**
	 * Returns itself, so each status remains one shared instance across cloned messages.
	 */
	@Override
	public Object clone() {
		return this;
	}
}
