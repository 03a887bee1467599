/*
 * Models disconnection reasons as a fixed set of named, numbered constants in an enum-like class
 * that implements the network package's Serializable. Each private constructor call appends its
 * instance to a shared registry list. fromValue and valueOf scan that list to map a number or a
 * name back to its constant.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class PlayerDisconnectionReason implements Serializable {

    /**
     * Must stay above the constants, because static initializers run top to bottom and a constant
     * created first would add itself to a null list.
     */
    private static List<PlayerDisconnectionReason> _values = new ArrayList<PlayerDisconnectionReason>();

    public static List<PlayerDisconnectionReason> values() {
        return _values;
    }

    public static PlayerDisconnectionReason CONNECTION_STOP = new PlayerDisconnectionReason("CONNECTION_STOP", 0);

    public static PlayerDisconnectionReason CONNECTION_LOST = new PlayerDisconnectionReason("CONNECTION_LOST", 1);

    private Integer _value;
    private String _name;

    public Integer getValue() {
        return _value;
    }

    public String name() {
        return this._name;
    }

    public Integer ordinal() {
        return _value;
    }

    private PlayerDisconnectionReason(String name, Integer lastValue) {
        _value = lastValue;
        _name = name;
        _values.add(this);
    }

    /**
     * Scans in registration order and returns null, not an exception, when no constant matches;
     * fromValue(1) yields CONNECTION_LOST.
     */
    public static PlayerDisconnectionReason fromValue(final Integer value) {
        PlayerDisconnectionReason tmp;
        for (int i = 0; i < _values.size(); i++) {
            tmp = _values.get(i);
            if (tmp.getValue() == value) {
                return tmp;
            }
        }
        return null;
    }

    /**
     * key must not be null, since key.equals is called on it; an unknown name returns null.
     */
    public static PlayerDisconnectionReason valueOf(final String key) {
        PlayerDisconnectionReason tmp;
        for (int i = 0; i < _values.size(); i++) {
            tmp = _values.get(i);
            if (key.equals(tmp.name())) {
                return tmp;
            }
        }
        return null;
    }

    public int getDomainID() {
        return 103;
    }

    public short getSerializerID() {
        return 0;
    }

    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("PlayerDisconnectionReason.");
        buffer.append(_name);
        return buffer.toString();
    }

    /**
     * Returns the same instance, so there is one object per reason, even inside cloned messages.
     */
    public Object clone() {
        return this;
    }
}
