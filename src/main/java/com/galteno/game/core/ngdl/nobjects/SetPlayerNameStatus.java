/*
 * Models the possible results of setting a player name as an enum-like class with a private
 * constructor. Four shared instances, each with a name and an integer code, register themselves in
 * a static list during class initialization. fromValue and valueOf search that list to map a code
 * or a name back to the shared instance. clone returns the instance itself, so identity comparison
 * of statuses keeps working.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class SetPlayerNameStatus implements Serializable 
{
    /**
     * Must be declared before the constants, because each constructor adds to it and static fields
     * initialize in text order.
     */
    private static List<SetPlayerNameStatus> _values = new ArrayList<SetPlayerNameStatus>();
    public static SetPlayerNameStatus INVALID_PARAMETERS = new SetPlayerNameStatus("INVALID_PARAMETERS", -2);
    public static SetPlayerNameStatus INTERNAL_ERROR = new SetPlayerNameStatus("INTERNAL_ERROR", -1);
    public static SetPlayerNameStatus SUCCESS = new SetPlayerNameStatus("SUCCESS", 0);
    public static SetPlayerNameStatus NOT_ANONYMOUS_PLAYER = new SetPlayerNameStatus("NOT_ANONYMOUS_PLAYER", 1);
    
    private Integer _value; 
    private String _name;
    
    /**
     * Hands out the live list, not a copy.
     */
    public static List<SetPlayerNameStatus> values(){
        return _values;
    }

    public  Integer getValue(){
        return _value;
    }
    
    public String name(){
        return _name;
    }
    
    /**
     * Returns the assigned code rather than a list position, so INVALID_PARAMETERS yields -2 and
     * NOT_ANONYMOUS_PLAYER yields 1.
     */
    public Integer ordinal(){
        return _value;
    }

    private SetPlayerNameStatus(String name, Integer value){
        _value = value;
        _name = name;
        _values.add(this);
    }
    
    /**
     * Returns null when no constant carries the code.
     */
    public static SetPlayerNameStatus fromValue(Integer value)
    {
    	SetPlayerNameStatus temp;
    	for(int cont=0; cont<_values.size(); cont++)
    	{
    		temp = _values.get(cont);
    		if(temp.getValue() == value)
    			return temp;
    	}
    	return null;
    }

    /**
     * Exact, case-sensitive match: valueOf("SUCCESS") returns SUCCESS, valueOf("success") returns
     * null, and a null name throws NullPointerException.
     */
    public static SetPlayerNameStatus valueOf(String name)
    {
    	SetPlayerNameStatus temp;
    	for(int cont=0; cont<_values.size(); cont++)
    	{
    		temp = _values.get(cont);
    		if(name.equals(temp.name()))
    			return temp;
    	}
    	return null;
    }
 
	@Override
	public int getDomainID() {
		// Borrows the response's domain constant so both types always share the same domain.
		return SetPlayerNameResponse.domainID;
	}

	@Override
	public short getSerializerID() {
		return 10125;
	}
	
	public String toString()
	{
	    return "SetPlayerNameStatus." + _name;
	}
	
		public Object clone(){
	    return this;
	}
}
