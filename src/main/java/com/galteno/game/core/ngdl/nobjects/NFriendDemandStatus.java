/*
 * Hand-written enumeration of friend request states, PENDING (0) and ACCEPTED (1), built like
 * NAchievementType. Each constant registers itself in a static list that fromValue and valueOf
 * scan.
 */
package com.galteno.game.core.ngdl.nobjects;

import java.util.ArrayList;
import java.util.List;

public class NFriendDemandStatus implements com.galteno.network.Serializable
{
    /**
     * Must stay above the constants so it is initialised before their constructors append to it.
     */
    private static java.util.List<NFriendDemandStatus> _values = new ArrayList<NFriendDemandStatus>();

	/**
	 * Enumeration items actors
	 */
	public static NFriendDemandStatus PENDING = new NFriendDemandStatus("PENDING",0);

	public static NFriendDemandStatus ACCEPTED = new NFriendDemandStatus("ACCEPTED",1);

	/**
	 * Getters
	 */
	public static List<NFriendDemandStatus> values()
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
		// Returns the same number as getValue, not a position worked out from the list.
		return _value;
	}

	private Integer _value;
	private String _name;

	private NFriendDemandStatus (String name, Integer value)
	{
		_value = value;
		_name = name;

		_values.add(this);
	}

	public static NFriendDemandStatus fromValue(Integer value)
	{
	    NFriendDemandStatus result;
		for (int i=0; i<_values.size(); i++)
		{
			if ((result = _values.get(i)).getValue() == value)
				return result;
		}
        return null;
	}

	public static NFriendDemandStatus valueOf(String name)
	{
	    NFriendDemandStatus item;
		for (int i=0; i<_values.size(); i++)
		{
			item = _values.get(i);
			// Exact, case-sensitive match, so valueOf("pending") returns null.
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
		// Returns the literal 8 with domain 100, whereas the record classes expose these ids as
		// named constants.
		return 8;
	}

	/**
	 * Return a textual representation of this enumeration
	 */
	public String toString()
	{
		return "NFriendDemandStatus." + _name;
	}

	/**
	 * Implement clone
	 */
	public Object clone()
	{
		return this;
	}
}
