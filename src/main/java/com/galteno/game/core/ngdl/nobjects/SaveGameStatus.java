/*
 * Enumerates the outcome codes for saving a game as fixed singleton constants held in a static
 * registry list. The private constructor appends each instance to that list as its static field
 * initializes, and the lookup methods walk the list linearly. The codes are not contiguous:
 * SUCCESS is 0 and UNKNOWN_GAME_ID is 4.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class SaveGameStatus implements Serializable {

    public static List<SaveGameStatus> values() { return _values; }
    public Integer getValue() { return _value; }
    public String name() { return _name; }
    public Integer ordinal() { return _value; }
    private SaveGameStatus(String name, Integer value) {
        _value = value;
        _name = name;
        _values.add(this);
    }
    public static SaveGameStatus fromValue(Integer value) {
        for (int i=0; i<_values.size();i++) {
            SaveGameStatus status = _values.get(i);
            if (status.getValue() == value)
                return status;
        }
        return null;
    }
    /**
     * name must be non-null, since equals is called on it; an unknown name gives null.
     */
    public static SaveGameStatus valueOf(String name) {
        for (int i=0; i<_values.size();i++) {
            SaveGameStatus status = _values.get(i);
            if (name.equals(status.name()))
                return status;
        }
        return null;
    }
    private String _name;
    private Integer _value;
    /**
     * Declared before the constants because each constructor call appends to it during static
     * initialization.
     */
    private static List<SaveGameStatus> _values = 
                        new ArrayList<SaveGameStatus>();
    public static SaveGameStatus 
         INVALID_PARAMETERS = new SaveGameStatus("INVALID_PARAMETERS", -2);
    public static SaveGameStatus 
         INTERNAL_ERROR = new SaveGameStatus("INTERNAL_ERROR", -1);
    public static SaveGameStatus 
                      SUCCESS = new SaveGameStatus("SUCCESS", 0);
    public static SaveGameStatus 
                      UNKNOWN_GAME_ID = new SaveGameStatus("UNKNOWN_GAME_ID", 4);
  	
		@Override
		public int getDomainID() {
			return 100;
		}
		@Override
		public short getSerializerID() {
			return 10143;
		}
    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder("SaveGameStatus.");
        ret.append(_name);
        return ret.toString();
    }

    /**
     * Returns this instance so a cloned message keeps the same constant and identity checks
     * against SUCCESS and the others still hold.
     */
    public Object clone() {
        return this;
    }
}
