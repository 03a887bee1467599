/*
 * Two-valued ordering enumeration, with ASCENDING as 0 and DESCENDING as 1. Its constants register
 * in _values when created, so fromValue and valueOf can look them up by number or by name.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardOrder implements Serializable 
{

	/**
	 * Filled by the constructors in declaration order, which is also the search order of both
	 * lookups.
	 */
	private static List<LeaderboardOrder> _values = new ArrayList<LeaderboardOrder>();
	public static LeaderboardOrder ASCENDING = new LeaderboardOrder("ASCENDING", 0); 
	public static LeaderboardOrder DESCENDING = new LeaderboardOrder("DESCENDING", 1); 
	
	public static List<LeaderboardOrder> values() {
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
	
	private Integer _value;
	private String _name;

	private LeaderboardOrder(String name, Integer value) 
	{
		_value = value;
		_name = name;
		_values.add(this);
	}

	/**
	 * Any value other than 0 or 1 yields null.
	 */
	public static LeaderboardOrder fromValue(Integer value) 
	{
		for (int i = 0; i < _values.size(); i++) 
		{
			LeaderboardOrder enum_ = _values.get(i);;
			if (enum_.getValue() == value) { 
				return enum_; 
			} 
		} 
		return null;
	}
	
	public static LeaderboardOrder valueOf(String name) 
	{
		for (int i = 0; i < _values.size(); i++) 
		{
			LeaderboardOrder enum_ = _values.get(i);
			if (name.equals(enum_.name()) )  { 
				
				return enum_; 
				
			} 
		} 
		return null;
	}

    public int getDomainID() {
	return 100;
    }

    public short getSerializerID() {
	return (short)2;
    }
    
	public String toString()
	{	
		return new StringBuilder("LeaderboardOrder.").append(_name).toString();
	} // end of toString() 
	
	/**
	 * Returns itself, so each constant remains the single instance for its value.
	 */
	public Object clone() 
	{
		return this;
	}
}
