/*
 * Defines the closed set of result codes for progress reports: the same six names and values as
 * AchieveStatus plus PROGRESS_SAVED with value 6, leaving 4 and 5 unassigned. Each private
 * constructor call registers the instance in a static list, and fromValue and valueOf search that
 * list in declaration order, returning null when nothing matches.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class AchieveWithProgressStatus implements Serializable
{
	/**
	 * Declared before the constants because static initializers run top to bottom and each
	 * constructor appends to this list.
	 */
	private static List<AchieveWithProgressStatus> _values = new ArrayList<AchieveWithProgressStatus>();
	public static AchieveWithProgressStatus INVALID_PARAMETERS = new AchieveWithProgressStatus("INVALID_PARAMETERS",-2);
	public static AchieveWithProgressStatus INTERNAL_ERROR = new AchieveWithProgressStatus("INTERNAL_ERROR",-1);
	public static AchieveWithProgressStatus SUCCESS = new AchieveWithProgressStatus("SUCCESS",0);
	public static AchieveWithProgressStatus FAILURE = new AchieveWithProgressStatus("FAILURE",1);
	public static AchieveWithProgressStatus UNKNOWN_ACHIEVEMENT = new AchieveWithProgressStatus("UNKNOWN_ACHIEVEMENT",2);
	public static AchieveWithProgressStatus ALREADY_ACHIEVED = new AchieveWithProgressStatus("ALREADY_ACHIEVED",3);
	public static AchieveWithProgressStatus PROGRESS_SAVED = new AchieveWithProgressStatus("PROGRESS_SAVED",6);

	private Integer _value;
	private String _name;

	/**
	 * Hands out the registry list itself, so a caller that adds or removes entries changes what
	 * fromValue and valueOf find.
	 */
	public static List<AchieveWithProgressStatus> values()
	{
		return _values;
	}

	public Integer getValue() 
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


	private AchieveWithProgressStatus( String name, Integer value ) 
	{
		_value = value;
		_name=name;
		_values.add(this);
	}

	/**
	 * fromValue(4) walks all seven entries and returns null, since no constant holds 4.
	 */
	public static AchieveWithProgressStatus fromValue(Integer value) 
	{
		AchieveWithProgressStatus tmp;
		for(int ii=0;ii<_values.size();ii++)
		{
			tmp = _values.get(ii);
			if(tmp.getValue() == value)
				return tmp;
		}
		return null;
	}

	public static AchieveWithProgressStatus valueOf(String name) 
	{
		AchieveWithProgressStatus tmp;
		for(int ii=0;ii<_values.size();ii++)
		{
			tmp = _values.get(ii);
			if(name.equals(tmp.name()))
				return tmp;
		}
		return null;
	}

	public int getDomainID()
	{
		return 100;
	}

	public short getSerializerID()
	{
		return 10071;
	}

	
	public String toString()
	{
		String res = new String();
		res+="AchieveWithProgressStatus.";
		res += _name;
		return res; 
	}

	
	/**
	 * Returning this keeps each code a single instance, so a clone still compares == to its
	 * constant.
	 */
	public Object clone()
	{
		return this;
	}

}
