/*
 * Defines the status codes for a games lookup as an enum-like class of named integer values. Each
 * call to the private constructor appends the new constant to a shared static list. values,
 * fromValue and valueOf all read or scan that list in declaration order. clone returns the
 * instance itself instead of a new one.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class GetGamesStatus implements Serializable
{
    /**
     * Declared before the constants so that it is initialized first, since their constructors add
     * to it during class initialization. Moving it below them would leave it null at that point.
     */
    private static List<GetGamesStatus> _values = new ArrayList<GetGamesStatus>();
    
    public static  GetGamesStatus INVALID_PARAMETERS = new GetGamesStatus("INVALID_PARAMETERS", -2);
    public static  GetGamesStatus INTERNAL_ERROR = new GetGamesStatus("INTERNAL_ERROR", -1);
    public static  GetGamesStatus SUCCESS = new GetGamesStatus("SUCCESS", 0);
    public static  GetGamesStatus INVALID_QUERY = new GetGamesStatus("INVALID_QUERY", 1);
    
    private Integer _value;
    private String _name;
    
    /**
     * Returns the shared list itself, not a copy, so changes made through it alter what fromValue
     * and valueOf can find.
     */
    public static  List<GetGamesStatus> values()
    {
        return _values;    
    }    
    
    public Integer getValue()
    {
        return _value;
    }
    
    public String name()
    {
        return _name;
    }
    
    /**
     * Returns the status value, not a position, so INVALID_PARAMETERS gives -2 and SUCCESS gives
     * 0.
     */
    public Integer ordinal()
    {
        return _value;    
    }    
    
    private GetGamesStatus(String name, Integer value)
    {
        _value = value;
        _name = name;
        _values.add(this);
    }
    
    /**
     * Scans in declaration order and returns the first constant whose value matches, or null when
     * none does.
     */
    public static  GetGamesStatus fromValue(Integer value)
    {
        GetGamesStatus type;
        
        for(int i=0;i<_values.size();i++)
        {
            if((type=_values.get(i)).getValue() == value)
                return type;
        }
        return null;
    }
    
    public static  GetGamesStatus valueOf(String name)
    {
        GetGamesStatus type;
        
        for(int i=0;i<_values.size();i++)
        {
            type = _values.get(i);
            // The match is exact and case-sensitive. A null name throws NullPointerException here,
            // and an unknown name falls through to return null.
            if(name.equals(type.name()))
                return type;
        }
        return null;
    }

    public int getDomainID() 
    {
        return 100;
    }

    public short getSerializerID()
    {
        // A fixed tag, 10101, in the same domain 100 as the message types above.
        return 10101;
    }

    public String toString()
    {
        return "GetGamesStatus." + this._name;
    }
    
    public Object clone()
    {
        return this;
    }

}
