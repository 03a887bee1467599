/*
 * Defines a fixed set of named, integer-coded status constants that act like an enum and implement
 * the network Serializable interface under domain 100. Each constant adds itself to a shared
 * static list when it is constructed. The lookups by code and by name scan that list in
 * declaration order.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class SaveStorableStatus implements Serializable {

	/**
	 * This must stay above the constants, because static initializers run in textual order and
	 * each constructor appends to this list.
	 */
	private static List<SaveStorableStatus> _values = new ArrayList<SaveStorableStatus>();

	public static SaveStorableStatus				INVALID_PARAMETERS = new SaveStorableStatus("INVALID_PARAMETERS", -2);
	public static SaveStorableStatus				INTERNAL_ERROR = new SaveStorableStatus("INTERNAL_ERROR", -1);
	public static SaveStorableStatus				SUCCESS = new SaveStorableStatus("SUCCESS", 0);
	public static SaveStorableStatus				FAILURE = new SaveStorableStatus("FAILURE", 1);

	/**
	 * Returns the live registry list itself, so any change a caller makes to it alters later
	 * lookups.
	 */
	public static List<SaveStorableStatus> values() {
		return _values;
	}
	private Integer				_value;
	private String				_name;
	public Integer getValue() {
		return _value;
	}
	public String name() {
		return _name;
	}
	public Integer ordinal() {
		return _value;
	}
	private SaveStorableStatus(String name, Integer newValue) {
		_value = newValue;
		_name = name;
		_values.add(this);
	}
	public static SaveStorableStatus fromValue(Integer value)
	{
		SaveStorableStatus theEnum;
		for (int i = 0; i < _values.size(); i++)
		{
			theEnum = _values.get(i);
			if ( theEnum.getValue() == value )
			return theEnum;
		}
		return null;
	}
	public static SaveStorableStatus valueOf(String name) {
		for (int i = 0; i < _values.size(); i++) {
			SaveStorableStatus theEnum = _values.get(i);
			// A null name throws NullPointerException here, and an unknown name falls through to
			// return null.
			if (name.equals(theEnum.name()))
				return theEnum;
		}
		return null;
	}

	public int getDomainID()
	{
		return 100;
	}
	public short getSerializerID()
	{
		return 10119;
	}

	public String toString()
	{
		StringBuilder buffer = new StringBuilder("SaveStorableStatus.");
		return buffer.append(_name).toString();
	}
	
	public Object clone() {
		return this;
	}
}
