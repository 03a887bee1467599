/*
 * Defines the status codes for a ghosts lookup as an enum-like class of named integer values. The
 * private constructor adds each constant to a shared static list as it is created. values,
 * fromValue and valueOf work from that list in declaration order. clone returns the same instance.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class GetGhostsStatus implements Serializable
{
    /**
     * Must come before the constants, because their constructors append to it during class
     * initialization. Declared after them, it would still be null when the first constructor runs.
     */
    private static List<GetGhostsStatus> _values = new ArrayList<GetGhostsStatus>();
    
    public static  GetGhostsStatus INVALID_PARAMETERS = new GetGhostsStatus("INVALID_PARAMETERS", -2);
    public static  GetGhostsStatus INTERNAL_ERROR = new GetGhostsStatus("INTERNAL_ERROR", -1);
    public static  GetGhostsStatus SUCCESS = new GetGhostsStatus("SUCCESS", 0);
    public static  GetGhostsStatus FAILURE = new GetGhostsStatus("FAILURE", 1);
    /**
     * The values skip 2, so fromValue(2) finds nothing and returns null.
     */
    public static  GetGhostsStatus INVALID_QUERY = new GetGhostsStatus("INVALID_QUERY", 3);
    
    private Integer _value;
    private String _name;
    
    /**
     * Hands back the shared list itself, so anything added or removed through it changes later
     * lookups.
     */
    public static  List<GetGhostsStatus> values()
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
     * Returns the status value, not a position, so INVALID_QUERY reports 3 even though it is the
     * fifth constant.
     */
    public Integer ordinal()
    {
        return _value;    
    }    
    
    private GetGhostsStatus(String name, Integer value)
    {
        _value = value;
        _name = name;
        _values.add(this);
    }
    
    /**
     * Scans in declaration order and returns the first constant whose value matches, or null if
     * none matches.
     */
    public static  GetGhostsStatus fromValue(Integer value)
    {
        GetGhostsStatus type;
        
        for(int i=0;i<_values.size();i++)
        {
            if((type=_values.get(i)).getValue() == value)
                return type;
        }
        return null;
    }
    
    public static  GetGhostsStatus valueOf(String name)
    {
        GetGhostsStatus type;
        
        for(int i=0;i<_values.size();i++)
        {
            type = _values.get(i);
            // Requires an exact, case-sensitive match. A null name throws NullPointerException
            // here, and an unmatched name returns null.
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
        // A fixed tag, 10107, one above GetGhostsResponse's 10106, in domain 100.
        return 10107;
    }

    public String toString()
    {
        return "GetGhostsStatus." + this._name;
    }
    
    public Object clone()
    {
        return this;
    }

}
