/*
 * Emulates an enum of load-ghost result codes as public static instances that pair a name with an
 * integer value. The private constructor adds each instance to the shared _values list, which
 * backs fromValue, valueOf and values. Serialization sees domain 100 and serializer id 10110.
 */
package com.galteno.game.core.ngdl.nobjects;

import java.util.List;

public class LoadGhostStatus implements com.galteno.network.Serializable {
	/**
	 * Declared before the constants on purpose: the constructors run during static initialization
	 * in text order and need this list to exist already.
	 */
	private static java.util.List<LoadGhostStatus> _values = new java.util.ArrayList<LoadGhostStatus>(); 
	
	public static  LoadGhostStatus INVALID_PARAMETERS = new LoadGhostStatus("INVALID_PARAMETERS",-2);
	public static  LoadGhostStatus INTERNAL_ERROR = new LoadGhostStatus("INTERNAL_ERROR",-1);
	public static  LoadGhostStatus SUCCESS = new LoadGhostStatus("SUCCESS",0);
	public static  LoadGhostStatus FAILURE = new LoadGhostStatus("FAILURE",1);
	
	private java.lang.Integer _value;
	private java.lang.String _name;
	
	/**
	 * Hands out the live registry, so edits to it affect later lookups.
	 */
	public static List<LoadGhostStatus> values() {
		return _values;
	}
	
	public java.lang.Integer getValue() {
		return _value;
	}
	
	public java.lang.String name() {
		return _name;
	}
	
	/**
	 * Same as getValue: FAILURE.ordinal() is 1 and INVALID_PARAMETERS.ordinal() is -2, not their
	 * declaration positions.
	 */
	public java.lang.Integer ordinal() {
		return _value;
	}
	
	private LoadGhostStatus(java.lang.String name,java.lang.Integer value) {
		this._value = value; 
		this._name = name;
		_values.add(this);
	}
	
	public static LoadGhostStatus fromValue(java.lang.Integer value) {
		for (int i = 0; i < _values.size(); i++) {
			LoadGhostStatus e = _values.get(i);
			if (e.getValue() == value ) return e;
		}
		return null;
	} 
	
	/**
	 * Scans every entry and returns null on no match; passing null throws NullPointerException at
	 * name.equals.
	 */
	public static LoadGhostStatus valueOf(java.lang.String name) {
		for (int i = 0; i < _values.size(); i++) {
			LoadGhostStatus e = _values.get(i);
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
		return 10110;
	}

	@Override
	public java.lang.String toString() {
		return new java.lang.StringBuilder().append("LoadGhostStatus.").append(_name).toString();
	}

	/**
	 * Returns this, keeping each status a single shared instance.
	 */
	@Override
	public Object clone() {
		return this;
	}
}
