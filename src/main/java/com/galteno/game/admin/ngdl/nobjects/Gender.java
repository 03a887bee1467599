/*
 * Defines three Gender constants as a registry-backed enum-like type, and GameDeveloper stores one
 * of them; constructing a constant appends it to the static list that the lookups scan.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class Gender implements Serializable {

	private static List <Gender > _values = new ArrayList <Gender >();

	public static Gender MALE = new Gender("MALE",0);
	public static Gender FEMALE = new Gender("FEMALE",1);
	public static Gender OTHER = new Gender("OTHER",2);
	private Integer _value;
	private String _name;

	public static List<Gender> values() {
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
	
	
	private Gender(String name, Integer value) {
		this._value = value;
		this._name = name;
		_values.add(this);
	}

	public static Gender fromValue(Integer value) {
		for (int i = 0; i<_values.size(); i++) {
			Gender status =  _values.get(i);
			if (status.getValue() == value) return status;
		}
		return null;
	}
	
	public static Gender valueOf(String name) {
		for (int i = 0; i<_values.size(); i++) {
			Gender status =  _values.get(i);
			// A null name throws NullPointerException here, while an unknown one falls through to
			// null; valueOf("FEMALE") returns FEMALE after checking MALE first.
			if (name.equals(status.name())) return status;
		}
		return null;
	}

	
	//Serializable methods
	
	public int getDomainID() {
		return 102;
	}
	
	public short getSerializerID() {
		return 16;
	}
	
	public String toString() {
		return "Gender."+_name;
	}
	
	/**
	 * Returns this so a cloned GameDeveloper keeps the same constant.
	 */
	public Object clone() {
		return this;
	}


}
