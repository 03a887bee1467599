/*
 * Defines a fixed set of buy outcomes as enum-like constants, each carrying a name and an integer
 * code. The codes run from -2 to 2. Each constructor call adds its instance to a static registry
 * list, and the lookups fromValue and valueOf scan that list. The type also implements
 * Serializable with its own domain and serializer ids.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;

public class BuyItemStatus implements Serializable {

    /**
     * Must be declared before the constants. Static initializers run top to bottom, and each
     * constructor adds to this list, so it would still be null if the constants came first.
     */
    private static java.util.List<BuyItemStatus> _values = new ArrayList<BuyItemStatus>();
    public static BuyItemStatus INVALID_PARAMETERS = new BuyItemStatus("INVALID_PARAMETERS", -2);
    public static BuyItemStatus INTERNAL_ERROR = new BuyItemStatus("INTERNAL_ERROR", -1);
    public static BuyItemStatus SUCCESS = new BuyItemStatus("SUCCESS", 0);
    public static BuyItemStatus NOT_ENOUGH_COINS = new BuyItemStatus("NOT_ENOUGH_COINS", 1);
    public static BuyItemStatus UNKNOWN_ITEM = new BuyItemStatus("UNKNOWN_ITEM", 2);

    /**
     * Returns the registry list itself, not a copy. Anything a caller adds or removes changes what
     * fromValue and valueOf search.
     */
    public static java.util.List<BuyItemStatus> values() {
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
     * Returns the assigned code rather than a declaration position. For example,
     * INVALID_PARAMETERS gives -2 and UNKNOWN_ITEM gives 2.
     */
    public Integer ordinal() {
        return _value;
    }

    private BuyItemStatus(String name, Integer value) {
        this._value = value;
        this._name = name;
        this._values.add(this);
    }

    /**
     * Walks the constants in declaration order and returns the first whose getValue() is == to
     * value. Returns null when none is.
     */
    public static BuyItemStatus fromValue(Integer value) {
        BuyItemStatus c;
        for (int i = 0; i < _values.size(); i++) {
            if ((c = _values.get(i)).getValue() == value) {
                return c;
            }
        }
        return null;
    }

    /**
     * Compares by exact, case-sensitive name and returns null when nothing matches. A null name
     * throws NullPointerException at name.equals.
     */
    public static BuyItemStatus valueOf(String name) {
        BuyItemStatus c;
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
    public final static short serializerID = 10050;

    @Override
    public short getSerializerID() {
        return this.serializerID;
    }

    @Override
    public String toString() {
        return "BuyItemStatus." + this._name;
    }

    /**
     * Returns the same instance, so a copied message keeps pointing at the shared constant.
     */
    @Override
    public Object clone() {
        return this;
    }
}
