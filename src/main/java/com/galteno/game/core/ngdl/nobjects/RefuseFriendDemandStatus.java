/*
 * Defines six status constants, numbered -2 to 3, as a hand-written enum. Each constant's
 * constructor appends it to a static list. values returns that list, and fromValue and valueOf
 * scan it in declaration order to map a number or a name back to its constant, returning null when
 * nothing matches.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class RefuseFriendDemandStatus implements Serializable
{
	/**
	 * Must precede the constants: static initialisers run top to bottom, and the constructors add
	 * to this list.
	 */
	private static List<RefuseFriendDemandStatus> _values = new ArrayList<RefuseFriendDemandStatus>();
	
	public static RefuseFriendDemandStatus INVALID_PARAMETERS = new RefuseFriendDemandStatus("INVALID_PARAMETERS",-2);
	
	public static RefuseFriendDemandStatus INTERNAL_ERROR = new RefuseFriendDemandStatus("INTERNAL_ERROR",-1);
	
	public static RefuseFriendDemandStatus AUTHENTICATION_REQUIRED = new RefuseFriendDemandStatus("AUTHENTICATION_REQUIRED",0);
	
	public static RefuseFriendDemandStatus UNKNOWN_FRIEND_DEMAND = new RefuseFriendDemandStatus("UNKNOWN_FRIEND_DEMAND",1);
	
	public static RefuseFriendDemandStatus SUCCESS = new RefuseFriendDemandStatus("SUCCESS",2);
	
	public static RefuseFriendDemandStatus FAILURE = new RefuseFriendDemandStatus("FAILURE",3);
	
	public static List<RefuseFriendDemandStatus> values() {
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
	
	/**
	 * Returns the assigned number, not the declaration position, so INVALID_PARAMETERS gives -2
	 * even though it is first in the list.
	 */
	public Integer ordinal() {
		return _value;
	}
	
	private RefuseFriendDemandStatus(String name, Integer value) {
		_value = value;
		_name = name;
		_values.add(this);
	}
	public static RefuseFriendDemandStatus fromValue(Integer value) 
	{
		for(int i=0; i<_values.size(); i++)
		{
			RefuseFriendDemandStatus item = _values.get(i);
			if(item.getValue() == value) 
			{
				return item;
			}
		}
		return null;
	}
		
	/**
	 * A null name throws NullPointerException, since equals is called on it; an unknown name
	 * returns null.
	 */
	public static RefuseFriendDemandStatus valueOf(String name) 
	{
		for(int i=0; i<_values.size(); i++)
		{
			RefuseFriendDemandStatus item = _values.get(i);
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
		return (short) 10041;
	}
	
	public String toString() {
    	return  new StringBuilder("RefuseFriendDemandStatus.").append(_name).toString();
	}
    
   	public Object clone() {
		return this;
	}

}
