/*
 * Emulates an enum of login result codes as public static instances, each with a name and an
 * integer value. The private constructor registers every instance in the shared _values list.
 * fromValue, valueOf and values all read that list. The type reports domain 100 and serializer id
 * 10011 for its own serialization.
 */
package com.galteno.game.core.ngdl.nobjects;

import java.util.List;

public class LoginStatus implements com.galteno.network.Serializable {
	/**
	 * Has to precede the constants, because each constructor appends to it during static
	 * initialization, which runs in text order.
	 */
	private static java.util.List<LoginStatus> _values = new java.util.ArrayList<LoginStatus>(); 
	
	public static  LoginStatus INVALID_PARAMETERS = new LoginStatus("INVALID_PARAMETERS",-2);
	public static  LoginStatus INTERNAL_ERROR = new LoginStatus("INTERNAL_ERROR",-1);
	public static  LoginStatus CONNECTED = new LoginStatus("CONNECTED",0);
	public static  LoginStatus INVALID_LOGIN = new LoginStatus("INVALID_LOGIN",1);
	public static  LoginStatus ALREADY_CONNECTED = new LoginStatus("ALREADY_CONNECTED",2);
	
	private java.lang.Integer _value;
	private java.lang.String _name;
	
	/**
	 * Exposes the live list, so changing it changes the results of both lookups.
	 */
	public static List<LoginStatus> values() {
		return _values;
	}
	
	public java.lang.Integer getValue() {
		return _value;
	}
	
	public java.lang.String name() {
		return _name;
	}
	
	/**
	 * Yields the code rather than the position: CONNECTED.ordinal() is 0 and ALREADY_CONNECTED
	 * gives 2.
	 */
	public java.lang.Integer ordinal() {
		return _value;
	}
	
	private LoginStatus(java.lang.String name,java.lang.Integer value) {
		this._value = value; 
		this._name = name;
		_values.add(this);
	}
	
	public static LoginStatus fromValue(java.lang.Integer value) {
		for (int i = 0; i < _values.size(); i++) {
			LoginStatus e = _values.get(i);
			if (e.getValue() == value ) return e;
		}
		return null;
	} 
	
	/**
	 * Walks the list and returns null for an unknown name; a null argument throws
	 * NullPointerException from name.equals.
	 */
	public static LoginStatus valueOf(java.lang.String name) {
		for (int i = 0; i < _values.size(); i++) {
			LoginStatus e = _values.get(i);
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
		return 10011;
	}

	@Override
	public java.lang.String toString() {
		return new java.lang.StringBuilder().append("LoginStatus.").append(_name).toString();
	}

	/**
	 * Returns this so every LoginStatus stays a single shared instance.
	 */
	@Override
	public Object clone() {
		return this;
	}
}
