/*
 * Lists the three outcome codes for saving a player profile as singleton constants, each
 * registered in a static list by the private constructor. fromValue maps a code back to its
 * constant, valueOf maps a name, and both return null when nothing matches. getValue and ordinal
 * return the same number.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class SavePlayerProfileStatus implements Serializable {

    /**
     * Exposes the live registry; after class initialization it holds INVALID_PARAMETERS,
     * INTERNAL_ERROR and SUCCESS in that order.
     */
    public static List<SavePlayerProfileStatus> values() { return _values; }
    public Integer getValue() { return _value; }
    public String name() { return _name; }
    public Integer ordinal() { return _value; }
    private SavePlayerProfileStatus(String name, Integer value) {
        _value = value;
        _name = name;
        _values.add(this);
    }
    public static SavePlayerProfileStatus fromValue(Integer value) {
        for (int i=0; i<_values.size();i++) {
            SavePlayerProfileStatus status = _values.get(i);
            if (status.getValue() == value)
                return status;
        }
        return null;
    }
    /**
     * Example: valueOf("SUCCESS") returns SUCCESS, while valueOf("success") returns null because
     * String.equals is case-sensitive.
     */
    public static SavePlayerProfileStatus valueOf(String name) {
        for (int i=0; i<_values.size();i++) {
            SavePlayerProfileStatus status = _values.get(i);
            if (name.equals(status.name()))
                return status;
        }
        return null;
    }
    private String _name;
    private Integer _value;
    private static List<SavePlayerProfileStatus> _values = 
                        new ArrayList<SavePlayerProfileStatus>();
    public static SavePlayerProfileStatus 
         INVALID_PARAMETERS = new SavePlayerProfileStatus("INVALID_PARAMETERS", -2);
    public static SavePlayerProfileStatus 
         INTERNAL_ERROR = new SavePlayerProfileStatus("INTERNAL_ERROR", -1);
    public static SavePlayerProfileStatus 
                      SUCCESS = new SavePlayerProfileStatus("SUCCESS", 0);
  	
		@Override
		public int getDomainID() {
			return 100;
		}
		@Override
		public short getSerializerID() {
			return 10014;
		}
    /**
     * Prefixes the class name, so SUCCESS prints as SavePlayerProfileStatus.SUCCESS.
     */
    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder("SavePlayerProfileStatus.");
        ret.append(_name);
        return ret.toString();
    }

    public Object clone() {
        return this;
    }
}
