package com.galteno.common.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Enum-like type made of fixed instances. The registry list is declared above the constants
 * because static fields initialize in textual order, and each constructor adds itself to the list.
 * Declaration order is also registry order.
 */
public class EmailCampaignState implements Serializable
{
    //// Parameters [Begin] ////
    // store the different values
    private static List<EmailCampaignState> _values = new ArrayList<EmailCampaignState>();

    // Define all the possible values [Begin]
    public static EmailCampaignState PENDING = new EmailCampaignState("PENDING", 0);
    public static EmailCampaignState RUNNING = new EmailCampaignState("RUNNING", 1);
    public static EmailCampaignState PAUSED = new EmailCampaignState("PAUSED", 2);
    public static EmailCampaignState FINISHED = new EmailCampaignState("FINISHED", 3);
    // Define all the possible values [End]

    private Integer _value;             // The real value
    private String _name;               // The value name
    //// Parameters [End] ////



    //// Methods [Begin] ////
    // get the "values"
    public static List<EmailCampaignState> values()
    {
        // This is the shared registry itself, so any change made through it also changes what
        // fromValue and valueOf find.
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
        // Returns the declared number, not a position in the list.
        return (_value);
    }

    // build an EmailCampaignState with its values
    private EmailCampaignState(String aName, Integer aValue)
    {
        _value      = aValue;
        _name       = aName;
        _values.add(this);
    }

    // get an EmailCampaignState from the value
    public static EmailCampaignState fromValue(Integer aValue)
    {
        EmailCampaignState anEmailCampaignState;
        for (int aCount = 0; aCount < _values.size(); aCount++)
        {
            if ((anEmailCampaignState = _values.get(aCount)).getValue() == aValue)
            {
                return (anEmailCampaignState);
            }
        }
        // Reached when no constant carries the value, which includes a null argument.
        return (null);
    }

    // get an EmailCampaignState from the name
    public static EmailCampaignState valueOf(String anEmailCampaignStateName)
    {
        EmailCampaignState anEmailCampaignState;
        for (int aCount = 0; aCount < _values.size(); aCount++)
        {
            // A null name throws NullPointerException here. An unknown name falls through to null.
            if (anEmailCampaignStateName.equals((anEmailCampaignState = _values.get(aCount)).name()))
            {
                return (anEmailCampaignState);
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
        return (1);
    }
    //// Serializable callbacks [End] ////



    //// Object methods [Begin] ////
    /**
     * Displays the EmailCampaignState object
     * @return the String
     */
    public String toString()
    {
        return ("EmailCampaignState." + _name);
    }


    /**
     * EmailCampaignState object's clone
     * @return the cloned object
     */
    public Object clone()
    {
        // Each constant is a single shared instance, so the clone is the same object and identity
        // comparisons keep holding.
        return (this);
    }
    //// Object methods [End] ////
}
