package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Enum-like set of shared status instances, each identified by an integer value and a name.
 */
public class NInvitationStatus implements Serializable {

    /**
     * This list must stay declared above the constants. Static fields initialize in textual order,
     * and each constructor call adds to this list, so declaring it later would make that add fail
     * on null.
     */
    private static List<NInvitationStatus> _values = new ArrayList<NInvitationStatus>(); 
	
	public static NInvitationStatus PENDING =  new NInvitationStatus("PENDING", 0);
	public static NInvitationStatus ACCEPTED = new NInvitationStatus("ACCEPTED", 1);
	public static NInvitationStatus REFUSED = new NInvitationStatus("REFUSED", 2);
	public static NInvitationStatus EXPIRED = new NInvitationStatus("EXPIRED", 3);
	
	public static List<NInvitationStatus> values() {
		return _values;
	}
	
	private Integer _value;
	
	public Integer getValue() {
		return _value;
	}
	
	private String _name;
	
	public String name() {
		return _name;
	}
	
	public Integer ordinal() {
		return _value;
	}
    
	/**
	 * Each instance registers itself here, so values() lists them in declaration order, from
	 * PENDING (0) to EXPIRED (3).
	 */
	private NInvitationStatus(String name, Integer value) {
		_value=value;
		_name=name;
		_values.add(this);
	}
	
	public static NInvitationStatus fromValue(Integer v) {
		for (int i=0; i<_values.size(); i++) {
			NInvitationStatus item;
			if ((item=_values.get(i)).getValue()==v)
				return item;
		}
		return null;
	}
	
	public static NInvitationStatus valueOf(String name) {
		for (int i=0; i<_values.size(); i++) {
			NInvitationStatus item = _values.get(i);
			// A null name throws NullPointerException here, and an unknown name returns null.
			if (name.equals(item.name()))
				return item;
		}
		return null;
	}
	
	/**
	 * Returns the domain ID the serializable object belongs to
	 */
	public int getDomainID() {
		return 100;
	}

	/**
	 * Returns the unique id of the serializer used to serialize the
	 * serializable object
	 */
	public short getSerializerID() {
		return 13;
	}

	public String toString() {
		return new StringBuilder("NInvitationStatus.").append(_name).toString();
	}

	/**
	 * Status constants are shared instances, so the instance itself is returned.
	 */
	public Object clone() {
		return this;
	}

}
