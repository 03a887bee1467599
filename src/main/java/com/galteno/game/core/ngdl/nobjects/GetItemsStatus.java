/*
 * Status constants carried by GetItemsResponse, each holding a name and an integer value. The
 * constructor registers each constant in a static list in declaration order, so values() yields
 * INVALID_PARAMETERS, INTERNAL_ERROR, SUCCESS, FAILURE, and fromValue and valueOf search that
 * list.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class GetItemsStatus implements Serializable {
	private static List<GetItemsStatus> _values = new ArrayList<GetItemsStatus>();

	//Enum values
	public static GetItemsStatus INVALID_PARAMETERS = new GetItemsStatus("INVALID_PARAMETERS",-2);
	public static GetItemsStatus INTERNAL_ERROR = new GetItemsStatus("INTERNAL_ERROR",-1);
	public static GetItemsStatus SUCCESS = new GetItemsStatus("SUCCESS",0);
	public static GetItemsStatus FAILURE = new GetItemsStatus("FAILURE",1);

	private Integer _value;
	private String _name;

	/**
	 * Returns the registry itself, not a copy, so adding or removing through it changes what
	 * fromValue and valueOf find.
	 */
	public static List<GetItemsStatus> values() {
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

	private GetItemsStatus(String name, Integer value) {
		this._value = value;
		this._name = name;
		_values.add(this);
	}

	public static GetItemsStatus fromValue(Integer value) {
		GetItemsStatus val = null;
		for ( int i = 0; i < _values.size(); i++ ) {
			if ( (val = _values.get(i)).getValue() == value )
				return val;
		}
		return null;
	}
	
	/**
	 * Matching is exact and case-sensitive, and a null name throws NullPointerException at the
	 * first comparison.
	 */
	public static GetItemsStatus valueOf(String name) {
		GetItemsStatus val = null;
		for ( int i = 0; i < _values.size(); i++ ) {
			if ( name.equals((val = _values.get(i)).name()) )
				return val;
		}
		return null;
	}

	
	public int getDomainID() {
		return 100;
	}
	
	public short getSerializerID() {
		return 10053;
	}
	public String toString() {
		return "GetItemsStatus."+_name;
	}

	/**
	 * Returns the same instance because each constant is a singleton, so identity comparisons
	 * still hold on a copy.
	 */
	@Override
	public Object clone() {
		return this;
	}
}
