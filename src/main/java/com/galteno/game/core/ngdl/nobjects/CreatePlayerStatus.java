/*
 * Enum-style set of outcome codes for player creation: the same three codes as game creation plus
 * ACCOUNT_ALREADY_EXISTS at value 1. Each constant adds itself to a static registry in declaration
 * order. Lookups by value or by name walk that registry and return the shared instance.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class CreatePlayerStatus
    implements Serializable
{
    
    private Integer _value;
    
    private String _name;
    
    /**
     * Has to precede the constants: static initializers run from top to bottom, and each
     * constructor adds to this list.
     */
    private static List<CreatePlayerStatus> _values = new ArrayList<CreatePlayerStatus>();
    
    public static CreatePlayerStatus INVALID_PARAMETERS =
        new CreatePlayerStatus("INVALID_PARAMETERS", -2);
    
    public static CreatePlayerStatus INTERNAL_ERROR =
        new CreatePlayerStatus("INTERNAL_ERROR", -1);
    
    public static CreatePlayerStatus SUCCESS = new CreatePlayerStatus("SUCCESS", 0);
    
    public static CreatePlayerStatus ACCOUNT_ALREADY_EXISTS =
        new CreatePlayerStatus("ACCOUNT_ALREADY_EXISTS", 1);
    
    /**
     * Returns the registry list itself, so changes made through it change what fromValue and
     * valueOf can find.
     */
    public static List<CreatePlayerStatus> values()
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
    
    public Integer ordinal()
    {
        return _value;
    }
    
    private CreatePlayerStatus(String name, Integer value)
    {
        this._value = value;
        this._name = name;
        _values.add(this);
    }
    
    public static CreatePlayerStatus fromValue(Integer value)
    {
        for (int i = 0; i < _values.size(); i++)
        {
            CreatePlayerStatus obj = _values.get(i);
            if (obj.getValue() == value)
            {
                return obj;
            }
        }
        return null;
    }
    
    /**
     * Matches names case-sensitively by calling equals on the argument, so a null name throws
     * NullPointerException and an unknown name such as success returns null.
     */
    public static CreatePlayerStatus valueOf(String value)
    {
        for (int i = 0; i < _values.size(); i++)
        {
            CreatePlayerStatus obj = _values.get(i);
            if (value.equals(obj.name()))
            {
                return obj;
            }
        }
        return null;
    }
    
    public int getDomainID()
    {
        return 100;
    }
    
    public short getSerializerID()
    {
        return 10002;
    }
    
    public String toString()
    {
        StringBuilder res = new StringBuilder();
        res.append("CreatePlayerStatus.").append(this._name);
        return res.toString();
    }
    
    public Object clone()
    {
        return this;
    }
    
}
