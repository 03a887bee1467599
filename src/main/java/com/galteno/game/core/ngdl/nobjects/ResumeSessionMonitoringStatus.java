/*
 * Lists the three outcome codes for resuming session monitoring as singleton instances, each
 * registered in a static list by the private constructor. Lookups by code and by name walk that
 * list in declaration order and return null on a miss. clone hands back the same instance, so the
 * constants stay unique.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class ResumeSessionMonitoringStatus  implements Serializable {
	/**
	 * Must precede the constants: each constructor adds to this list while the static fields
	 * initialize in textual order.
	 */
	private static List<ResumeSessionMonitoringStatus>_values = new ArrayList<ResumeSessionMonitoringStatus>();


	public static ResumeSessionMonitoringStatus INVALID_PARAMETERS =new ResumeSessionMonitoringStatus("INVALID_PARAMETERS",-2);
	public static ResumeSessionMonitoringStatus INTERNAL_ERROR =new ResumeSessionMonitoringStatus("INTERNAL_ERROR",-1);
	/**
	 * RESUMED is the only non-negative code. The two negative codes match those in the other
	 * status classes shown here.
	 */
	public static ResumeSessionMonitoringStatus RESUMED =new ResumeSessionMonitoringStatus("RESUMED",0);
	
	private Integer _value;
	private String _name;

	public static List<ResumeSessionMonitoringStatus> values() {
		return _values;
	}

	public Integer getValue() {
		return this._value;
	}

	public String name() {
		return this._name;
	}

	/**
	 * Mirrors getValue, so RESUMED gives 0 and INVALID_PARAMETERS gives -2.
	 */
	public Integer ordinal() {
		return this._value;
	}

	private ResumeSessionMonitoringStatus(String name, final Integer value) {

		_value = value;
		_name = name;
		_values.add(this);
	}

	/**
	 * Any code other than -2, -1 or 0, such as 1, returns null.
	 */
	public static ResumeSessionMonitoringStatus fromValue(final Integer value) {
		ResumeSessionMonitoringStatus current;
		for (int j = 0; j < _values.size(); j++) {
			current = _values.get(j);
			if (current.getValue() == value)
				return current;

		}

		return null;
	}

	/**
	 * Unknown or differently cased names return null. A null name throws NullPointerException.
	 */
	public static ResumeSessionMonitoringStatus valueOf(final String name) {
		ResumeSessionMonitoringStatus current;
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
		return 10164;
	}

	@Override
	public String toString() {
		return new StringBuilder("ResumeSessionMonitoringStatus.").append(_name).toString();
	}
	@Override
	public Object clone(){
		return this;
	}

}
