/*
 * Hand-built enumeration of outcomes for updating a storable: four constants, each with a name and
 * an integer code from -2 to 1, registered in a static list in declaration order that values,
 * fromValue and valueOf all search.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class UpdateStorableStatus implements Serializable
{
    /**
     * Declared ahead of the constants because each constructor appends to it and static fields
     * initialise top to bottom; declared later, it would still be null.
     */
    private static List<UpdateStorableStatus> _values = new ArrayList<UpdateStorableStatus>();
    private Integer _value;
    private String _name;

    public static List<UpdateStorableStatus> values() {
        return _values;
    }

    public Integer getValue() {
        return _value;
    }

    public String name() {
        return _name;
    }
    
    public Integer ordinal() {
        return _value;
    }

    private UpdateStorableStatus(String name, Integer value) {
        _value = value;
        _name = name;
        _values.add(this);
    }

    /**
     * Scans in declaration order and returns the first match, or null when no constant carries the
     * code, e.g. 3.
     */
    public static UpdateStorableStatus fromValue(Integer value) {
        UpdateStorableStatus f = null;
        for (int i = 0; i < _values.size(); i++) {
            f = _values.get(i);
            if (f.getValue() == value) {
                return f;
            }
        }
        return null;
    }

    public static UpdateStorableStatus valueOf(String name) {
        UpdateStorableStatus f = null;
        for (int i = 0; i < _values.size(); i++) {
            f = _values.get(i);
            if (name.equals(f.name())) {
                return f;
            }
        }
        return null;
    }

    public static UpdateStorableStatus INVALID_PARAMETERS = new UpdateStorableStatus("INVALID_PARAMETERS",-2);
    public static UpdateStorableStatus INTERNAL_ERROR = new UpdateStorableStatus("INTERNAL_ERROR",-1);
    public static UpdateStorableStatus SUCCESS = new UpdateStorableStatus("SUCCESS",0);
    public static UpdateStorableStatus FAILURE = new UpdateStorableStatus("FAILURE",1);

    public int getDomainID(){ return 100; }
    public short getSerializerID(){ return 10128; }

    public String toString ()
    {
        return "UpdateStorableStatus." + _name;
    }

    
    /**
     * Returns itself so each status stays a single shared instance, even inside cloned messages.
     */
    public Object clone(){ return this; }

}
