/*
 * Enumeration-style set of start-game outcomes, built as a class whose private constructor adds
 * every instance to a shared static list. The five public constants are created during class
 * initialization. values(), fromValue() and valueOf() all work from that list in declaration
 * order, from INVALID_PARAMETERS through UNKNOWN_GAME.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class StartGameStatus implements Serializable {
    private Integer _value;
    private String _name;

    /**
     * Declared above the constants so the list already exists when their constructors append to
     * it; if it were placed below them, the first constructor call would meet a null list.
     */
    private static List<StartGameStatus> _values = new ArrayList<StartGameStatus>();

    private StartGameStatus(String inName, Integer inValue) {
        _value = inValue;
        _name = inName;
        _values.add(this);
    }

    /**
     * Hands back the registry list itself rather than a copy, so changes made through it affect
     * later lookups.
     */
    public static List<StartGameStatus> values() {
        return _values;
    }

    public Integer getValue() {
        return _value;
    }

    public String name() {
        return _name;
    }

    /**
     * Returns the assigned value rather than the position in the list, so INVALID_PARAMETERS gives
     * -2, not 0.
     */
    public Integer ordinal() {
        return _value;
    }

    /**
     * Scans the registry in declaration order and returns null when no constant matches, as for 5,
     * which no constant uses.
     */
    public static StartGameStatus fromValue(Integer anOrd) {

        for (int i = 0; i < _values.size(); i++) {
            StartGameStatus nb;
            if ((nb = _values.get(i)).getValue() == anOrd) {
                return nb;
            }
        }
        return null;
    }

    /**
     * A null name throws NullPointerException at the equals call, and an unmatched name such as
     * "STOPPED" returns null.
     */
    public static StartGameStatus valueOf(String aName) {

        for (int i = 0; i < _values.size(); i++) {
            StartGameStatus nb = _values.get(i);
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
        return 10092;
    }

    @Override
    public String toString() {
        return "StartGameStatus." + _name;
    }

    @Override
    public Object clone() {
        return this;
    }

    public static StartGameStatus INVALID_PARAMETERS = new StartGameStatus("INVALID_PARAMETERS", -2);
    public static StartGameStatus INTERNAL_ERROR = new StartGameStatus("INTERNAL_ERROR", -1);
    public static StartGameStatus STARTED = new StartGameStatus("STARTED", 0);
    public static StartGameStatus ALREADY_STARTED = new StartGameStatus("ALREADY_STARTED", 1);
    public static StartGameStatus UNKNOWN_GAME = new StartGameStatus("UNKNOWN_GAME", 2);
}
