/*
 * Enum-style pair of outcome codes, OK at 0 and FAILED at 1, each adding itself to a static list
 * in declaration order. fromValue and valueOf use that list to map a value or a name back to the
 * shared instance. clone returns that same instance.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class ExecutionStatus
    implements Serializable
{
    
    private Integer _value;
    
    private String _name;
    
    /**
     * Must be declared above OK and FAILED, because their constructors add to it while static
     * fields initialize in textual order.
     */
    private static List<ExecutionStatus> _values = new ArrayList<ExecutionStatus>();
    
    public static ExecutionStatus OK = new ExecutionStatus("OK", 0);
    
    public static ExecutionStatus FAILED = new ExecutionStatus("FAILED", 1);
    
    public static List<ExecutionStatus> values()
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
    
    private ExecutionStatus(String name, Integer value)
    {
        this._value = value;
        this._name = name;
        _values.add(this);
    }
    
    /**
     * Returns null for a value no constant has, such as 2.
     */
    public static ExecutionStatus fromValue(Integer value)
    {
        for (int i = 0; i < _values.size(); i++)
        {
            ExecutionStatus obj = _values.get(i);
            if (obj.getValue() == value)
            {
                return obj;
            }
        }
        return null;
    }
    
    public static ExecutionStatus valueOf(String value)
    {
        for (int i = 0; i < _values.size(); i++)
        {
            ExecutionStatus obj = _values.get(i);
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
        return 14;
    }
    
    public String toString()
    {
        StringBuilder res = new StringBuilder();
        res.append("ExecutionStatus.").append(this._name);
        return res.toString();
    }
    
    /**
     * Returns the instance itself, so copied messages share the constant and identity comparisons
     * against OK and FAILED still hold after a copy.
     */
    public Object clone()
    {
        return this;
    }
    
}
