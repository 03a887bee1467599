/*
 * Defines three named constants as instances of an ordinary class that implements the network
 * Serializable interface, laid out like Period but with serializer ID 2. Each private constructor
 * call appends its instance to one shared static list. The method values returns that list in
 * declaration order, and fromValue and valueOf search it.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class RedirectStrategyType implements Serializable
{
	/**
	 * This must stay above the constants, since static initializers run in textual order and each
	 * constructor appends here.
	 */
	private static List<RedirectStrategyType> _values = new ArrayList<RedirectStrategyType>();
	public static RedirectStrategyType NO_REDIRECT = new RedirectStrategyType("NO_REDIRECT", 0);
	public static RedirectStrategyType REDIRECT = new RedirectStrategyType("REDIRECT", 1);
	public static RedirectStrategyType NOT_SUPPORTED = new RedirectStrategyType("NOT_SUPPORTED", 3);
	private Integer _value;
	private String _name;
	public static List<RedirectStrategyType> values() {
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
	private RedirectStrategyType(String name, Integer value) {
        this._value = value;
        this._name = name;
        _values.add(this);
    }

    /**
     * The values are 0, 1 and 3, so fromValue(2), or any other unlisted number, finds nothing and
     * returns null.
     */
    public static RedirectStrategyType fromValue(Integer value) {
        for(int i = 0; i < _values.size(); i++) {
        	RedirectStrategyType _enum; 
            if((_enum = _values.get(i)).getValue() == value) return _enum;
        }
        return null;
    }

    public static RedirectStrategyType valueOf(String name) {
        for (int i = 0; i < _values.size(); i++) 
        {
        	RedirectStrategyType _enum = _values.get(i);            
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
		return 2;
	}

	@Override
	public String toString()
	{
		return new StringBuilder("RedirectStrategyType.").append(_name).toString();
	}

	/**
	 * Returns the same instance, so each constant stays one shared object whatever is cloned.
	 */
	@Override
	public Object clone()
	{
		return this;
	}
}
