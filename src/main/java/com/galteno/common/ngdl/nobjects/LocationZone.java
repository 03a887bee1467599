/*
 * A fixed set of three zone constants, each pairing a name with an integer value. Each constant
 * registers itself in a shared list as it is built, and the lookups scan that list by value or by
 * name. The constants are singletons, so clone hands back the same instance and identity
 * comparison works.
 */
package com.galteno.common.ngdl.nobjects;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: Server location zone.
 
 */
public class  LocationZone implements  com.galteno.network.Serializable
{

	/** static VALUES */
	private static List<LocationZone> _values  = new ArrayList<LocationZone>();

	/** static values */
	public static  LocationZone  EUROPE  = new  com.galteno.common.ngdl.nobjects.LocationZone("EUROPE" , 0);
	public static  LocationZone  AMERICA  = new  com.galteno.common.ngdl.nobjects.LocationZone("AMERICA" , 1);
	public static  LocationZone  ASIA  = new  com.galteno.common.ngdl.nobjects.LocationZone("ASIA" , 2);

	/** fields */
	 private Integer _value;
	 private String _name;

	public  static List<LocationZone> values() { return _values; }
	public Integer getValue() { return _value; }
	public String name() { return _name; }
	/**
	 * Returns the same number as getValue, for example 2 for ASIA.
	 */
	public Integer ordinal() { return _value; }     

	/** constructor */
	private LocationZone(String name , Integer value)
	{
		_value = value;
		_name = name;
		// _values is declared above the constants, so the list already exists when each constant's
		// constructor runs. The list ends as EUROPE, AMERICA, ASIA, so each index equals the
		// value.
		_values.add(this);
	}


	/** fromValue */
	 public static LocationZone fromValue(Integer value)
	{
		for (int i = 0; i < _values.size(); i++)
		{  
			LocationZone val = _values.get(i);
			// A null argument returns null, because Integer.equals(null) is false for every entry.
			if (val.getValue().equals(value))
				return val;
		}
		return null;
	}

	/** valueOf */
	 public static LocationZone valueOf(String value)
	{
		for (int i = 0; i < _values.size(); i++)
		{  
			LocationZone val = _values.get(i);
			// Matching is exact and case-sensitive: "ASIA" finds ASIA but "asia" returns null. A
			// null argument throws here, because equals is called on it.
			if (value.equals(val.name()))
				return val;
		}
		return null;
	}

	/** domainID */
	public int getDomainID() { return 10; };
	
	/** serializerID */
	public short getSerializerID() { return 2; };

	/** toString */
	public String toString()
	{
		StringBuilder  info  = new StringBuilder ("LocationZone");
		info = info.append(".").append(this._name);
		return info.toString();
	}

	/**
	 * clone() 
	 */

	public Object clone()
	{
		return this;
	}

} // end class LocationZone
