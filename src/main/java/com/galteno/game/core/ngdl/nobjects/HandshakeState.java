/*
 * Defines a fixed set of handshake states, each pairing a name with an integer value, as a class
 * with public static instances. Each instance registers itself in a shared static list as it is
 * built. values, fromValue and valueOf all read that list in declaration order. clone returns the
 * same instance, so the four constants stay the only instances.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class HandshakeState implements Serializable
{
	// ========================================
	// ATTRIBUTES
	// ========================================
	private Integer _value;
	private String _name;
	/**
	 * Declared above the constants because static initializers run in textual order; the
	 * constructor appends to this list, so it must exist before INIT is built.
	 */
	private static List <HandshakeState>_values = new ArrayList<HandshakeState>();

	// ========================================
	// STATIC ATTRIBUTES
	// ========================================
	public static HandshakeState INIT = new HandshakeState("INIT", 0);
	public static HandshakeState BALANCE = new HandshakeState("BALANCE", 1);
	public static HandshakeState OPEN_SLAVE_CONNECTION = new HandshakeState("OPEN_SLAVE_CONNECTION", 2);
	public static HandshakeState SWITCH = new HandshakeState("SWITCH", 3);

	
	// ========================================
	// STATIC ACCESSORS
	// ========================================
	public static List <HandshakeState>values() { return _values; }

	// ========================================
	// ACCESSORS
	// ========================================
	public Integer getValue() { return _value; }
	public String name() { return _name; }
	/**
	 * Returns the assigned value, not a declaration position; here the two happen to coincide, so
	 * SWITCH gives 3.
	 */
	public Integer ordinal() { return _value; }

	// ========================================
	// CONSTRUCTORS
	// ========================================
	private HandshakeState(String name, Integer value)
	{
		_value = value;
	 	_name = name;
	 	_values.add(this);
	}

	// ========================================
	// FROM VALUE
	// ========================================
	public static HandshakeState fromValue(Integer value)
	{
		// Linear scan in declaration order that returns null when no constant matches, so callers
		// must handle an unknown value.
		for (int i = 0; i < _values.size(); i++)
		{
			HandshakeState Current;
			if ((Current = _values.get(i)).getValue() == value)
				return Current;
		}
		return null;
	}
	
	// ========================================
	// FROM NAME
	// ========================================
	public static HandshakeState valueOf(String name)
	{
		// Matches the exact name, case included; an unknown name returns null, and a null name
		// throws NullPointerException at name.equals.
		for (int i = 0; i < _values.size(); i++)
		{
			HandshakeState Current = _values.get(i);
			if (name.equals(Current.name()))
				return Current;
		}
		return null;
	}

	// ========================================
	// OVERRIDE
	// ========================================
	public int getDomainID() { return 100; }
	public short getSerializerID() { return 4; }

	public String toString() { return new StringBuilder("HandshakeState.").append(_name).toString(); }

	/**
	 * Returning this keeps the constants as singletons, so copies can still be compared by
	 * reference.
	 */
	public Object clone() { return this; }
}
