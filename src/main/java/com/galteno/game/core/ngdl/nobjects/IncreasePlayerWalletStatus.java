/*
 * Defines four named wallet-increase outcomes, each pairing a name with an integer value, as a
 * class with public static instances. Each instance adds itself to a shared static list during
 * class initialization. fromValue and valueOf search that list in declaration order and return
 * null when nothing matches. clone returns the instance itself, so the four constants remain the
 * only objects of this type.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class IncreasePlayerWalletStatus implements Serializable
{
	// ========================================
	// ATTRIBUTES
	// ========================================
	private Integer _value;
	private String _name;
	/**
	 * Must be declared before the constants, since static initializers run top to bottom and each
	 * constructor appends to this list.
	 */
	private static List <IncreasePlayerWalletStatus>_values = new ArrayList<IncreasePlayerWalletStatus>();

	// ========================================
	// STATIC ATTRIBUTES
	// ========================================
	public static IncreasePlayerWalletStatus INVALID_PARAMETERS = new IncreasePlayerWalletStatus("INVALID_PARAMETERS", -2);
	/**
	 * Values are not positions: INVALID_PARAMETERS is declared first but holds -2, so
	 * values().get(0).ordinal() returns -2.
	 */
	public static IncreasePlayerWalletStatus INTERNAL_ERROR = new IncreasePlayerWalletStatus("INTERNAL_ERROR", -1);
	public static IncreasePlayerWalletStatus SUCCESS = new IncreasePlayerWalletStatus("SUCCESS", 0);
	public static IncreasePlayerWalletStatus FAILURE = new IncreasePlayerWalletStatus("FAILURE", 1);

	
	// ========================================
	// STATIC ACCESSORS
	// ========================================
	public static List <IncreasePlayerWalletStatus>values() { return _values; }

	// ========================================
	// ACCESSORS
	// ========================================
	public Integer getValue() { return _value; }
	public String name() { return _name; }
	/**
	 * Returns the assigned value, so results can be negative, unlike an enum ordinal.
	 */
	public Integer ordinal() { return _value; }

	// ========================================
	// CONSTRUCTORS
	// ========================================
	private IncreasePlayerWalletStatus(String name, Integer value)
	{
		_value = value;
	 	_name = name;
	 	_values.add(this);
	}

	// ========================================
	// FROM VALUE
	// ========================================
	public static IncreasePlayerWalletStatus fromValue(Integer value)
	{
		// Scans the registered constants in order; an unmatched value yields null rather than an
		// exception.
		for (int i = 0; i < _values.size(); i++)
		{
			IncreasePlayerWalletStatus Current;
			if ((Current = _values.get(i)).getValue() == value)
				return Current;
		}
		return null;
	}
	
	// ========================================
	// FROM NAME
	// ========================================
	public static IncreasePlayerWalletStatus valueOf(String name)
	{
		// Case-sensitive exact match on the name; null input throws NullPointerException at
		// name.equals, and an unknown name returns null.
		for (int i = 0; i < _values.size(); i++)
		{
			IncreasePlayerWalletStatus Current = _values.get(i);
			if (name.equals(Current.name()))
				return Current;
		}
		return null;
	}

	// ========================================
	// OVERRIDE
	// ========================================
	public int getDomainID() { return 100; }
	/**
	 * Unlike the message classes, the ids here are literals with no matching static constants.
	 */
	public short getSerializerID() { return 10059; }

	public String toString() { return new StringBuilder("IncreasePlayerWalletStatus.").append(_name).toString(); }

	/**
	 * Returning this keeps each constant a singleton, so reference comparison still works on
	 * clones.
	 */
	public Object clone() { return this; }
}
