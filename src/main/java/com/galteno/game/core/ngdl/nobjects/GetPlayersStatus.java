package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class GetPlayersStatus implements Serializable{


	/**
	 * Has to come before the constants, because constructing them fills it.
	 */
	private static List<GetPlayersStatus> _values = new ArrayList<GetPlayersStatus>();
	
	public static GetPlayersStatus INVALID_PARAMETERS = new GetPlayersStatus("INVALID_PARAMETERS", -2);	
	public static GetPlayersStatus INTERNAL_ERROR = new GetPlayersStatus("INTERNAL_ERROR", -1);	
	public static GetPlayersStatus SUCCESS = new GetPlayersStatus("SUCCESS", 0);	
	/**
	 * Uses 1 for INVALID_QUERY where the other status types here use 1 for FAILURE.
	 */
	public static GetPlayersStatus INVALID_QUERY = new GetPlayersStatus("INVALID_QUERY", 1);	
	private Integer _value;
	
	private String _name;

    public static List<GetPlayersStatus> values(){
		return _values;
	}
    
    public Integer getValue(){
		return _value;
	}
	
	public String name(){
		return _name;
	}
	
	/**
	 * Same as getValue: the wire value, not a position.
	 */
	public Integer ordinal(){
		return _value;
	}
	
	private GetPlayersStatus(String name, Integer value){
		_value = value;
		_name = name;
		_values.add(this);
	}
	
    /**
     * Yields null when v matches no constant.
     */
    public static GetPlayersStatus fromValue(Integer v){
		for(int i=0 ; i<_values.size() ; i++){
			GetPlayersStatus cur = _values.get(i);
			if(cur.getValue() == v){
				return cur;
			}
		}
		return null;
	}
	
	/**
	 * Unknown names give null, and a null name throws.
	 */
	public static GetPlayersStatus valueOf(String name){
		for(int i=0 ; i<_values.size() ; i++){
			GetPlayersStatus cur = _values.get(i);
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
		return 10182;
	}
	
	public String toString(){
		return "GetPlayersStatus."+_name;
	}
	
	/**
	 * Constants are singletons, so this is returned.
	 */
	public Object clone(){
		return this;
	}
}
