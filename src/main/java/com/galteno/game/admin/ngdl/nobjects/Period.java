/*
 * Defines four named constants, DAY to YEAR with values 0 to 3, as instances of an ordinary class
 * that implements the network Serializable interface. Each private constructor call appends its
 * instance to one shared static list. The methods values, fromValue and valueOf all read that list
 * in declaration order.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class Period implements Serializable
{
	/**
	 * This must stay declared above the constants: static initializers run top to bottom, and each
	 * constructor appends to this list.
	 */
	private static List<Period> _values = new ArrayList<Period>();
	public static Period DAY = new Period("DAY", 0);
	public static Period WEEK = new Period("WEEK", 1);
	public static Period MONTH = new Period("MONTH", 2);
	public static Period YEAR = new Period("YEAR", 3);
	private Integer _value;
	private String _name;
	public static List<Period> values() {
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
	private Period(String name, Integer value) {
        this._value = value;
        this._name = name;
        _values.add(this);
    }

    public static Period fromValue(Integer value) {
        for(int i = 0; i < _values.size(); i++) {
        	Period _enum; 
            if((_enum = _values.get(i)).getValue() == value) return _enum;
        }
        return null;
    }

    /**
     * Returns null when no constant matches; a null name throws NullPointerException from
     * name.equals.
     */
    public static Period valueOf(String name) {
        for (int i = 0; i < _values.size(); i++) 
        {
        	Period _enum = _values.get(i);            
            if (name.equals(_enum.name())) return _enum;
        }
        return null;
    }

	@Override
	public int getDomainID()
	{
		return 102;
	}

	@Override
	public short getSerializerID()
	{
		return 4;
	}

	@Override
	public String toString()
	{
		return new StringBuilder("Period.").append(_name).toString();
	}

	@Override
	public Object clone()
	{
		return this;
	}
}
