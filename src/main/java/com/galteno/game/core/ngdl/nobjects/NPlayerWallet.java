/*
 * Holds a player's coin balance as a Storable, tied to a player by the PlayerId string. It uses
 * the value-plus-Set-flag scheme, where toString and clone keep only flagged properties that pass
 * the Utils null checks.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

public class NPlayerWallet extends Storable {

	public static final int domainID = 100;
	public static final short serializerID = 3018;
	
	
	
	protected String _PlayerId;
	protected boolean _PlayerIdSet=false;
	
	/**
	 * Boxed Integer, so getNbCoins returns null until a value is stored. No range is enforced
	 * here: any value given to setNbCoins, negative included, is stored as given.
	 */
	protected Integer _NbCoins;
	protected boolean _NbCoinsSet=false;
	
	
	
	
	
	
	
	public String getPlayerId(){
		return _PlayerId;
	}
	
	public void setPlayerId(String val){
		this._PlayerId = val;
		_PlayerIdSet=true;
	}
	
	public boolean isPlayerIdSet(){
		return _PlayerIdSet ;
	}
	
	public void unSetPlayerId(){
		this._PlayerIdSet = false;
	}
	
	
	public Integer getNbCoins(){
		return _NbCoins;
	}
	
	public void setNbCoins(Integer val){
		this._NbCoins = val;
		_NbCoinsSet=true;
	}
	
	public boolean isNbCoinsSet(){
		return _NbCoinsSet ;
	}
	
	/**
	 * Lowers only the flag: getNbCoins keeps returning the stored count, while toString and clone
	 * omit it.
	 */
	public void unSetNbCoins(){
		this._NbCoinsSet = false;
	}
	
	
	
	public NPlayerWallet(){
		super();
	}
	
	
	@Override
	public int getDomainID(){
		return domainID;
	}
	
	
	@Override
	public short getSerializerID(){
		return serializerID;
	}
	
	
	@Override
	public String toString() {
		String result = new String();
		
		result = result + "[NPlayerWallet --> ";		
		if((_StoreIdSet)&&(!Utils.isNull(_StoreId)))
			result = result + "_StoreId=" + _StoreId +"| ";		
		if((_PlayerIdSet)&&(!Utils.isNull(_PlayerId)))
			result = result + "_PlayerId=" + _PlayerId +"| ";		
		if((_NbCoinsSet)&&(!Utils.isNullInteger(_NbCoins)))
			result = result + "_NbCoins=" + _NbCoins +"| ";		
		result = result + "]";
		return result;
	}
	
	
	@Override
	public Object clone() {
		NPlayerWallet r = new NPlayerWallet();
		
		if((_StoreIdSet)&&(!Utils.isNull(_StoreId)))
			r.setStoreId(_StoreId);
			
		if((_PlayerIdSet)&&(!Utils.isNull(_PlayerId)))
			r.setPlayerId(_PlayerId);
			
		if((_NbCoinsSet)&&(!Utils.isNullInteger(_NbCoins)))
			r.setNbCoins(_NbCoins);
			
		
		return r;
	}

}
