/*
 * A hand-built enumeration of invite outcomes. Each constant registers itself in _values during
 * class initialization, and the static lookups scan that list in declaration order to map a wire
 * integer or a name back to its constant.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class InvitePlayerStatus implements Serializable 
{

	/**
	 * Must stay declared above the constants, or it is still null when their constructors call
	 * add.
	 */
	private static List<InvitePlayerStatus> _values = new ArrayList<InvitePlayerStatus>();
	public static InvitePlayerStatus INVALID_PARAMETERS = new InvitePlayerStatus("INVALID_PARAMETERS", -2); 
	public static InvitePlayerStatus INTERNAL_ERROR = new InvitePlayerStatus("INTERNAL_ERROR", -1); 
	public static InvitePlayerStatus SUCCESS = new InvitePlayerStatus("SUCCESS", 0); 
	public static InvitePlayerStatus UNKNOWN_PLAYER_ID = new InvitePlayerStatus("UNKNOWN_PLAYER_ID", 2); 
        	
	public static List<InvitePlayerStatus> values() {
		return _values;
	}
	
	public Integer getValue() {
		return _value;
	}
	
	public String name() {
		return _name;
	}
	
	/**
	 * Returns the assigned value, not the declaration position: UNKNOWN_PLAYER_ID is declared
	 * fourth but gives 2.
	 */
	public Integer ordinal() { 
		return _value; 
	} 
	
	private Integer _value;
	private String _name;

	private InvitePlayerStatus(String name, Integer value) 
	{
		_value = value;
		_name = name;
		_values.add(this);
	}

	/**
	 * Returns null when no constant carries the value, for example 1.
	 */
	public static InvitePlayerStatus fromValue(Integer value) 
	{
		for (int i = 0; i < _values.size(); i++) 
		{
			InvitePlayerStatus enum_ = _values.get(i);;
			if (enum_.getValue() == value) { 
				return enum_; 
			} 
		} 
		return null;
	}
	
	/**
	 * A null name throws NullPointerException, because equals is called on it.
	 */
	public static InvitePlayerStatus valueOf(String name) 
	{
		for (int i = 0; i < _values.size(); i++) 
		{
			InvitePlayerStatus enum_ = _values.get(i);
			if (name.equals(enum_.name()) )  { 
				
				return enum_; 
				
			} 
		} 
		return null;
	}

    public int getDomainID() {
	return InvitePlayerResponse.domainID;
    }

    public short getSerializerID() {
	return (short)10170;
    }
    
	public String toString()
	{	
		return new StringBuilder("InvitePlayerStatus.").append(_name).toString();
	} // end of toString() 
	
	public Object clone() 
	{
		return this;
	}
}
