/*
 * Implements an enum-like closed set of achievement result codes, each instance pairing a name
 * with an integer value. The private constructor appends every instance to a static registry,
 * which values, fromValue and valueOf scan in declaration order.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class AchieveStatus implements Serializable
{
	/**
	 * Must stay declared above the constants: static fields initialize in textual order, and each
	 * constructor call adds to this list, which would still be null if it were declared later.
	 */
	private static List<AchieveStatus> _values = new ArrayList<AchieveStatus>();
	public static AchieveStatus INVALID_PARAMETERS = new AchieveStatus("INVALID_PARAMETERS",-2);
	public static AchieveStatus INTERNAL_ERROR = new AchieveStatus("INTERNAL_ERROR",-1);
	public static AchieveStatus SUCCESS = new AchieveStatus("SUCCESS",0);
	public static AchieveStatus FAILURE = new AchieveStatus("FAILURE",1);
	public static AchieveStatus UNKNOWN_ACHIEVEMENT = new AchieveStatus("UNKNOWN_ACHIEVEMENT",2);
	public static AchieveStatus ALREADY_ACHIEVED = new AchieveStatus("ALREADY_ACHIEVED",3);

	private Integer _value;
	private String _name;

	public static List<AchieveStatus> values()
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

	/**
	 * Returns the assigned code, not the declaration position: INVALID_PARAMETERS gives -2 and
	 * SUCCESS gives 0.
	 */
	public Integer ordinal() 
	{
		return _value;
	}


	private AchieveStatus( String name, Integer value ) 
	{
		_value = value;
		_name=name;
		_values.add(this);
	}

	/**
	 * Scans the registry comparing each value with ==, and returns null when no constant is found.
	 */
	public static AchieveStatus fromValue(Integer value) 
	{
		AchieveStatus tmp;
		for(int ii=0;ii<_values.size();ii++)
		{
			tmp = _values.get(ii);
			if(tmp.getValue() == value)
				return tmp;
		}
		return null;
	}

	public static AchieveStatus valueOf(String name) 
	{
		AchieveStatus tmp;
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
		return 10068;
	}

	
	public String toString()
	{
		String res = new String();
		res+="AchieveStatus.";
		res += _name;
		return res; 
	}

	
	/**
	 * Returns the same instance, so each code stays a single shared object.
	 */
	public Object clone()
	{
		return this;
	}

}
