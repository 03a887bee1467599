package com.galteno.game.server.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Enum-like class. Its only instances are the constants below, made by a private constructor that
 * registers each one in _values in declaration order.
 */
public class DeveloperGameMode implements Serializable
{
    //List that will hold the values; declared before the values so it exists when they register
    private static List<DeveloperGameMode> _values = new ArrayList<DeveloperGameMode>();

    
    //Enums values
    public static DeveloperGameMode CONNECTED = new DeveloperGameMode("CONNECTED", 0 );

    public static DeveloperGameMode DISCONNECTED = new DeveloperGameMode("DISCONNECTED", 1 );

    
    //Required private members for enums
    private Integer _value; 
    private String _name; 
    
    
    //values: returns a list of the enums
    public static List<DeveloperGameMode> values()  
    {  
        // Returns the registry list itself. Adding to or removing from it changes what fromValue
        // and valueOf can find.
        return _values;
    }  

    
    //getValue: returns the enum value
    public Integer getValue()  
    {  
	    return _value;
    }  
        
    
    //name: returns the enum name
    public String name()  
    {  
	    return _name;
    }  

    
    //ordinal: returns the enum ordinal, same as value
    public Integer ordinal()  
    {  
	    return _value;
    }  

    
    //constructor: adds the created enum
    private DeveloperGameMode(String name, Integer value)  
    {  
	    _value = value;
	    _name = name;
	    
        // Static fields initialize in textual order. If _values came after the constants, it would
        // still be null here and class initialization would fail.
        _values.add( this );
    }  

    
    //fromValue: returns an enum by giving an int
    public static DeveloperGameMode fromValue(Integer value) 
    { 
	    // Returns null when no constant has the given value, and also for a null value.
	    for ( int i=0; i<_values.size(); i++)
	    {  
            DeveloperGameMode currentEnum = _values.get(i);
	        if (currentEnum.getValue() == value) 
            {  
                return currentEnum;
            } 
	    } 
	 
	    return null;
    } 

    
    //valueOf: returns an enum by giving a String name
    public static DeveloperGameMode valueOf(String name) 
    { 
	    // Unlike java.lang.Enum.valueOf, an unknown name returns null instead of throwing. A null
	    // name throws NullPointerException.
	    for ( int i=0; i<_values.size(); i++)
	    { 
            DeveloperGameMode currentEnum = _values.get(i);
	        if (name.equals(currentEnum.name())) 
            { 
                return currentEnum;
            } 
	    } 
	    
	    return null;
    } 

    
        
    //Domain and Serializer IDs getters
    @Override
    public int getDomainID()  
    {  
        return 103;
    }  

    @Override
    public short getSerializerID()  
    {  
        // Serializer ID 2 in domain 103. Environment uses 3.
        return 2;
    }  

    
    //toString: returns String representation of the DeveloperGameMode
    @Override
    public String toString()  
    {  
        return "DeveloperGameMode." + _name;
    }  

    
    @Override
    public Object clone()
    {
        // Returns the same instance, so each constant stays single and can be compared by
        // reference.
        return this;
    }

}
