/*
 * Defines four fixed status constants that act like an enum, each pairing a name with an integer
 * code from -2 to 1. Each private constructor call appends the new constant to the static _values
 * list. values, fromValue and valueOf all scan that list in declaration order and return null when
 * nothing matches.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class GetFriendDemandsStatus implements Serializable {
    /**
     * Has to stay above the constants so that it is already initialized when their constructors
     * append to it; otherwise the first constructor would meet a null list.
     */
    private  static List <GetFriendDemandsStatus> _values = new ArrayList <GetFriendDemandsStatus> ();
    public static  GetFriendDemandsStatus INVALID_PARAMETERS = new GetFriendDemandsStatus("INVALID_PARAMETERS",-2);
    public static  GetFriendDemandsStatus INTERNAL_ERROR = new GetFriendDemandsStatus("INTERNAL_ERROR",-1);
    public static  GetFriendDemandsStatus AUTHENTICATION_REQUIRED = new GetFriendDemandsStatus("AUTHENTICATION_REQUIRED",0);
    /**
     * Here SUCCESS is code 1 and code 0 means AUTHENTICATION_REQUIRED, unlike
     * GetAchievementsStatus where 0 is SUCCESS.
     */
    public static  GetFriendDemandsStatus SUCCESS = new GetFriendDemandsStatus("SUCCESS",1);

    public static List <GetFriendDemandsStatus> values () { return _values;}
    public Integer getValue() {return _value;}
    public String name()  {return _name;}
    public Integer ordinal() {return _value;}

    private Integer _value;
    private String _name;

    private GetFriendDemandsStatus(String name, Integer value) {_value = value;_name = name;_values.add(this);}

    public static GetFriendDemandsStatus fromValue(Integer value) {for (int i = 0; i < _values.size(); i++) {GetFriendDemandsStatus e;if ((e = _values.get(i)).getValue() == value) {return e;}}return null;}

    /**
     * Matches names exactly: "SUCCESS" returns the constant, "success" returns null, and a null
     * name throws on name.equals.
     */
    public static GetFriendDemandsStatus valueOf(String name) {for (int i = 0; i < _values.size(); i++) {GetFriendDemandsStatus e = _values.get(i);
        if  (name.equals(e.name())) return e;
    }
        return null;
    }

    @Override public int
    getDomainID() {
        return GetFriendDemandsResponse.domainID;
    }

    @Override public short getSerializerID() {
        return 10035;
    }


    public String toString() {
        return new StringBuilder ("GetFriendDemandsStatus.").append(_name).toString();
    }

    @Override
    public java.lang.Object clone() {
        // Returns this instead of a copy, so the constants stay unique across cloned responses.
        return this;
    }
}
