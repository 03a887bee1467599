/*
 * Enumeration-like class of results for accepting an invitation, each constant pairing a name with
 * an integer code. The codes are -2, -1, 0 and 2 through 5, so 1 maps to no constant. Each
 * constructor call appends to a static list that fromValue and valueOf search in order, returning
 * null when nothing matches.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class AcceptInvitationStatus implements Serializable{

	//VALUE LIST
	private static List<AcceptInvitationStatus> _values = new ArrayList<AcceptInvitationStatus>();
	//ELEMENTS
	public static AcceptInvitationStatus INVALID_PARAMETERS = new AcceptInvitationStatus("INVALID_PARAMETERS", -2);
	public static AcceptInvitationStatus INTERNAL_ERROR = new AcceptInvitationStatus("INTERNAL_ERROR", -1);
	public static AcceptInvitationStatus SUCCESS = new AcceptInvitationStatus("SUCCESS", 0);
	public static AcceptInvitationStatus UNKNOWN_INVITATION_ID = new AcceptInvitationStatus("UNKNOWN_INVITATION_ID", 2);
	public static AcceptInvitationStatus ALREADY_ACCEPTED = new AcceptInvitationStatus("ALREADY_ACCEPTED", 3);
	public static AcceptInvitationStatus ALREADY_REFUSED = new AcceptInvitationStatus("ALREADY_REFUSED", 4);
	public static AcceptInvitationStatus NOT_THE_INVITEE = new AcceptInvitationStatus("NOT_THE_INVITEE", 5);

	//ATTRIBUTES FOR ENUMERATION
	private Integer _value;
	private String _name;

	//GETTERS FOR ENUMERATION
	public static List<AcceptInvitationStatus> values(){
		return _values;
	}
	public Integer getValue(){
		return this._value;
	}
	public String name(){
		return this._name;
	}
	public Integer ordinal(){
		return this._value;
	}

	//CONSTRUCTOR FOR ENUMERATION
	private AcceptInvitationStatus(final String name,final Integer value){
		this._value =  value;
		this._name = name;
		// Depends on _values being initialized above the constant declarations, since static
		// fields initialize top to bottom and the constants are created during that pass.
		_values .add(this);
	}
	/**
	 * Looking up 1 returns null, because no constant was built with that code.
	 */
	public static AcceptInvitationStatus fromValue(Integer value){
		for(int i = 0; i < _values.size(); i++){
			AcceptInvitationStatus currentElement = _values.get(i);
			if(currentElement.getValue() == value){
				return currentElement;
			}
		}
		return null;
	}
	public static AcceptInvitationStatus valueOf(String name){
		for(int i = 0; i < _values.size(); i++){
			AcceptInvitationStatus currentElement = _values.get(i);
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
		// Unlike the message classes, both ids here are written as literals rather than read from
		// static constants.
		return 10176;
	}

	@Override
	public String toString(){
		return new StringBuilder()
			.append("AcceptInvitationStatus.")
			.append(this._name)
			.toString();
	}

	@Override
	public Object clone() {
		return this;
	}
}
