/*
 * Enum-like set of outcome codes for a storables lookup, with codes -2, -1, 0, 1 and 4, serialized
 * under domain 100 and serializer 10116. Each private constructor call registers its instance in
 * the static _values list. fromValue, valueOf and values() scan that list in declaration order,
 * and the two lookups return null when nothing matches.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/* ********************************* GetStorablesStatus ************************************** */

public class GetStorablesStatus implements Serializable
{
    /**
     * This list must be declared before the constants, because each constant's constructor appends
     * to it while the static initializers run top to bottom.
     */
    private static List<GetStorablesStatus> _values = new ArrayList<GetStorablesStatus>();
    public static GetStorablesStatus INVALID_PARAMETERS	=		new GetStorablesStatus("INVALID_PARAMETERS"	, -2);
    public static GetStorablesStatus INTERNAL_ERROR	=			new GetStorablesStatus("INTERNAL_ERROR"	, -1);
    public static GetStorablesStatus SUCCESS	=			new GetStorablesStatus("SUCCESS"	, 0);
    public static GetStorablesStatus FAILURE	=			new GetStorablesStatus("FAILURE"	, 1);
    /**
     * INVALID_QUERY uses code 4 and no constant here has code 2 or 3, so fromValue(2) or
     * fromValue(3) returns null.
     */
    public static GetStorablesStatus INVALID_QUERY	=			new GetStorablesStatus("INVALID_QUERY"	, 4);
    private Integer _value;
    private String _name;

    public static List<GetStorablesStatus> values() { return _values; }
    public Integer getValue() { return _value; }
    public String name() { return _name; }
    /**
     * ordinal returns the assigned code rather than the position; INVALID_QUERY gives 4 although
     * it is the fifth constant.
     */
    public Integer ordinal() { return _value; }
    private GetStorablesStatus(String name, Integer value) { _value = value; _name = name; _values.add(this); }
    public static GetStorablesStatus fromValue(Integer value) 
    {
        for (int __i = 0;__i < _values.size();++__i)
        {
            GetStorablesStatus __e;
            if ((__e = _values.get(__i)).getValue() == value) { return __e; }
        }
        return null;
    }

    public static GetStorablesStatus valueOf(String name)
    {
        for (int __i = 0;__i < _values.size();++__i)
        {
            GetStorablesStatus __e = _values.get(__i);
            if (name.equals(__e.name())) { return __e; }
        }
        return null;
    }
    // -------------- Virtual Function overrides --------------
    public int getDomainID() { return 100; }
    public short getSerializerID() { return 10116; }

    public String toString() { return (new StringBuilder("GetStorablesStatus.").append(_name)).toString(); }
    /**
     * The constants are singletons, so clone returns this same instance.
     */
    public Object clone() { return this; }
}
/* ****************************** End GetStorablesStatus ************************************* */
