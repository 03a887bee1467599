/*
 * Enum-like set of outcome codes for a score lookup. It is written as a class so each constant
 * carries an explicit integer code from -2 to 2 and can be serialized under domain 100 and
 * serializer 10047. Each private constructor call appends the new instance to the static _values
 * list. values(), fromValue and valueOf therefore search the constants in declaration order, and
 * the two lookups return null when nothing matches.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/* ********************************* GetScoresStatus ***************************************** */

public class GetScoresStatus implements Serializable
{
    /**
     * This list must be declared before the constants: static initializers run top to bottom, and
     * each constant's constructor adds to this list.
     */
    private static List<GetScoresStatus> _values = new ArrayList<GetScoresStatus>();
    public static GetScoresStatus INVALID_PARAMETERS	=		new GetScoresStatus("INVALID_PARAMETERS"	, -2);
    public static GetScoresStatus INTERNAL_ERROR	=			new GetScoresStatus("INTERNAL_ERROR"	, -1);
    public static GetScoresStatus SUCCESS	=			new GetScoresStatus("SUCCESS"	, 0);
    public static GetScoresStatus FAILURE	=			new GetScoresStatus("FAILURE"	, 1);
    public static GetScoresStatus UNKNOWN_LEADERBOARD	=			new GetScoresStatus("UNKNOWN_LEADERBOARD"	, 2);
    private Integer _value;
    private String _name;

    public static List<GetScoresStatus> values() { return _values; }
    public Integer getValue() { return _value; }
    public String name() { return _name; }
    /**
     * ordinal returns the assigned code, not the declaration position; FAILURE gives 1 and
     * INVALID_PARAMETERS gives -2.
     */
    public Integer ordinal() { return _value; }
    private GetScoresStatus(String name, Integer value) { _value = value; _name = name; _values.add(this); }
    public static GetScoresStatus fromValue(Integer value) 
    {
        for (int __i = 0;__i < _values.size();++__i)
        {
            GetScoresStatus __e;
            if ((__e = _values.get(__i)).getValue() == value) { return __e; }
        }
        return null;
    }

    public static GetScoresStatus valueOf(String name)
    {
        for (int __i = 0;__i < _values.size();++__i)
        {
            GetScoresStatus __e = _values.get(__i);
            // A name with no match yields null, while a null name throws NullPointerException from
            // name.equals.
            if (name.equals(__e.name())) { return __e; }
        }
        return null;
    }
    // -------------- Virtual Function overrides --------------
    public int getDomainID() { return 100; }
    public short getSerializerID() { return 10047; }

    public String toString() { return (new StringBuilder("GetScoresStatus.").append(_name)).toString(); }
    /**
     * The constants are singletons, so clone hands back the same instance.
     */
    public Object clone() { return this; }
}
/* ****************************** End GetScoresStatus **************************************** */
