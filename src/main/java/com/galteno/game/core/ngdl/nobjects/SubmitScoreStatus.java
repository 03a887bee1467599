/*
 * Emulates an enum of score-submission outcomes with a class whose private constructor registers
 * each public constant in a static list, so values, fromValue and valueOf all search that one
 * registry in declaration order. Each constant carries a wire value, here from -2 to 1, and its
 * name, and clone returns the instance itself so constants stay unique and comparable by
 * reference.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

 /**
* Enumeration object SubmitScoreStatus.
*/
public class SubmitScoreStatus implements Serializable {
	/**
	 * Must stay above the constants: static fields initialise in textual order and each
	 * constructor call appends to this list, which would still be null otherwise.
	 */
	private static List<SubmitScoreStatus> _values = new ArrayList<SubmitScoreStatus>();

	public static SubmitScoreStatus INVALID_PARAMETERS = new SubmitScoreStatus("INVALID_PARAMETERS", -2); //Invalid or missing parameters
	public static SubmitScoreStatus INTERNAL_ERROR = new SubmitScoreStatus("INTERNAL_ERROR", -1);
	public static SubmitScoreStatus SUCCESS = new SubmitScoreStatus("SUCCESS", 0);
	public static SubmitScoreStatus UNKNOWN_LEADERBOARD = new SubmitScoreStatus("UNKNOWN_LEADERBOARD", 1); //The score couldn't be submitted because the leaderboard is missing


	private Integer _value;
	private String _name;

	public static List<SubmitScoreStatus> values() {
		return _values;
	}

	public Integer getValue() {
		return _value;
	}

	public String name() {
		return _name;
	}

	/**
	 * Returns the wire value, not a position, so INVALID_PARAMETERS gives -2.
	 */
	public Integer ordinal() {
		return _value;
	}

	private SubmitScoreStatus(String name, Integer value) {
		_value = value;
		_name = name;
		_values.add(this);
	}

	public static SubmitScoreStatus fromValue(Integer value) {
		for(int i=0; i<_values.size();i++) {
			SubmitScoreStatus val;
			if((val = _values.get(i)).getValue() == value) {
				return val;
			}
		}
		return null;
	}

	public static SubmitScoreStatus valueOf(String name) {
		for(int i=0; i<_values.size();i++) {
			SubmitScoreStatus val = _values.get(i);
			if(name.equals(val.name())) {
				return val;
			}
		}
		return null;
	}

	public int getDomainID() {
		return 100;
	}

	public short getSerializerID() {
		return 10044;
	}

	public String toString() {
		return "SubmitScoreStatus." + _name;
	}

	public Object clone() {
		return this;
	}

}
