/*
 * Lists four player statuses as an enum-like class whose private constructor registers each
 * instance, giving values 0 to 3 in declaration order.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class NebulaPlayerStatus implements Serializable {

	/**
	 * Initialized before the constants because it is declared first; moving it below them would
	 * make each constructor's add fail.
	 */
	private static List <NebulaPlayerStatus > _values = new ArrayList <NebulaPlayerStatus >();

	public static NebulaPlayerStatus CONNECTED = new NebulaPlayerStatus("CONNECTED",0);
	public static NebulaPlayerStatus SWITCHING = new NebulaPlayerStatus("SWITCHING",1);
	public static NebulaPlayerStatus BALANCING = new NebulaPlayerStatus("BALANCING",2);
	public static NebulaPlayerStatus DISCONNECTED = new NebulaPlayerStatus("DISCONNECTED",3);
	private Integer _value;
	private String _name;

	public static List<NebulaPlayerStatus> values() {
	return _values;
	}

	
	public Integer getValue() {
		return _value;
	}
	
	public String name() {
		return _name;
	}
	
	/**
	 * Mirrors getValue, so ordinal reports the assigned number rather than a position computed by
	 * the runtime.
	 */
	public Integer ordinal() {
		return _value;
	}
	
	
	private NebulaPlayerStatus(String name, Integer value) {
		this._value = value;
		this._name = name;
		_values.add(this);
	}

	public static NebulaPlayerStatus fromValue(Integer value) {
		for (int i = 0; i<_values.size(); i++) {
			NebulaPlayerStatus status =  _values.get(i);
			// Scans CONNECTED, SWITCHING, BALANCING and DISCONNECTED in turn; fromValue(2) returns
			// BALANCING, and an unlisted value such as 7 returns null.
			if (status.getValue() == value) return status;
		}
		return null;
	}
	
	public static NebulaPlayerStatus valueOf(String name) {
		for (int i = 0; i<_values.size(); i++) {
			NebulaPlayerStatus status =  _values.get(i);
			if (name.equals(status.name())) return status;
		}
		return null;
	}

	
	//Serializable methods
	
	public int getDomainID() {
		return 102;
	}
	
	public short getSerializerID() {
		return 5;
	}
	
	public String toString() {
		return "NebulaPlayerStatus."+_name;
	}
	
	public Object clone() {
		return this;
	}


}
