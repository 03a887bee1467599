package com.galteno.common.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Enum-like type made of fixed instances. The registry list must stay above the constants, since
 * statics initialize top to bottom and each constructor appends to it.
 */
public class EntityType implements Serializable
{
    //// Parameters [Begin] ////
    // store the different values
    private static List<EntityType> _values = new ArrayList<EntityType>();

    // Define all the possible values [Begin]
    public static EntityType DEVELOPER = new EntityType("DEVELOPER", 0);
    public static EntityType DEVELOPER_GAME = new EntityType("DEVELOPER_GAME", 1);
    public static EntityType GAME_SERVER = new EntityType("GAME_SERVER", 2);
    public static EntityType SERVER = new EntityType("SERVER", 3);
    public static EntityType NEBULA = new EntityType("NEBULA", 4);
    public static EntityType GALTENO = new EntityType("GALTENO", 5);
    // Define all the possible values [End]

    private Integer _value;             // The real value
    private String _name;               // The value name
    //// Parameters [End] ////



    //// Methods [Begin] ////
    // get the "values"
    public static List<EntityType> values()
    {
        // Returns the live registry, so edits through it change every later lookup.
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
        // Same number as getValue; it does not depend on list position.
        return (_value);
    }

    // build an EntityType with its values
    private EntityType(String aName, Integer aValue)
    {
        _value      = aValue;
        _name       = aName;
        // Registration here is what makes a constant visible to values, fromValue and valueOf.
        _values.add(this);
    }

    // get an EntityType from the value
    public static EntityType fromValue(Integer aValue)
    {
        EntityType anEntityType;
        for (int aCount = 0; aCount < _values.size(); aCount++)
        {
            if ((anEntityType = _values.get(aCount)).getValue() == aValue)
            {
                return (anEntityType);
            }
        }
        // No match, a null argument included, yields null rather than an exception.
        return (null);
    }

    // get an EntityType from the name
    public static EntityType valueOf(String anEntityTypeName)
    {
        EntityType anEntityType;
        for (int aCount = 0; aCount < _values.size(); aCount++)
        {
            // Calling equals on the argument means a null name throws NullPointerException.
            if (anEntityTypeName.equals((anEntityType = _values.get(aCount)).name()))
            {
                return (anEntityType);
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
        return (6);
    }
    //// Serializable callbacks [End] ////



    //// Object methods [Begin] ////
    /**
     * Displays the EntityType object
     * @return the String
     */
    public String toString()
    {
        return ("EntityType." + _name);
    }


    /**
     * EntityType object's clone
     * @return the cloned object
     */
    public Object clone()
    {
        // Constants are single instances, so cloning returns the same object.
        return (this);
    }
    //// Object methods [End] ////
}
