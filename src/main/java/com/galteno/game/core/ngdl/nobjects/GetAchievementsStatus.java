/*
 * Defines a fixed set of four status constants that work like an enum, each pairing a name with an
 * integer code from -2 to 1. Each private constructor call appends the new constant to the static
 * _values list. values, fromValue and valueOf all search that list in declaration order and return
 * null when nothing matches.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class GetAchievementsStatus implements Serializable {
    /**
     * Declared before the constants so the list already exists when their constructors add to it;
     * placed after them it would still be null during static initialization and the first
     * constructor would throw.
     */
    private  static List <GetAchievementsStatus> _values = new ArrayList <GetAchievementsStatus> ();
    public static  GetAchievementsStatus INVALID_PARAMETERS = new GetAchievementsStatus("INVALID_PARAMETERS",-2);
    public static  GetAchievementsStatus INTERNAL_ERROR = new GetAchievementsStatus("INTERNAL_ERROR",-1);
    public static  GetAchievementsStatus SUCCESS = new GetAchievementsStatus("SUCCESS",0);
    public static  GetAchievementsStatus FAILURE = new GetAchievementsStatus("FAILURE",1);

    public static List <GetAchievementsStatus> values () { return _values;}
    public Integer getValue() {return _value;}
    public String name()  {return _name;}
    /**
     * Returns the code, not a position: SUCCESS gives 0 and INVALID_PARAMETERS gives -2.
     */
    public Integer ordinal() {return _value;}

    private Integer _value;
    private String _name;

    private GetAchievementsStatus(String name, Integer value) {_value = value;_name = name;_values.add(this);}

    public static GetAchievementsStatus fromValue(Integer value) {for (int i = 0; i < _values.size(); i++) {GetAchievementsStatus e;if ((e = _values.get(i)).getValue() == value) {return e;}}return null;}

    /**
     * A null name throws on name.equals, while an unknown name returns null.
     */
    public static GetAchievementsStatus valueOf(String name) {for (int i = 0; i < _values.size(); i++) {GetAchievementsStatus e = _values.get(i);
        if  (name.equals(e.name())) return e;
    }
        return null;
    }

    @Override public int
    getDomainID() {
        return GetAchievementsResponse.domainID;
    }

    @Override public short getSerializerID() {
        return 10065;
    }


    public String toString() {
        return new StringBuilder ("GetAchievementsStatus.").append(_name).toString();
    }

    @Override
    public java.lang.Object clone() {
        // Hands back the same instance, so a cloned response still refers to the shared constant.
        return this;
    }
}
