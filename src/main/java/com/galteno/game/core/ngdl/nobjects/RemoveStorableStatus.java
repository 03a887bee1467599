/*
 * Enumerates four outcome codes for a storable removal as singleton instances. A private
 * constructor builds each one and appends it to a static list. fromValue and valueOf search that
 * list in declaration order and return null when nothing matches. clone returns the instance
 * itself, so reference comparisons keep working on copies of responses.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class RemoveStorableStatus  implements Serializable {
	/**
	 * Declared before the constants so the list exists when their constructors add to it.
	 */
	private static List<RemoveStorableStatus>_values = new ArrayList<RemoveStorableStatus>();


	public static RemoveStorableStatus INVALID_PARAMETERS =new RemoveStorableStatus("INVALID_PARAMETERS",-2);
	public static RemoveStorableStatus INTERNAL_ERROR =new RemoveStorableStatus("INTERNAL_ERROR",-1);
	public static RemoveStorableStatus SUCCESS =new RemoveStorableStatus("SUCCESS",0);
	public static RemoveStorableStatus FAILURE =new RemoveStorableStatus("FAILURE",1);
	
	private Integer _value;
	private String _name;

	/**
	 * Returns the registry itself, not a copy. Any change made through it changes what fromValue
	 * and valueOf can find.
	 */
	public static List<RemoveStorableStatus> values() {
		return _values;
	}

	public Integer getValue() {
		return this._value;
	}

	public String name() {
		return this._name;
	}

	/**
	 * Same as getValue. FAILURE gives 1 and INTERNAL_ERROR gives -1, not their list positions 3
	 * and 1.
	 */
	public Integer ordinal() {
		return this._value;
	}

	private RemoveStorableStatus(String name, final Integer value) {

		_value = value;
		_name = name;
		_values.add(this);
	}

	public static RemoveStorableStatus fromValue(final Integer value) {
		RemoveStorableStatus current;
		for (int j = 0; j < _values.size(); j++) {
			current = _values.get(j);
			if (current.getValue() == value)
				return current;

		}

		return null;
	}

	public static RemoveStorableStatus valueOf(final String name) {
		RemoveStorableStatus current;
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
		return 10131;
	}

	@Override
	public String toString() {
		return new StringBuilder("RemoveStorableStatus.").append(_name).toString();
	}
	@Override
	public Object clone(){
		return this;
	}

}
