/*
 * Defines a fixed set of refusal outcome codes as enum-like singleton instances, each pairing a
 * name with an integer code. The private constructor appends each instance to a shared static list
 * in declaration order. fromValue and valueOf scan that list one by one and return null when
 * nothing matches. clone returns the same instance, so constants keep their identity wherever a
 * copy is taken.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class RefuseInvitationStatus  implements Serializable {
	/**
	 * This is the registry the constructor fills, and it must stay declared above the constants.
	 * Static initializers run top to bottom, so if it came later, the first constructor would add
	 * to a null list.
	 */
	private static  List<RefuseInvitationStatus>_values = new ArrayList<RefuseInvitationStatus>();


	public static RefuseInvitationStatus INVALID_PARAMETERS =new RefuseInvitationStatus("INVALID_PARAMETERS",-2);
	public static RefuseInvitationStatus INTERNAL_ERROR =new RefuseInvitationStatus("INTERNAL_ERROR",-1);
	public static RefuseInvitationStatus SUCCESS =new RefuseInvitationStatus("SUCCESS",0);
	/**
	 * No constant carries code 1, so fromValue(1) returns null.
	 */
	public static RefuseInvitationStatus UNKNOWN_INVITATION_ID =new RefuseInvitationStatus("UNKNOWN_INVITATION_ID",2);
	public static RefuseInvitationStatus ALREADY_ACCEPTED =new RefuseInvitationStatus("ALREADY_ACCEPTED",3);
	public static RefuseInvitationStatus ALREADY_REFUSED =new RefuseInvitationStatus("ALREADY_REFUSED",4);
	public static RefuseInvitationStatus NOT_THE_INVITEE =new RefuseInvitationStatus("NOT_THE_INVITEE",5);
	
	private Integer _value;
	private String _name;

	public static List<RefuseInvitationStatus> values() {
		return _values;
	}

	public Integer getValue() {
		return this._value;
	}

	public String name() {
		return this._name;
	}

	/**
	 * Returns the code, not the declaration position. SUCCESS is third in the list but ordinal()
	 * gives 0, and INVALID_PARAMETERS gives -2.
	 */
	public Integer ordinal() {
		return this._value;
	}

	private RefuseInvitationStatus(String name, final Integer value) {

		_value = value;
		_name = name;
		_values.add(this);
	}

	/**
	 * Checks constants in declaration order. A code with no constant, or a null argument, yields
	 * null.
	 */
	public static RefuseInvitationStatus fromValue(final Integer value) {
		RefuseInvitationStatus current;
		for (int j = 0; j < _values.size(); j++) {
			current = _values.get(j);
			if (current.getValue() == value)
				return current;

		}

		return null;
	}

	/**
	 * Matches the exact, case-sensitive constant name, and an unknown name yields null. A null
	 * name throws NullPointerException from name.equals, because the list is never empty once the
	 * class is initialized.
	 */
	public static RefuseInvitationStatus valueOf(final String name) {
		RefuseInvitationStatus current;
		for (int j = 0; j < _values.size(); j++) {
			current = _values.get(j);
			if (name.equals(current.name())) {
				return current;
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
		return 10179;
	}

	@Override
	public String toString() {
		return new StringBuilder("RefuseInvitationStatus.").append(_name).toString();
	}
	/**
	 * Returning this means a status copied into a cloned message is the same object as the
	 * constant.
	 */
	@Override
	public Object clone(){
		return this;
	}

}
