/*
 * Models player state as a hand-written enum with two constants. Each constant's private
 * constructor appends it to a shared static list, and fromValue and valueOf scan that list to turn
 * an integer or a name back into its constant.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class PlayerState implements Serializable
{
	/**
	 * Declared before the constants because static fields initialise in textual order; if it were
	 * moved below them, the constructors would add to a null list.
	 */
	private static List<PlayerState> _values = new ArrayList<PlayerState>();
	
	public static PlayerState AVAILABLE = new PlayerState("AVAILABLE",0);
	
	public static PlayerState PLAYING = new PlayerState("PLAYING",1);
	
	public static List<PlayerState> values() {
		return _values;
	}
	
	private Integer _value;
	private String _name;
	
	public Integer getValue() {
		return _value;
	}

	public String name() {
		return _name;
	}
	
	public Integer ordinal() {
		return _value;
	}
	
	private PlayerState(String name, Integer value) {
		_value = value;
		_name = name;
		_values.add(this);
	}
	public static PlayerState fromValue(Integer value) 
	{
		for(int i=0; i<_values.size(); i++)
		{
			PlayerState item = _values.get(i);
			if(item.getValue() == value) 
			{
				return item;
			}
		}
		return null;
	}
		
	public static PlayerState valueOf(String name) 
	{
		for(int i=0; i<_values.size(); i++)
		{
			PlayerState item = _values.get(i);
			if(name.equals(item.name())) 
			{
				return item;
			}
		}
		return null;
	}
	
	public int getDomainID() {
		return 100;
	}

	public short getSerializerID() {
		return (short) 5;
	}
	
	public String toString() {
    	return  new StringBuilder("PlayerState.").append(_name).toString();
	}
    
   	/**
   	 * The constants are shared instances, so a clone is the very same object.
   	 */
   	public Object clone() {
		return this;
	}

}
