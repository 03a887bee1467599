/*
 * Holds the four password-reset outcomes as shared instances of a class rather than a Java enum.
 * Each instance pairs a name with an integer code. The private constructor appends every instance
 * to one static list, and valueOf, fromValue and values all scan that list, so the static block
 * must create the list before it builds any instance.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class ForgotPasswordStatus implements Serializable {

	/**
	 * Scans by name in list order. name must not be null because equals is called on it, and an
	 * unknown name returns null rather than throwing.
	 */
	public static ForgotPasswordStatus valueOf(String name) {
		ForgotPasswordStatus status;
		for (int i = 0; i < _values.size(); i++) {
			status = _values.get(i);
			if (name.equals(status.name())) {
				return status;
			}
		}
		return null;
	}

	/**
	 * Scans in construction order, so fromValue(0) passes -2 and -1 and then matches SUCCESS at
	 * index 2; a code with no entry, such as 2, returns null.
	 */
	public static ForgotPasswordStatus fromValue(Integer value) {
		ForgotPasswordStatus status;
		for (int i = 0; i < _values.size(); i++) {
			status = _values.get(i);
			if (status.getValue() == value) {
				return status;
			}
		}
		return null;
	}

	public static List<ForgotPasswordStatus> values() {
		return _values;
	}

	public Integer getValue() {
		return _value;
	}

	public String name() {
		return _name;
	}

	/**
	 * Returns the assigned code, not the list position, so INVALID_PARAMETERS reports -2.
	 */
	public Integer ordinal() {
		return _value;
	}

	public String toString() {
		return "ForgotPasswordStatus." + _name;
	}

	/**
	 * Each instance is a shared constant, so cloning returns the same object.
	 */
	public Object clone() {
		return this;
	}

	public int getDomainID() {
		return 100;
	}

	public short getSerializerID() {
		return 10008;
	}

	private static List<ForgotPasswordStatus> _values;
	public static ForgotPasswordStatus INVALID_CREDENTIALS;
	public static ForgotPasswordStatus INTERNAL_ERROR;
	public static ForgotPasswordStatus INVALID_PARAMETERS;
	public static ForgotPasswordStatus SUCCESS;

	static {
		// Must run before the constructors below, because each constructor adds itself to this
		// list.
		_values = new ArrayList<ForgotPasswordStatus>();
		INVALID_PARAMETERS = new ForgotPasswordStatus("INVALID_PARAMETERS", -2);
		INTERNAL_ERROR = new ForgotPasswordStatus("INTERNAL_ERROR", -1);
		SUCCESS = new ForgotPasswordStatus("SUCCESS", 0);
		INVALID_CREDENTIALS = new ForgotPasswordStatus("INVALID_CREDENTIALS", 1);

	}

	private Integer _value;
	private String _name;

	private ForgotPasswordStatus(String name, Integer value) {
		_value = value;
		_name = name;
		_values.add(this);
	}
}
