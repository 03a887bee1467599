/*
 * Emulates an enum of third-party login outcomes: a private constructor appends each public
 * constant to a static list, and values, fromValue and valueOf search that list in declaration
 * order. Wire values are not contiguous, running -2, -1, 0, 1, 2 and then jumping to 6 and 7, so
 * ordinal returns that value rather than a position.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

 /**
* Enumeration object ThirdPartyLoginStatus.
*/
public class ThirdPartyLoginStatus implements Serializable {
	/**
	 * Declared before the constants because static fields initialise in textual order and each
	 * constructor appends to this list.
	 */
	private static List<ThirdPartyLoginStatus> _values = new ArrayList<ThirdPartyLoginStatus>();

	public static ThirdPartyLoginStatus INVALID_PARAMETERS = new ThirdPartyLoginStatus("INVALID_PARAMETERS", -2); //Invalid or missing parameters
	public static ThirdPartyLoginStatus INTERNAL_ERROR = new ThirdPartyLoginStatus("INTERNAL_ERROR", -1);
	public static ThirdPartyLoginStatus CONNECTED = new ThirdPartyLoginStatus("CONNECTED", 0); //The user was successfully connected
	public static ThirdPartyLoginStatus INVALID_LOGIN = new ThirdPartyLoginStatus("INVALID_LOGIN", 1); //The login didn't work 
	public static ThirdPartyLoginStatus ALREADY_CONNECTED = new ThirdPartyLoginStatus("ALREADY_CONNECTED", 2); //The user is already connected
	public static ThirdPartyLoginStatus INVALID_TOKEN = new ThirdPartyLoginStatus("INVALID_TOKEN", 6); //The third party token is not valid
	public static ThirdPartyLoginStatus TOKEN_EXPIRED = new ThirdPartyLoginStatus("TOKEN_EXPIRED", 7); //The third party token has expired


	private Integer _value;
	private String _name;

	public static List<ThirdPartyLoginStatus> values() {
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

	private ThirdPartyLoginStatus(String name, Integer value) {
		_value = value;
		_name = name;
		_values.add(this);
	}

	/**
	 * Walks the registry from the start, so fromValue(3), which no constant carries, scans all
	 * seven and returns null.
	 */
	public static ThirdPartyLoginStatus fromValue(Integer value) {
		for(int i=0; i<_values.size();i++) {
			ThirdPartyLoginStatus val;
			if((val = _values.get(i)).getValue() == value) {
				return val;
			}
		}
		return null;
	}

	/**
	 * A null name throws NullPointerException at name.equals; an unknown name such as "connected"
	 * returns null because matching is case-sensitive.
	 */
	public static ThirdPartyLoginStatus valueOf(String name) {
		for(int i=0; i<_values.size();i++) {
			ThirdPartyLoginStatus val = _values.get(i);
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
		return 10140;
	}

	public String toString() {
		return "ThirdPartyLoginStatus." + _name;
	}

	/**
	 * Returns the same instance so constants stay unique and can be compared by reference.
	 */
	public Object clone() {
		return this;
	}

}
