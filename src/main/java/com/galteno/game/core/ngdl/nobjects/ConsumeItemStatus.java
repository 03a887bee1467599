/*
 * Defines the fixed outcomes of consuming an item as enum-like constants with names and codes from
 * -2 to 2. Each constructor registers its instance in a static list. values, fromValue and valueOf
 * all work on that list, and clone returns the instance itself so each constant stays unique.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;

public class ConsumeItemStatus implements Serializable {

    /**
     * Has to come before the constants, because their constructors add to it during static
     * initialization and it would otherwise still be null.
     */
    private static java.util.List<ConsumeItemStatus> _values = new ArrayList<ConsumeItemStatus>();
    /**
     * Negative codes mark failures before any check on the item. NOT_ENOUGH_QUANTITY and
     * UNKNOWN_ITEM use 1 and 2.
     */
    public static ConsumeItemStatus INVALID_PARAMETERS = new ConsumeItemStatus("INVALID_PARAMETERS", -2);
    public static ConsumeItemStatus INTERNAL_ERROR = new ConsumeItemStatus("INTERNAL_ERROR", -1);
    public static ConsumeItemStatus SUCCESS = new ConsumeItemStatus("SUCCESS", 0);
    public static ConsumeItemStatus NOT_ENOUGH_QUANTITY = new ConsumeItemStatus("NOT_ENOUGH_QUANTITY", 1);
    public static ConsumeItemStatus UNKNOWN_ITEM = new ConsumeItemStatus("UNKNOWN_ITEM", 2);

    /**
     * Exposes the registry list directly, so changes made by callers affect later lookups.
     */
    public static java.util.List<ConsumeItemStatus> values() {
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

    /**
     * Gives the stored code, not the position. For example, SUCCESS is 0 and INTERNAL_ERROR is -1.
     */
    public Integer ordinal() {
        return _value;
    }

    private ConsumeItemStatus(String name, Integer value) {
        this._value = value;
        this._name = name;
        this._values.add(this);
    }

    /**
     * Checks the constants in declaration order with == on getValue() and returns the first hit,
     * or null when there is none.
     */
    public static ConsumeItemStatus fromValue(Integer value) {
        ConsumeItemStatus c;
        for (int i = 0; i < _values.size(); i++) {
            if ((c = _values.get(i)).getValue() == value) {
                return c;
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive name comparison. Returns null when no name matches and throws
     * NullPointerException when name is null.
     */
    public static ConsumeItemStatus valueOf(String name) {
        ConsumeItemStatus c;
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
    public final static short serializerID = 10056;

    @Override
    public short getSerializerID() {
        return this.serializerID;
    }

    @Override
    public String toString() {
        return "ConsumeItemStatus." + this._name;
    }

    @Override
    public Object clone() {
        return this;
    }
}
