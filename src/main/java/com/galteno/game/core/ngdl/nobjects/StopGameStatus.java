/*
 * Enumeration-style set of stop-game outcomes, with the same names and values as StartGameStatus
 * except that STOPPED and ALREADY_STOPPED take the places of STARTED and ALREADY_STARTED. The
 * private constructor appends each instance to a static registry, and values(), fromValue() and
 * valueOf() scan that registry in declaration order.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class StopGameStatus implements Serializable {
    private Integer _value;
    private String _name;

    /**
     * Must stay above the constants so it is initialized before their constructors append to it.
     */
    private static List<StopGameStatus> _values = new ArrayList<StopGameStatus>();

    private StopGameStatus(String inName, Integer inValue) {
        _value = inValue;
        _name = inName;
        _values.add(this);
    }

    public static List<StopGameStatus> values() {
        return _values;
    }

    public Integer getValue() {
        return _value;
    }

    public String name() {
        return _name;
    }

    /**
     * Gives the assigned value rather than the list position, so STOPPED yields 0 even though it
     * is the third constant.
     */
    public Integer ordinal() {
        return _value;
    }

    /**
     * Returns null when no registered constant matches, as for 5, which no constant uses.
     */
    public static StopGameStatus fromValue(Integer anOrd) {

        for (int i = 0; i < _values.size(); i++) {
            StopGameStatus nb;
            if ((nb = _values.get(i)).getValue() == anOrd) {
                return nb;
            }
        }
        return null;
    }

    /**
     * A null name throws NullPointerException at the equals call.
     */
    public static StopGameStatus valueOf(String aName) {

        for (int i = 0; i < _values.size(); i++) {
            StopGameStatus nb = _values.get(i);
            if (aName.equals(nb.name())) {
                return nb;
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
        return 10095;
    }

    @Override
    public String toString() {
        return "StopGameStatus." + _name;
    }

    /**
     * Returns this, so every clone of a constant is the constant itself and identity comparisons
     * against the constants keep working.
     */
    @Override
    public Object clone() {
        return this;
    }

    public static StopGameStatus INVALID_PARAMETERS = new StopGameStatus("INVALID_PARAMETERS", -2);
    public static StopGameStatus INTERNAL_ERROR = new StopGameStatus("INTERNAL_ERROR", -1);
    public static StopGameStatus STOPPED = new StopGameStatus("STOPPED", 0);
    public static StopGameStatus ALREADY_STOPPED = new StopGameStatus("ALREADY_STOPPED", 1);
    public static StopGameStatus UNKNOWN_GAME = new StopGameStatus("UNKNOWN_GAME", 2);
}
