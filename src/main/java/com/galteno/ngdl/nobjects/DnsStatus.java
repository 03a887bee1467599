/*
 * Hand-written enumeration. A private constructor registers each instance in a static list, and
 * five constants with values 0 to 4, SUCCESS through FAILED_TRY_LATER, are created during class
 * initialization. Lookups by value or by name scan that list in registration order and return null
 * when nothing matches. The class also meets the Serializable contract and reports domain and
 * serializer ID 0.
 */
package com.galteno.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * DnsStatus<br>
 */
public class DnsStatus implements Serializable {

    private DnsStatus(String name_in, Integer value_in) {
        this._value = value_in;
        this._name = name_in;
        // Registering here is what lets values, fromValue and valueOf see each constant, because
        // no other code adds to the list.
        DnsStatus._values.add(this);
    }

    public String name() {
        return _name;
    }

    /**
     * Returns the assigned value, not a list position. For these constants the two match, since
     * the values run 0 to 4 in declaration order.
     */
    public Integer ordinal() {
        return _value;
    }

    public Integer getValue() {
        return _value;
    }

    /**
     * Hands out the registry list itself, in declaration order, so anything a caller adds or
     * removes changes what the lookups search.
     */
    public static List<DnsStatus> values() {
        return _values;
    }

    /**
     * Scans from SUCCESS onward and returns null when no constant holds the requested value.
     */
    public static DnsStatus fromValue(Integer _value) {
        DnsStatus _enum;
        for (int _i = 0; _i < DnsStatus._values.size(); _i++) {
            _enum = DnsStatus._values.get(_i);
            if (_enum.getValue() == _value)
                return _enum;
        }
        return null;
    }

    /**
     * valueOf("WARNED") checks SUCCESS first and then returns WARNED. An unknown name returns
     * null, and a null name throws NullPointerException at the equals call.
     */
    public static DnsStatus valueOf(String _name) {
        DnsStatus _enum;
        for (int _i = 0; _i < DnsStatus._values.size(); _i++) {
            _enum = DnsStatus._values.get(_i);
            if (_name.equals(_enum.name()))
                return _enum;
        }
        return null;
    }

    private Integer _value;
    private String _name;

    // must be initialised before the constants below register themselves
    private static List<DnsStatus> _values = new ArrayList<>();

    // 枚举
    public static DnsStatus SUCCESS = new DnsStatus("SUCCESS", 0);

    public static DnsStatus WARNED = new DnsStatus("WARNED", 1);

    public static DnsStatus REFUSED = new DnsStatus("REFUSED", 2);

    public static DnsStatus FAILED = new DnsStatus("FAILED", 3);

    public static DnsStatus FAILED_TRY_LATER = new DnsStatus("FAILED_TRY_LATER", 4);

    public int getDomainID() {
        return 0;
    }

    public short getSerializerID() {
        return 0;
    }

    public String toString() {
        // For the REFUSED constant this gives "DnsStatus.REFUSED".
        return (new StringBuilder("DnsStatus.")).append(_name).toString();
    }

    public Object clone() {
        // Returning this keeps each constant a single instance, so any copy is identical to the
        // original.
        return this;
    }
}
