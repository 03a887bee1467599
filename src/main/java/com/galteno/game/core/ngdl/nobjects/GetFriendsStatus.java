/*
 * Defines four fixed status constants that behave like an enum, each with a name and an integer
 * code from -2 to 1. Each private constructor call adds the new constant to the static _values
 * list. values, fromValue and valueOf all search that list in declaration order and return null
 * when nothing matches.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class GetFriendsStatus implements Serializable {
    /**
     * Must be initialized before the constants below, since each constructor appends to it during
     * static initialization.
     */
    private  static List <GetFriendsStatus> _values = new ArrayList <GetFriendsStatus> ();
    public static  GetFriendsStatus INVALID_PARAMETERS = new GetFriendsStatus("INVALID_PARAMETERS",-2);
    public static  GetFriendsStatus INTERNAL_ERROR = new GetFriendsStatus("INTERNAL_ERROR",-1);
    public static  GetFriendsStatus AUTHENTICATION_REQUIRED = new GetFriendsStatus("AUTHENTICATION_REQUIRED",0);
    /**
     * SUCCESS is 1 and 0 stands for AUTHENTICATION_REQUIRED, matching GetFriendDemandsStatus.
     */
    public static  GetFriendsStatus SUCCESS = new GetFriendsStatus("SUCCESS",1);

    public static List <GetFriendsStatus> values () { return _values;}
    public Integer getValue() {return _value;}
    public String name()  {return _name;}
    public Integer ordinal() {return _value;}

    private Integer _value;
    private String _name;

    private GetFriendsStatus(String name, Integer value) {_value = value;_name = name;_values.add(this);}

    public static GetFriendsStatus fromValue(Integer value) {for (int i = 0; i < _values.size(); i++) {GetFriendsStatus e;if ((e = _values.get(i)).getValue() == value) {return e;}}return null;}

    /**
     * A null name throws on name.equals, and a name matching no constant returns null.
     */
    public static GetFriendsStatus valueOf(String name) {for (int i = 0; i < _values.size(); i++) {GetFriendsStatus e = _values.get(i);
        if  (name.equals(e.name())) return e;
    }
        return null;
    }

    @Override public int
    getDomainID() {
        return GetFriendsResponse.domainID;
    }

    @Override public short getSerializerID() {
        return 10029;
    }


    public String toString() {
        return new StringBuilder ("GetFriendsStatus.").append(_name).toString();
    }

    @Override
    public java.lang.Object clone() {
        // Returns the constant itself, so copies of a response share it.
        return this;
    }
}
