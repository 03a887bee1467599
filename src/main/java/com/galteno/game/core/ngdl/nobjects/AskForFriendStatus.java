/*
 * Defines the closed set of result codes for a friend request as named instances with integer
 * values from -2 to 6, with 4 left unassigned. The private constructor registers each instance in
 * a static list during class initialization, and values, fromValue and valueOf read that list in
 * declaration order.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class AskForFriendStatus implements Serializable
{
	/**
	 * Kept above the constants: their constructors append here while static initialization runs
	 * top to bottom.
	 */
	private static List<AskForFriendStatus> _values = new ArrayList<AskForFriendStatus>();
	public static AskForFriendStatus INVALID_PARAMETERS = new AskForFriendStatus("INVALID_PARAMETERS",-2);
	public static AskForFriendStatus INTERNAL_ERROR = new AskForFriendStatus("INTERNAL_ERROR",-1);
	/**
	 * Value 0 here is AUTHENTICATION_REQUIRED, not a success code, unlike value 0 in
	 * AchieveStatus.
	 */
	public static AskForFriendStatus AUTHENTICATION_REQUIRED = new AskForFriendStatus("AUTHENTICATION_REQUIRED",0);
	public static AskForFriendStatus ALREADY_FRIENDS = new AskForFriendStatus("ALREADY_FRIENDS",1);
	public static AskForFriendStatus PLAYER_NOT_EXISTS = new AskForFriendStatus("PLAYER_NOT_EXISTS",2);
	public static AskForFriendStatus HAVE_PENDING_INVITATION = new AskForFriendStatus("HAVE_PENDING_INVITATION",3);
	public static AskForFriendStatus PENDING = new AskForFriendStatus("PENDING",5);
	public static AskForFriendStatus CANT_INVITE_YOURSELF = new AskForFriendStatus("CANT_INVITE_YOURSELF",6);

	private Integer _value;
	private String _name;

	public static List<AskForFriendStatus> values()
	{
		return _values;
	}

	public Integer getValue() 
	{
		return _value;
	}

	public String name() 
	{
		return _name;
	}

	public Integer ordinal() 
	{
		return _value;
	}


	private AskForFriendStatus( String name, Integer value ) 
	{
		_value = value;
		_name=name;
		_values.add(this);
	}

	public static AskForFriendStatus fromValue(Integer value) 
	{
		AskForFriendStatus tmp;
		for(int ii=0;ii<_values.size();ii++)
		{
			tmp = _values.get(ii);
			if(tmp.getValue() == value)
				return tmp;
		}
		return null;
	}

	/**
	 * Matching is exact and case-sensitive through String.equals: valueOf("PENDING") returns
	 * PENDING, an unknown name returns null, and a null name throws NullPointerException.
	 */
	public static AskForFriendStatus valueOf(String name) 
	{
		AskForFriendStatus tmp;
		for(int ii=0;ii<_values.size();ii++)
		{
			tmp = _values.get(ii);
			if(name.equals(tmp.name()))
				return tmp;
		}
		return null;
	}

	public int getDomainID()
	{
		return 100;
	}

	public short getSerializerID()
	{
		return 12000;
	}

	
	/**
	 * Prefixes the type name, so PENDING prints as "AskForFriendStatus.PENDING"; name() gives the
	 * bare name.
	 */
	public String toString()
	{
		String res = new String();
		res+="AskForFriendStatus.";
		res += _name;
		return res; 
	}

	
	public Object clone()
	{
		return this;
	}

}
