/*
 * Emulates an enum with two constants, GET_FRIENDS (0) and PUBLISH_MESSAGE (1), each registered in
 * a static list by the private constructor; values, fromValue and valueOf search that list in
 * declaration order, and clone returns the instance itself.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

 /**
* Enumeration object ThirdPartyMethodType.
*/
public class ThirdPartyMethodType implements Serializable {
	/**
	 * Must precede the constants, since each constructor call appends to it and static fields
	 * initialise top to bottom.
	 */
	private static List<ThirdPartyMethodType> _values = new ArrayList<ThirdPartyMethodType>();

	public static ThirdPartyMethodType GET_FRIENDS = new ThirdPartyMethodType("GET_FRIENDS", 0); 
	public static ThirdPartyMethodType PUBLISH_MESSAGE = new ThirdPartyMethodType("PUBLISH_MESSAGE", 1); 


	private Integer _value;
	private String _name;

	public static List<ThirdPartyMethodType> values() {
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

	private ThirdPartyMethodType(String name, Integer value) {
		_value = value;
		_name = name;
		_values.add(this);
	}

	public static ThirdPartyMethodType fromValue(Integer value) {
		for(int i=0; i<_values.size();i++) {
			ThirdPartyMethodType val;
			if((val = _values.get(i)).getValue() == value) {
				return val;
			}
		}
		return null;
	}

	/**
	 * Case-sensitive exact match on the name; returns null when nothing matches and throws
	 * NullPointerException for a null name.
	 */
	public static ThirdPartyMethodType valueOf(String name) {
		for(int i=0; i<_values.size();i++) {
			ThirdPartyMethodType val = _values.get(i);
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
		return 9;
	}

	public String toString() {
		return "ThirdPartyMethodType." + _name;
	}

	public Object clone() {
		return this;
	}

}
