/*
 * Defines a closed set of status constants, each an instance pairing a name with an integer value.
 * Creating a constant appends it to a static registry in declaration order, and values, fromValue
 * and valueOf all read or scan that one list.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class GetInvitationsStatus implements Serializable {
	/**
	 * This is declared before the constants, so it is initialized first; the constructor appends
	 * to it, and a later declaration would leave it null while the constants are built.
	 */
	private static List<GetInvitationsStatus> _values = new ArrayList<GetInvitationsStatus>();

	//Enum values
	public static GetInvitationsStatus INVALID_PARAMETERS = new GetInvitationsStatus("INVALID_PARAMETERS",-2);
	public static GetInvitationsStatus INTERNAL_ERROR = new GetInvitationsStatus("INTERNAL_ERROR",-1);
	public static GetInvitationsStatus SUCCESS = new GetInvitationsStatus("SUCCESS",0);
	public static GetInvitationsStatus INVALID_QUERY = new GetInvitationsStatus("INVALID_QUERY",1);

	private Integer _value;
	private String _name;

	public static List<GetInvitationsStatus> values() {
		return _values;
	}

	public Integer getValue() {
		return _value;
	}

	public String name() {
		return _name;
	}

	
	/**
	 * Returns the assigned value, not a position: INVALID_PARAMETERS yields -2, not 0.
	 */
	public Integer ordinal() {
		return _value;
	}

	private GetInvitationsStatus(String name, Integer value) {
		this._value = value;
		this._name = name;
		_values.add(this);
	}

	/**
	 * Returns the first constant whose value matches, or null when none does; for example, 5 gives
	 * null.
	 */
	public static GetInvitationsStatus fromValue(Integer value) {
		GetInvitationsStatus val = null;
		for ( int i = 0; i < _values.size(); i++ ) {
			if ( (val = _values.get(i)).getValue() == value )
				return val;
		}
		return null;
	}
	
	public static GetInvitationsStatus valueOf(String name) {
		GetInvitationsStatus val = null;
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
		return 10173;
	}
	public String toString() {
		return "GetInvitationsStatus."+_name;
	}

	@Override
	public Object clone() {
		return this;
	}
}
