/*
 * Enum-style set of outcome codes for game creation, each pairing a name with an integer value.
 * Every constant adds itself to a static list as it is built. fromValue and valueOf search that
 * list to map a value or a name back to the shared instance.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class CreateGameStatus
    implements Serializable
{
    
    private Integer _value;
    
    private String _name;
    
    /**
     * Must stay declared above the constants, because static fields initialize in textual order;
     * placed below them, this list would still be null when the constructors call add.
     */
    private static List<CreateGameStatus> _values = new ArrayList<CreateGameStatus>();
    
    public static CreateGameStatus INVALID_PARAMETERS =
        new CreateGameStatus("INVALID_PARAMETERS", -2);
    
    public static CreateGameStatus INTERNAL_ERROR =
        new CreateGameStatus("INTERNAL_ERROR", -1);
    
    public static CreateGameStatus SUCCESS = new CreateGameStatus("SUCCESS", 0);
    
    public static List<CreateGameStatus> values()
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
     * Returns the assigned value, not the declaration position, so INVALID_PARAMETERS gives -2
     * although it is declared first.
     */
    public Integer ordinal()
    {
        return _value;
    }
    
    private CreateGameStatus(String name, Integer value)
    {
        this._value = value;
        this._name = name;
        _values.add(this);
    }
    
    /**
     * Scans in declaration order and returns null when no constant carries the value, for example
     * 5.
     */
    public static CreateGameStatus fromValue(Integer value)
    {
        for (int i = 0; i < _values.size(); i++)
        {
            CreateGameStatus obj = _values.get(i);
            if (obj.getValue() == value)
            {
                return obj;
            }
        }
        return null;
    }
    
    public static CreateGameStatus valueOf(String value)
    {
        for (int i = 0; i < _values.size(); i++)
        {
            CreateGameStatus obj = _values.get(i);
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
        return 10098;
    }
    
    public String toString()
    {
        StringBuilder res = new StringBuilder();
        res.append("CreateGameStatus.").append(this._name);
        return res.toString();
    }
    
    public Object clone()
    {
        return this;
    }
    
}
