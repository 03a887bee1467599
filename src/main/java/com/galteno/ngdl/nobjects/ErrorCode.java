/*
 * Hand-written enumeration with two constants, INVALID_MESSAGE (0) and INTERNAL_ERROR (1). Each
 * one registers itself through the private constructor into a static list that values, fromValue
 * and valueOf search. It meets the Serializable contract with domain ID 0 and serializer ID 1.
 */
package com.galteno.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * ErrorCode<br>
 */
public class ErrorCode implements Serializable {

    private ErrorCode(String name_in, Integer value_in) {
        this._value = value_in;
        this._name = name_in;
        // This add is the only thing that fills the list searched by the lookups.
        ErrorCode._values.add(this);
    }

    public String name() {
        return _name;
    }

    /**
     * Returns the assigned value, which here matches the declaration position, 0 or 1.
     */
    public Integer ordinal() {
        return _value;
    }

    public Integer getValue() {
        return _value;
    }

    /**
     * Returns the registry list itself, in declaration order, not a copy.
     */
    public static List<ErrorCode> values() {
        return _values;
    }

    public static ErrorCode fromValue(Integer _value) {
        ErrorCode _enum;
        for (int _i = 0; _i < ErrorCode._values.size(); _i++) {
            _enum = ErrorCode._values.get(_i);
            if (_enum.getValue() == _value)
                return _enum;
        }
        return null;
    }
    /**
     * An unknown name returns null, and a null name throws NullPointerException at the equals
     * call. valueOf("INTERNAL_ERROR") matches on the second entry.
     */
    public static ErrorCode valueOf(String _name) {
        ErrorCode _enum;
        for (int _i = 0; _i < ErrorCode._values.size(); _i++) {
            _enum = ErrorCode._values.get(_i);
            if (_name.equals(_enum.name()))
                return _enum;
        }
        return null;
    }

    private Integer _value;
    private String _name;

    // must be initialised before the constants below register themselves
    private static List<ErrorCode> _values = new ArrayList<>();

    /**
     * Declared after the list, so each constructor call finds the list ready to register into.
     */
    public static ErrorCode INVALID_MESSAGE = new ErrorCode("INVALID_MESSAGE", 0);
    public static ErrorCode INTERNAL_ERROR = new ErrorCode("INTERNAL_ERROR", 1);

    public int getDomainID() {
        return 0;
    }

    public short getSerializerID() {
        // Unlike DnsStatus, this type reports serializer ID 1.
        return 1;
    }

    public String toString() {
        return (new StringBuilder("ErrorCode.")).append(_name).toString();
    }

    /**
     * Returning this keeps each constant unique, so identity comparison still works on copies.
     */
    public Object clone() {
        return this;
    }
}
