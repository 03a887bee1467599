/*
 * Emulates an enum of external login sources, numbered 1 to 5 with no constant for 0; each private
 * constructor call appends the new constant to a static registry that values, fromValue and
 * valueOf search in declaration order. getDomainID and getSerializerID return fixed numbers, and
 * clone returns the instance itself.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

 /**
* Enumeration object ThirdPartySource.
*/
public class ThirdPartySource implements Serializable {
	/**
	 * Must be initialised before the constants below, because static fields run in textual order
	 * and each constructor adds to this list.
	 */
	private static List<ThirdPartySource> _values = new ArrayList<ThirdPartySource>();

	public static ThirdPartySource FACEBOOK = new ThirdPartySource("FACEBOOK", 1); 
	public static ThirdPartySource GOOGLEPLUS = new ThirdPartySource("GOOGLEPLUS", 2); 
	public static ThirdPartySource TWITTER = new ThirdPartySource("TWITTER", 3); 
	public static ThirdPartySource KIK = new ThirdPartySource("KIK", 4); 
	public static ThirdPartySource NUGPLAY = new ThirdPartySource("NUGPLAY", 5); 

	private Integer _value;
	private String _name;

	public static List<ThirdPartySource> values() {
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

	private ThirdPartySource(String name, Integer value) {
		_value = value;
		_name = name;
		_values.add(this);
	}

	/**
	 * fromValue(0) scans all five constants and returns null, as no source carries 0.
	 */
	public static ThirdPartySource fromValue(Integer value) {
		for(int i=0; i<_values.size();i++) {
			ThirdPartySource val;
			if((val = _values.get(i)).getValue() == value) {
				return val;
			}
		}
		return null;
	}

	public static ThirdPartySource valueOf(String name) {
		for(int i=0; i<_values.size();i++) {
			ThirdPartySource val = _values.get(i);
			if(name.equals(val.name())) {
				return val;
			}
		}
		return null;
	}

	public int getDomainID() {
		return 100;
	}

	public short getSerializerID() {
		return 0;
	}

	public String toString() {
		return "ThirdPartySource." + _name;
	}

	public Object clone() {
		return this;
	}

}
