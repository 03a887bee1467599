/*
 * Enum-like set of outcome codes for a game chat send. Each is a named Integer registered in a
 * static list as it is constructed, with lookup by code or by name and serialization under domain
 * 100. Unlike SaveStorableStatus, code 0 is named SENT rather than SUCCESS.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class SendGameChatStatus implements Serializable {

	/**
	 * Declared before the constants because each constructor adds to it while static
	 * initialization runs from top to bottom.
	 */
	private static List<SendGameChatStatus> _values = new ArrayList<SendGameChatStatus>();

	public static SendGameChatStatus				INVALID_PARAMETERS = new SendGameChatStatus("INVALID_PARAMETERS", -2);
	public static SendGameChatStatus				INTERNAL_ERROR = new SendGameChatStatus("INTERNAL_ERROR", -1);
	public static SendGameChatStatus				SENT = new SendGameChatStatus("SENT", 0);
	public static SendGameChatStatus				FAILURE = new SendGameChatStatus("FAILURE", 1);

	public static List<SendGameChatStatus> values() {
		return _values;
	}
	private Integer				_value;
	private String				_name;
	public Integer getValue() {
		return _value;
	}
	public String name() {
		return _name;
	}
	public Integer ordinal() {
		return _value;
	}
	private SendGameChatStatus(String name, Integer newValue) {
		_value = newValue;
		_name = name;
		_values.add(this);
	}
	public static SendGameChatStatus fromValue(Integer value)
	{
		SendGameChatStatus theEnum;
		for (int i = 0; i < _values.size(); i++)
		{
			theEnum = _values.get(i);
			// A null argument matches no constant, so the loop ends and null is returned.
			if ( theEnum.getValue() == value )
			return theEnum;
		}
		return null;
	}
	public static SendGameChatStatus valueOf(String name) {
		for (int i = 0; i < _values.size(); i++) {
			SendGameChatStatus theEnum = _values.get(i);
			if (name.equals(theEnum.name()))
				return theEnum;
		}
		return null;
	}

	public int getDomainID()
	{
		return 100;
	}
	public short getSerializerID()
	{
		return 10113;
	}

	public String toString()
	{
		StringBuilder buffer = new StringBuilder("SendGameChatStatus.");
		return buffer.append(_name).toString();
	}
	
	/**
	 * Returns the same instance, so each constant stays unique and can be compared by reference.
	 */
	public Object clone() {
		return this;
	}
}
