/*
 * Hand-built enumeration of outcomes for leaving a game: each constant is built by a private
 * constructor with a name and an integer code, and registers itself in a static list that values,
 * fromValue and valueOf search.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class UnjoinGameStatus implements Serializable
{
    /**
     * Must be declared before the constants below: static fields initialise in textual order, and
     * each constructor appends to this list, which would still be null if it were declared later.
     */
    private static List<UnjoinGameStatus> _values = new ArrayList<UnjoinGameStatus>();
    private Integer _value;
    private String _name;

    public static List<UnjoinGameStatus> values() {
        return _values;
    }

    public Integer getValue() {
        return _value;
    }

    public String name() {
        return _name;
    }
    
    /**
     * Returns the assigned code rather than a position, so INVALID_PARAMETERS gives -2 and SUCCESS
     * gives 0.
     */
    public Integer ordinal() {
        return _value;
    }

    private UnjoinGameStatus(String name, Integer value) {
        _value = value;
        _name = name;
        _values.add(this);
    }

    public static UnjoinGameStatus fromValue(Integer value) {
        UnjoinGameStatus f = null;
        for (int i = 0; i < _values.size(); i++) {
            f = _values.get(i);
            if (f.getValue() == value) {
                return f;
            }
        }
        return null;
    }

    /**
     * Linear scan in declaration order; returns null for an unknown name, and name must not be
     * null since equals is called on it.
     */
    public static UnjoinGameStatus valueOf(String name) {
        UnjoinGameStatus f = null;
        for (int i = 0; i < _values.size(); i++) {
            f = _values.get(i);
            if (name.equals(f.name())) {
                return f;
            }
        }
        return null;
    }

    public static UnjoinGameStatus INVALID_PARAMETERS = new UnjoinGameStatus("INVALID_PARAMETERS",-2);
    public static UnjoinGameStatus INTERNAL_ERROR = new UnjoinGameStatus("INTERNAL_ERROR",-1);
    public static UnjoinGameStatus SUCCESS = new UnjoinGameStatus("SUCCESS",0);
    public static UnjoinGameStatus GAME_NOT_FOUND = new UnjoinGameStatus("GAME_NOT_FOUND",1);
    public static UnjoinGameStatus FAILURE = new UnjoinGameStatus("FAILURE",2);

    public int getDomainID(){ return 100; }
    public short getSerializerID(){ return 10077; }

    public String toString ()
    {
        return "UnjoinGameStatus." + _name;
    }

    
    public Object clone(){ return this; }

}
