/*
 * Enum-like outcome codes for the player-list chat send: INVALID_PARAMETERS -2, INTERNAL_ERROR -1,
 * SENT 0 and FAILURE 1. Each is registered in a static list as it is built, with lookup by code or
 * by name and serialization under domain 100 with serializer id 10929.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class SendGameChatToPlayerListStatus implements Serializable {

	/**
	 * Has to be initialized before the constants below, whose constructors append to it in
	 * declaration order.
	 */
	private static List<SendGameChatToPlayerListStatus> _values = new ArrayList<SendGameChatToPlayerListStatus>();

	public static SendGameChatToPlayerListStatus				INVALID_PARAMETERS = new SendGameChatToPlayerListStatus("INVALID_PARAMETERS", -2);
	public static SendGameChatToPlayerListStatus				INTERNAL_ERROR = new SendGameChatToPlayerListStatus("INTERNAL_ERROR", -1);
	public static SendGameChatToPlayerListStatus				SENT = new SendGameChatToPlayerListStatus("SENT", 0);
	public static SendGameChatToPlayerListStatus				FAILURE = new SendGameChatToPlayerListStatus("FAILURE", 1);

	public static List<SendGameChatToPlayerListStatus> values() {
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
	/**
	 * Returns the assigned code, not the declaration position: ordinal() of INVALID_PARAMETERS is
	 * -2 even though it is listed first.
	 */
	public Integer ordinal() {
		return _value;
	}
	private SendGameChatToPlayerListStatus(String name, Integer newValue) {
		_value = newValue;
		_name = name;
		_values.add(this);
	}
	public static SendGameChatToPlayerListStatus fromValue(Integer value)
	{
		SendGameChatToPlayerListStatus theEnum;
		for (int i = 0; i < _values.size(); i++)
		{
			theEnum = _values.get(i);
			if ( theEnum.getValue() == value )
			return theEnum;
		}
		return null;
	}
	/**
	 * Matching is case-sensitive through String.equals, so "sent" returns null while "SENT"
	 * returns SENT.
	 */
	public static SendGameChatToPlayerListStatus valueOf(String name) {
		for (int i = 0; i < _values.size(); i++) {
			SendGameChatToPlayerListStatus theEnum = _values.get(i);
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
		return 10929;
	}

	public String toString()
	{
		StringBuilder buffer = new StringBuilder("SendGameChatToPlayerListStatus.");
		return buffer.append(_name).toString();
	}
	
	public Object clone() {
		return this;
	}
}
