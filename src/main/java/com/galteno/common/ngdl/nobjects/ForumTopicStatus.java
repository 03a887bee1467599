package com.galteno.common.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Enum-like type made of fixed instances. The registry list sits above the constants because
 * statics initialize in textual order and each constructor appends to it.
 */
public class ForumTopicStatus implements Serializable
{
    //// Parameters [Begin] ////
    // store the different values
    private static List<ForumTopicStatus> _values = new ArrayList<ForumTopicStatus>();

    // Define all the possible values [Begin]
    public static ForumTopicStatus OPEN = new ForumTopicStatus("OPEN", 0);
    public static ForumTopicStatus RESOLVED = new ForumTopicStatus("RESOLVED", 1);
    // Define all the possible values [End]

    private Integer _value;             // The real value
    private String _name;               // The value name
    //// Parameters [End] ////



    //// Methods [Begin] ////
    // get the "values"
    public static List<ForumTopicStatus> values()
    {
        // The registry is returned as is, so edits through it change later lookups.
        return (_values);
    }

    // return the value
    public Integer getValue()
    {
        return (_value);
    }

    // return the corresponding name
    public String name()
    {
        return (_name);
    }

    // return the value
    public Integer ordinal()
    {
        // Returns the declared number, which is unrelated to list position.
        return (_value);
    }

    // build an ForumTopicStatus with its values
    private ForumTopicStatus(String aName, Integer aValue)
    {
        _value      = aValue;
        _name       = aName;
        _values.add(this);
    }

    // get an ForumTopicStatus from the value
    public static ForumTopicStatus fromValue(Integer aValue)
    {
        ForumTopicStatus anForumTopicStatus;
        for (int aCount = 0; aCount < _values.size(); aCount++)
        {
            if ((anForumTopicStatus = _values.get(aCount)).getValue().equals(aValue))
            {
                return (anForumTopicStatus);
            }
        }
        // Also reached for a null argument, since no constant holds null.
        return (null);
    }

    // get an ForumTopicStatus from the name
    public static ForumTopicStatus valueOf(String anForumTopicStatusName)
    {
        ForumTopicStatus anForumTopicStatus;
        for (int aCount = 0; aCount < _values.size(); aCount++)
        {
            // A null name throws NullPointerException; an unknown name returns null.
            if (anForumTopicStatusName.equals((anForumTopicStatus = _values.get(aCount)).name()))
            {
                return (anForumTopicStatus);
            }
        }
        return (null);
    }
    //// Methods [End] ////



    //// Serializable callbacks [Begin] ////
    /**
     * Serializable callback
     * @return Domain ID
     */
    public int getDomainID()
    {
        return (10);
    }


    /**
     * Serializable callback
     * @return Serializer ID
     */
    public short getSerializerID()
    {
        return (0);
    }
    //// Serializable callbacks [End] ////



    //// Object methods [Begin] ////
    /**
     * Displays the ForumTopicStatus object
     * @return the String
     */
    public String toString()
    {
        // Produces the same "ForumTopicStatus.NAME" form as the other state types.
        return (new StringBuilder("ForumTopicStatus.").append(_name).toString());
    }


    /**
     * ForumTopicStatus object's clone
     * @return the cloned object
     */
    public Object clone()
    {
        // Constants are single instances, so the clone is the same object and reference checks
        // keep working.
        return (this);
    }
    //// Object methods [End] ////
}
