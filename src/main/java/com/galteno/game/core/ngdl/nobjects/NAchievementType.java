/*
 * Hand-written enumeration of achievement kinds, SIMPLE (0) and PROGRESS (1). Its private
 * constructor adds each instance to a static list that fromValue, valueOf and values read.
 */
package com.galteno.game.core.ngdl.nobjects;

import java.util.ArrayList;
import java.util.List;

public class NAchievementType implements com.galteno.network.Serializable
{
    /**
     * Declared before the constants so it is initialised when their constructors add to it; placed
     * below them, it would still be null and the first constructor would throw
     * NullPointerException.
     */
    private static java.util.List<NAchievementType> _values = new ArrayList<NAchievementType>();

	/**
	 * Enumeration items actors
	 */
	public static NAchievementType SIMPLE = new NAchievementType("SIMPLE",0);

	public static NAchievementType PROGRESS = new NAchievementType("PROGRESS",1);

	/**
	 * Getters
	 */
	public static List<NAchievementType> values()
	{
		return _values;
	}

	public  Integer getValue()
	{
		return _value;
	}

	public String name()
	{
		return _name;
	}

	public Integer ordinal()
	{
		return _value;
	}

	private Integer _value;
	private String _name;

	private NAchievementType (String name, Integer value)
	{
		_value = value;
		_name = name;

		_values.add(this);
	}

	/**
	 * Scans in declaration order and returns null when no constant has the given value.
	 */
	public static NAchievementType fromValue(Integer value)
	{
	    NAchievementType result;
		for (int i=0; i<_values.size(); i++)
		{
			if ((result = _values.get(i)).getValue() == value)
				return result;
		}
        return null;
	}

	/**
	 * Matches names exactly, case included. Unknown names give null, and a null name throws
	 * NullPointerException.
	 */
	public static NAchievementType valueOf(String name)
	{
	    NAchievementType item;
		for (int i=0; i<_values.size(); i++)
		{
			item = _values.get(i);
			if (name.equals(item.name()))
				return item;

		}
        return null;
	}

	/**
	 * Serialization methods
	 */
	public int getDomainID() 
	{
		return 100;
	}
	public short getSerializerID() 
	{
		return 12;
	}

	/**
	 * Return a textual representation of this enumeration
	 */
	public String toString()
	{
		return "NAchievementType." + _name;
	}

	/**
	 * Implement clone
	 */
	public Object clone()
	{
		// Returns the same instance, so each constant stays unique and can be compared by
		// reference.
		return this;
	}
}
