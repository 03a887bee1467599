/*
 * Status constants for GetPlayerProfileByPlayerIdResponse, each an instance holding a name and an
 * integer value. Creating a constant appends it to a static list, so the list keeps declaration
 * order. fromValue and valueOf resolve a value or a name by scanning that list from the front.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class GetPlayerProfileByPlayerIdStatus implements Serializable {
	/**
	 * This must come before the constant declarations, because static initializers run top to
	 * bottom and a constructor call made before this assignment would find the list null.
	 */
	private static List<GetPlayerProfileByPlayerIdStatus> _values = new ArrayList<GetPlayerProfileByPlayerIdStatus>();

	//Enum values
	public static GetPlayerProfileByPlayerIdStatus INVALID_PARAMETERS = new GetPlayerProfileByPlayerIdStatus("INVALID_PARAMETERS",-2);
	public static GetPlayerProfileByPlayerIdStatus INTERNAL_ERROR = new GetPlayerProfileByPlayerIdStatus("INTERNAL_ERROR",-1);
	public static GetPlayerProfileByPlayerIdStatus SUCCESS = new GetPlayerProfileByPlayerIdStatus("SUCCESS",0);
	public static GetPlayerProfileByPlayerIdStatus FAILURE = new GetPlayerProfileByPlayerIdStatus("FAILURE",1);

	private Integer _value;
	private String _name;

	public static List<GetPlayerProfileByPlayerIdStatus> values() {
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

	private GetPlayerProfileByPlayerIdStatus(String name, Integer value) {
		this._value = value;
		this._name = name;
		_values.add(this);
	}

	/**
	 * Returns the first match or null; for example, 1 gives FAILURE and 2 gives null.
	 */
	public static GetPlayerProfileByPlayerIdStatus fromValue(Integer value) {
		GetPlayerProfileByPlayerIdStatus val = null;
		for ( int i = 0; i < _values.size(); i++ ) {
			if ( (val = _values.get(i)).getValue() == value )
				return val;
		}
		return null;
	}
	
	public static GetPlayerProfileByPlayerIdStatus valueOf(String name) {
		GetPlayerProfileByPlayerIdStatus val = null;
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
		return 11832;
	}
	/**
	 * Prefixes the class name, so SUCCESS prints as GetPlayerProfileByPlayerIdStatus.SUCCESS,
	 * which is the form that appears in response toString output.
	 */
	public String toString() {
		return "GetPlayerProfileByPlayerIdStatus."+_name;
	}

	@Override
	public Object clone() {
		return this;
	}
}
