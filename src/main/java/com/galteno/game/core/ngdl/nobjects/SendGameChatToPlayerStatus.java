/*
 * Models the possible results of sending a chat message to a player as an enum-like class with a
 * private constructor. Four shared instances, each with a name and an integer code, add themselves
 * to a static list as they are created. fromValue and valueOf scan that list to turn a code or a
 * name back into the shared instance. clone returns the instance itself, so each code keeps a
 * single object.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class SendGameChatToPlayerStatus implements Serializable 
{
    /**
     * Has to stay above the constants: static initializers run in text order and every constructor
     * adds to this list, so moving it below them would leave it null while they are built.
     */
    private static List<SendGameChatToPlayerStatus> _values = new ArrayList<SendGameChatToPlayerStatus>();
    public static SendGameChatToPlayerStatus INVALID_PARAMETERS = new SendGameChatToPlayerStatus("INVALID_PARAMETERS", -2);
    public static SendGameChatToPlayerStatus INTERNAL_ERROR = new SendGameChatToPlayerStatus("INTERNAL_ERROR", -1);
    public static SendGameChatToPlayerStatus SENT = new SendGameChatToPlayerStatus("SENT", 0);
    public static SendGameChatToPlayerStatus FAILURE = new SendGameChatToPlayerStatus("FAILURE", 1);
    
    private Integer _value; 
    private String _name;
    
    /**
     * Returns the live list, so a caller that changes it also changes what fromValue and valueOf
     * can find.
     */
    public static List<SendGameChatToPlayerStatus> values(){
        return _values;
    }

    public  Integer getValue(){
        return _value;
    }
    
    public String name(){
        return _name;
    }
    
    /**
     * Returns the assigned code, not the position in the list, so INVALID_PARAMETERS gives -2.
     */
    public Integer ordinal(){
        return _value;
    }

    private SendGameChatToPlayerStatus(String name, Integer value){
        _value = value;
        _name = name;
        _values.add(this);
    }
    
    /**
     * Walks the list in declaration order and returns null when no constant carries the code.
     */
    public static SendGameChatToPlayerStatus fromValue(Integer value)
    {
    	SendGameChatToPlayerStatus temp;
    	for(int cont=0; cont<_values.size(); cont++)
    	{
    		temp = _values.get(cont);
    		if(temp.getValue() == value)
    			return temp;
    	}
    	return null;
    }

    /**
     * Case-sensitive linear scan: valueOf("SENT") returns SENT, valueOf("sent") returns null, and
     * a null name throws NullPointerException at name.equals.
     */
    public static SendGameChatToPlayerStatus valueOf(String name)
    {
    	SendGameChatToPlayerStatus temp;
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
		// Reuses the response's domain constant, so the status and its response always report the
		// same domain.
		return SendGameChatToPlayerResponse.domainID;
	}

	@Override
	public short getSerializerID() {
		return 10926;
	}
	
	public String toString()
	{
	    return "SendGameChatToPlayerStatus." + _name;
	}
	
		public Object clone(){
	    return this;
	}
}
