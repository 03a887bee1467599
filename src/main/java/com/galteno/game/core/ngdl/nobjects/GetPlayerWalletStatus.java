/*
 * Holds the four wallet status codes, from INVALID_PARAMETERS at -2 to FAILURE at 1, as shared
 * instances registered in a static list at class load. Lookups by code or by name walk that list
 * in declaration order and return null when nothing matches.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class GetPlayerWalletStatus implements Serializable{


	private static List<GetPlayerWalletStatus> _values = new ArrayList<GetPlayerWalletStatus>();
	
	public static GetPlayerWalletStatus INVALID_PARAMETERS = new GetPlayerWalletStatus("INVALID_PARAMETERS", -2);	
	public static GetPlayerWalletStatus INTERNAL_ERROR = new GetPlayerWalletStatus("INTERNAL_ERROR", -1);	
	public static GetPlayerWalletStatus SUCCESS = new GetPlayerWalletStatus("SUCCESS", 0);	
	public static GetPlayerWalletStatus FAILURE = new GetPlayerWalletStatus("FAILURE", 1);	
	private Integer _value;
	
	private String _name;

    public static List<GetPlayerWalletStatus> values(){
		return _values;
	}
    
    public Integer getValue(){
		return _value;
	}
	
	public String name(){
		return _name;
	}
	
	/**
	 * Returns the code, not a position: INTERNAL_ERROR gives -1 here, where a Java enum ordinal
	 * would give 1.
	 */
	public Integer ordinal(){
		return _value;
	}
	
	private GetPlayerWalletStatus(String name, Integer value){
		_value = value;
		_name = name;
		_values.add(this);
	}
	
    /**
     * A null argument matches no entry, so the result is null.
     */
    public static GetPlayerWalletStatus fromValue(Integer v){
		for(int i=0 ; i<_values.size() ; i++){
			GetPlayerWalletStatus cur = _values.get(i);
			if(cur.getValue() == v){
				return cur;
			}
		}
		return null;
	}
	
	public static GetPlayerWalletStatus valueOf(String name){
		for(int i=0 ; i<_values.size() ; i++){
			GetPlayerWalletStatus cur = _values.get(i);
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
		return 10062;
	}
	
	public String toString(){
		return "GetPlayerWalletStatus."+_name;
	}
	
	public Object clone(){
		return this;
	}
}
