/*
 * Enumeration of join outcomes whose constants add themselves to _values as they are constructed.
 * fromValue and valueOf search that list in declaration order. The domain id is taken from
 * JoinGameResponse, so both report the same domain.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class JoinGameStatus implements Serializable 
{

	/**
	 * Declared before the constants, so it already exists when each constructor adds to it.
	 */
	private static List<JoinGameStatus> _values = new ArrayList<JoinGameStatus>();
	public static JoinGameStatus INVALID_PARAMETERS = new JoinGameStatus("INVALID_PARAMETERS", -2); 
	public static JoinGameStatus INTERNAL_ERROR = new JoinGameStatus("INTERNAL_ERROR", -1); 
	public static JoinGameStatus ACCEPTED = new JoinGameStatus("ACCEPTED", 0); 
	public static JoinGameStatus REJECTED_NO_MORE_SEAT = new JoinGameStatus("REJECTED_NO_MORE_SEAT", 1); 
	public static JoinGameStatus GAME_NOT_FOUND = new JoinGameStatus("GAME_NOT_FOUND", 2); 
	public static JoinGameStatus ALREADY_IN_GAME = new JoinGameStatus("ALREADY_IN_GAME", 3); 
	public static JoinGameStatus REJECTED = new JoinGameStatus("REJECTED", 4); 
         	
	/**
	 * Returns the internal list itself, so adding or removing entries here changes what fromValue
	 * and valueOf find.
	 */
	public static List<JoinGameStatus> values() {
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
	
	private Integer _value;
	private String _name;

	private JoinGameStatus(String name, Integer value) 
	{
		_value = value;
		_name = name;
		_values.add(this);
	}

	/**
	 * Matches on the assigned value: 1 gives REJECTED_NO_MORE_SEAT and 5 gives null.
	 */
	public static JoinGameStatus fromValue(Integer value) 
	{
		for (int i = 0; i < _values.size(); i++) 
		{
			JoinGameStatus enum_ = _values.get(i);;
			if (enum_.getValue() == value) { 
				return enum_; 
			} 
		} 
		return null;
	}
	
	public static JoinGameStatus valueOf(String name) 
	{
		for (int i = 0; i < _values.size(); i++) 
		{
			JoinGameStatus enum_ = _values.get(i);
			if (name.equals(enum_.name()) )  { 
				
				return enum_; 
				
			} 
		} 
		return null;
	}

    public int getDomainID() {
	return JoinGameResponse.domainID;
    }

    public short getSerializerID() {
	return (short)10074;
    }
    
	public String toString()
	{	
		return new StringBuilder("JoinGameStatus.").append(_name).toString();
	} // end of toString() 
	
	/**
	 * Returns the same instance, so a cloned message still holds the shared constant.
	 */
	public Object clone() 
	{
		return this;
	}
}
