/*
 * Enumeration-like class of outcomes for accepting a friend demand, each constant pairing a name
 * with an integer code from -2 to 3. Constructing a constant appends it to a static list. values,
 * fromValue and valueOf scan that list in declaration order, and lookups that find nothing return
 * null.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class AcceptFriendDemandStatus implements Serializable{

	//VALUE LIST
	private static List<AcceptFriendDemandStatus> _values = new ArrayList<AcceptFriendDemandStatus>();
	//ELEMENTS
	public static AcceptFriendDemandStatus INVALID_PARAMETERS = new AcceptFriendDemandStatus("INVALID_PARAMETERS", -2);
	public static AcceptFriendDemandStatus INTERNAL_ERROR = new AcceptFriendDemandStatus("INTERNAL_ERROR", -1);
	public static AcceptFriendDemandStatus AUTHENTICATION_REQUIRED = new AcceptFriendDemandStatus("AUTHENTICATION_REQUIRED", 0);
	public static AcceptFriendDemandStatus UNKNOWN_FRIEND_DEMAND = new AcceptFriendDemandStatus("UNKNOWN_FRIEND_DEMAND", 1);
	public static AcceptFriendDemandStatus SUCCESS = new AcceptFriendDemandStatus("SUCCESS", 2);
	public static AcceptFriendDemandStatus FAILURE = new AcceptFriendDemandStatus("FAILURE", 3);

	//ATTRIBUTES FOR ENUMERATION
	private Integer _value;
	private String _name;

	//GETTERS FOR ENUMERATION
	public static List<AcceptFriendDemandStatus> values(){
		// Returns the live static list, so a caller that adds or removes entries changes what
		// fromValue and valueOf see.
		return _values;
	}
	public Integer getValue(){
		return this._value;
	}
	public String name(){
		return this._name;
	}
	public Integer ordinal(){
		// Gives the integer code rather than a position: INVALID_PARAMETERS yields -2.
		return this._value;
	}

	//CONSTRUCTOR FOR ENUMERATION
	private AcceptFriendDemandStatus(final String name,final Integer value){
		this._value =  value;
		this._name = name;
		// Registers the constant in declaration order; this works only because _values is
		// initialized above the constants, since static initializers run top to bottom.
		_values .add(this);
	}
	public static AcceptFriendDemandStatus fromValue(Integer value){
		for(int i = 0; i < _values.size(); i++){
			AcceptFriendDemandStatus currentElement = _values.get(i);
			if(currentElement.getValue() == value){
				return currentElement;
			}
		}
		return null;
	}
	/**
	 * Matches the exact, case-sensitive name, for example "SUCCESS"; a null name throws
	 * NullPointerException from name.equals.
	 */
	public static AcceptFriendDemandStatus valueOf(String name){
		for(int i = 0; i < _values.size(); i++){
			AcceptFriendDemandStatus currentElement = _values.get(i);
			if(name.equals(currentElement.name())){
				return currentElement;
			}
		}
		return null;
	}
	@Override
	public int getDomainID() {
		return 100;
	}

	@Override
	public short getSerializerID() {
		return 10038;
	}

	@Override
	public String toString(){
		return new StringBuilder()
			.append("AcceptFriendDemandStatus.")
			.append(this._name)
			.toString();
	}

	@Override
	public Object clone() {
		// Returns this because each constant is a single shared instance.
		return this;
	}
}
