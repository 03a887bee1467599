/*
 * Lists the kinds of client as enum-like constants, PC with code 0 and MOBILE with code 1. Each is
 * added to a static registry as it is built, and fromValue and valueOf look constants up by code
 * or by name in that list.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;

public class ClientApplication implements Serializable {

    /**
     * Declared ahead of the constants so it already exists when their constructors add to it.
     */
    private static java.util.List<ClientApplication> _values = new ArrayList<ClientApplication>();
    public static ClientApplication PC = new ClientApplication("PC", 0);
    public static ClientApplication MOBILE = new ClientApplication("MOBILE", 1);

    /**
     * Hands out the live registry list, not a copy.
     */
    public static java.util.List<ClientApplication> values() {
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

    private ClientApplication(String name, Integer value) {
        this._value = value;
        this._name = name;
        this._values.add(this);
    }

    /**
     * Linear scan in declaration order using == on getValue(). Returns null when no constant
     * matches.
     */
    public static ClientApplication fromValue(Integer value) {
        ClientApplication c;
        for (int i = 0; i < _values.size(); i++) {
            if ((c = _values.get(i)).getValue() == value) {
                return c;
            }
        }
        return null;
    }

    /**
     * Exact name match only: "pc" finds nothing and returns null, while a null argument throws
     * NullPointerException.
     */
    public static ClientApplication valueOf(String name) {
        ClientApplication c;
        for (int i = 0; i < _values.size(); i++) {
            c = _values.get(i);
            if (name.equals(c.name())) {
                return c;
            }
        }
        return null;
    }
    public final static int domainID = 100;

    @Override
    public int getDomainID() {
        return this.domainID;
    }
    /**
     * Sits in domain 100 like the message types, but uses the small id 6.
     */
    public final static short serializerID = 6;

    @Override
    public short getSerializerID() {
        return this.serializerID;
    }

    @Override
    public String toString() {
        return "ClientApplication." + this._name;
    }

    /**
     * Constants are singletons, so a clone is the instance itself.
     */
    @Override
    public Object clone() {
        return this;
    }
}
