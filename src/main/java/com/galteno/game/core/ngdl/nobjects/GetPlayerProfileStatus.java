/*
 * Enum-like status type with four fixed instances, each pairing a name with an integer code from
 * -2 to 1. Every private constructor call appends the new instance to a static registry, and
 * values, fromValue and valueOf then search that registry in declaration order. clone returns the
 * same instance, so each status stays a single shared object.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class GetPlayerProfileStatus implements Serializable{


	/**
	 * This must be declared above the constants. Static initializers run in text order and each
	 * constructor appends to this list, so a later declaration would leave it null and make class
	 * initialization fail.
	 */
	private static List<GetPlayerProfileStatus> _values = new ArrayList<GetPlayerProfileStatus>();
	
	public static GetPlayerProfileStatus INVALID_PARAMETERS = new GetPlayerProfileStatus("INVALID_PARAMETERS", -2);	
	public static GetPlayerProfileStatus INTERNAL_ERROR = new GetPlayerProfileStatus("INTERNAL_ERROR", -1);	
	public static GetPlayerProfileStatus SUCCESS = new GetPlayerProfileStatus("SUCCESS", 0);	
	public static GetPlayerProfileStatus FAILURE = new GetPlayerProfileStatus("FAILURE", 1);	
	private Integer _value;
	
	private String _name;

    public static List<GetPlayerProfileStatus> values(){
		return _values;
	}
    
    public Integer getValue(){
		return _value;
	}
	
	public String name(){
		return _name;
	}
	
	public Integer ordinal(){
		return _value;
	}
	
	private GetPlayerProfileStatus(String name, Integer value){
		_value = value;
		_name = name;
		_values.add(this);
	}
	
    public static GetPlayerProfileStatus fromValue(Integer v){
		for(int i=0 ; i<_values.size() ; i++){
			GetPlayerProfileStatus cur = _values.get(i);
			if(cur.getValue() == v){
				return cur;
			}
		}
		return null;
	}
	
	public static GetPlayerProfileStatus valueOf(String name){
		for(int i=0 ; i<_values.size() ; i++){
			GetPlayerProfileStatus cur = _values.get(i);
			if(name.equals(cur.name())){
				return cur;
			}
		}
		return null;
	}

	
	public int getDomainID(){
		return 100;
	}
	public short getSerializerID() {
		return 10017;
	}
	
	public String toString(){
		return "GetPlayerProfileStatus."+_name;
	}
	
	public Object clone(){
		return this;
	}
}
