/*
 * Defines a closed set of named integer status codes, an enum-like class whose only instances are
 * the four public static constants. Each constructor call registers the new instance in a shared
 * static list, and values(), fromValue and valueOf all read that list, so lookups see constants in
 * declaration order.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class SaveAsGhostStatus implements Serializable {

    /**
     * Returns the registration list itself, not a copy, so adding or removing entries through it
     * changes what fromValue and valueOf can find.
     */
    public static List<SaveAsGhostStatus> values() { return _values; }
    public Integer getValue() { return _value; }
    public String name() { return _name; }
    /**
     * Returns the code, not a declaration position: INVALID_PARAMETERS gives -2 and FAILURE gives
     * 1.
     */
    public Integer ordinal() { return _value; }
    private SaveAsGhostStatus(String name, Integer value) {
        _value = value;
        _name = name;
        _values.add(this);
    }
    /**
     * Scans in declaration order and returns null when no constant matches.
     */
    public static SaveAsGhostStatus fromValue(Integer value) {
        for (int i=0; i<_values.size();i++) {
            SaveAsGhostStatus status = _values.get(i);
            if (status.getValue() == value)
                return status;
        }
        return null;
    }
    public static SaveAsGhostStatus valueOf(String name) {
        for (int i=0; i<_values.size();i++) {
            SaveAsGhostStatus status = _values.get(i);
            if (name.equals(status.name()))
                return status;
        }
        return null;
    }
    private String _name;
    private Integer _value;
    /**
     * Must stay above the constants: static initializers run in textual order, and each
     * constructor adds to this list, which would still be null if it were declared later.
     */
    private static List<SaveAsGhostStatus> _values = 
                        new ArrayList<SaveAsGhostStatus>();
    public static SaveAsGhostStatus 
         INVALID_PARAMETERS = new SaveAsGhostStatus("INVALID_PARAMETERS", -2);
    public static SaveAsGhostStatus 
         INTERNAL_ERROR = new SaveAsGhostStatus("INTERNAL_ERROR", -1);
    public static SaveAsGhostStatus 
                      SUCCESS = new SaveAsGhostStatus("SUCCESS", 0);
    public static SaveAsGhostStatus 
                      FAILURE = new SaveAsGhostStatus("FAILURE", 1);
  	
		@Override
		public int getDomainID() {
			return 100;
		}
		@Override
		public short getSerializerID() {
			return 10104;
		}
    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder("SaveAsGhostStatus.");
        ret.append(_name);
        return ret.toString();
    }

    public Object clone() {
        return this;
    }
}
