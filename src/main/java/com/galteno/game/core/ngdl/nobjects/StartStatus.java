package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * This enumeration holds the different start state for the participants.
 * <p>
 * State are:
 * <ul>
 * <li><b>READY</b>: The participant could start the game.</li>
 * <li><b>WARNED</b>: The participant could start the game but some parameters were adjusted. Check parameters
 * in the start response details for further information.</li>
 * <li><b>FAILED</b>: The participant failed with an unknown reason.</li>
 * <li><b>REFUSED</b>: The participant failed to start the game due to unavailable resources.</li>
 * </ul>
 */

public class StartStatus implements Serializable {
    /**
     * Enum-like per-participant start state. The meaning of each constant is listed above.
     */
    private Integer _value;
    private String _name;

    /**
     * Must stay above the four constants. They are created in textual order and each appends
     * itself here, so READY to REFUSED sit at indexes 0 to 3.
     */
    private static List<StartStatus> _values = new ArrayList<StartStatus>();

    private StartStatus(String inName, Integer inValue) {
        _value = inValue;
        _name = inName;
        _values.add(this);
    }

    public static List<StartStatus> values() {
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

    /**
     * Returns null for any code outside 0 to 3.
     */
    public static StartStatus fromValue(Integer anOrd) {

        for (int i = 0; i < _values.size(); i++) {
            StartStatus nb;
            if ((nb = _values.get(i)).getValue() == anOrd) {
                return nb;
            }
        }
        return null;
    }

    /**
     * A null aName throws NullPointerException. An unknown name returns null.
     */
    public static StartStatus valueOf(String aName) {

        for (int i = 0; i < _values.size(); i++) {
            StartStatus nb = _values.get(i);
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
        // Serializer id 10, whereas the sibling StartGameStatus reports 10092. Both are in domain
        // 100.
        return 10;
    }

    @Override
    public String toString() {
        return "StartStatus." + _name;
    }

    @Override
    public Object clone() {
        // Every constant is a single shared instance, so clone returns this.
        return this;
    }

    public static StartStatus READY = new StartStatus("READY", 0);
    public static StartStatus WARNED = new StartStatus("WARNED", 1);
    public static StartStatus FAILED = new StartStatus("FAILED", 2);
    public static StartStatus REFUSED = new StartStatus("REFUSED", 3);
}
