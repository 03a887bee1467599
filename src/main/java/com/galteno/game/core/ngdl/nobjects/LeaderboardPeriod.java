/*
 * Enumeration of leaderboard time spans whose constants add themselves to _values when created.
 * This lets fromValue and valueOf map a number or a name back to a constant.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardPeriod implements Serializable 
{

	/**
	 * Must precede the constants in the source, because static fields initialize top to bottom and
	 * the constructor adds to this list.
	 */
	private static List<LeaderboardPeriod> _values = new ArrayList<LeaderboardPeriod>();
	public static LeaderboardPeriod DAY = new LeaderboardPeriod("DAY", 0); 
	public static LeaderboardPeriod MONTH = new LeaderboardPeriod("MONTH", 1); 
	public static LeaderboardPeriod ALL = new LeaderboardPeriod("ALL", 2); 
	public static LeaderboardPeriod WEEK = new LeaderboardPeriod("WEEK", 3); 
        	
	public static List<LeaderboardPeriod> values() {
		return _values;
	}
	
	public Integer getValue() {
		return _value;
	}
	
	public String name() {
		return _name;
	}
	
	/**
	 * Gives the assigned number. For these four it equals the declaration position: WEEK is
	 * declared fourth and returns 3.
	 */
	public Integer ordinal() { 
		return _value; 
	} 
	
	private Integer _value;
	private String _name;

	private LeaderboardPeriod(String name, Integer value) 
	{
		_value = value;
		_name = name;
		_values.add(this);
	}

	public static LeaderboardPeriod fromValue(Integer value) 
	{
		for (int i = 0; i < _values.size(); i++) 
		{
			LeaderboardPeriod enum_ = _values.get(i);;
			if (enum_.getValue() == value) { 
				return enum_; 
			} 
		} 
		return null;
	}
	
	/**
	 * The comparison is exact and case-sensitive, so "week" returns null while "WEEK" returns
	 * WEEK.
	 */
	public static LeaderboardPeriod valueOf(String name) 
	{
		for (int i = 0; i < _values.size(); i++) 
		{
			LeaderboardPeriod enum_ = _values.get(i);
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
	return (short)3;
    }
    
	public String toString()
	{	
		return new StringBuilder("LeaderboardPeriod.").append(_name).toString();
	} // end of toString() 
	
	public Object clone() 
	{
		return this;
	}
}
