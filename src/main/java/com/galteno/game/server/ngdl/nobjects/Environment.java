package com.galteno.game.server.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Enum-like class with three constants, values 0 to 2. Each constant is registered in _values by
 * the private constructor, in declaration order.
 */
public class Environment implements Serializable
{
    //List that will hold the values; declared before the values so it exists when they register
    private static List<Environment> _values = new ArrayList<Environment>();

    
    //Enums values
    public static Environment DEVELOPER = new Environment("DEVELOPER", 0 );

    public static Environment SANDBOX = new Environment("SANDBOX", 1 );

    public static Environment PRODUCTION = new Environment("PRODUCTION", 2 );

    
    //Required private members for enums
    private Integer _value; 
    private String _name; 
    
    
    //values: returns a list of the enums
    public static List<Environment> values()  
    {  
        // Hands out the live registry list, not a copy.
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
    private Environment(String name, Integer value)  
    {  
	    _value = value;
	    _name = name;
	    
        // Relies on _values already holding a list. That is why it is declared above the
        // constants: static fields initialize top to bottom.
        _values.add( this );
    }  

    
    //fromValue: returns an enum by giving an int
    public static Environment fromValue(Integer value) 
    { 
	    // Returns null for an unmatched value, for example 3, and for null.
	    for ( int i=0; i<_values.size(); i++)
	    {  
            Environment currentEnum = _values.get(i);
	        if (currentEnum.getValue() == value) 
            {  
                return currentEnum;
            } 
	    } 
	 
	    return null;
    } 

    
    //valueOf: returns an enum by giving a String name
    public static Environment valueOf(String name) 
    { 
	    // Returns null for an unknown name rather than throwing. A null name throws
	    // NullPointerException.
	    for ( int i=0; i<_values.size(); i++)
	    { 
            Environment currentEnum = _values.get(i);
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
        return 3;
    }  

    
    //toString: returns String representation of the Environment
    @Override
    public String toString()  
    {  
        return "Environment." + _name;
    }  

    
    @Override
    public Object clone()
    {
        // No copy is made, so the constants stay the only instances.
        return this;
    }

}
