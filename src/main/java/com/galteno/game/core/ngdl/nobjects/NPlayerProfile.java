/*
 * Holds a player's profile as a Storable, using the same value-plus-Set-flag scheme as NPlayer. It
 * links to a player only through the PlayerId string and holds friends as a list of NPlayer
 * objects. toString and clone include only flagged properties that pass the Utils null checks.
 * clone copies the friend list element by element, so the copy shares no NPlayer instance with the
 * original.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

import java.util.ArrayList;
import java.util.List;

public class NPlayerProfile extends Storable {

	public static final int domainID = 100;
	public static final short serializerID = 3028;
	
	
	protected String _Avatar;
	protected boolean _AvatarSet=false;
	
	protected String _PlayerId;
	protected boolean _PlayerIdSet=false;
	
	protected String _Email;
	protected boolean _EmailSet=false;
	
	protected String _Country;
	protected boolean _CountrySet=false;
	
	/**
	 * Starts as an empty list rather than null, so getFriends on a fresh profile returns a usable
	 * list, although the flag still starts false.
	 */
	protected List<NPlayer> _Friends = new ArrayList<NPlayer>();
	protected boolean _FriendsSet=false;
	
	protected String _CustomData;
	protected boolean _CustomDataSet=false;
	
	
	
	public String getAvatar(){
		return _Avatar;
	}
	
	public void setAvatar(String val){
		this._Avatar = val;
		_AvatarSet=true;
	}
	
	public boolean isAvatarSet(){
		return _AvatarSet ;
	}
	
	public void unSetAvatar(){
		this._AvatarSet = false;
	}
	
	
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
	
	
	public String getEmail(){
		return _Email;
	}
	
	public void setEmail(String val){
		this._Email = val;
		_EmailSet=true;
	}
	
	public boolean isEmailSet(){
		return _EmailSet ;
	}
	
	public void unSetEmail(){
		this._EmailSet = false;
	}
	
	
	public String getCountry(){
		return _Country;
	}
	
	public void setCountry(String val){
		this._Country = val;
		_CountrySet=true;
	}
	
	public boolean isCountrySet(){
		return _CountrySet ;
	}
	
	public void unSetCountry(){
		this._CountrySet = false;
	}
	
	
	/**
	 * Raises the flag on every read because the caller may edit the returned list in place;
	 * without this, friends added that way would be left out of toString and clone.
	 */
	public List<NPlayer> getFriends(){
		_FriendsSet=true;
		return _Friends;
	}
	
	/**
	 * Keeps the caller's list object itself, so later changes the caller makes to val show up
	 * here.
	 */
	public void setFriends(List<NPlayer> val){
		this._Friends = val;
		_FriendsSet=true;
	}
	
	public boolean isFriendsSet(){
		return _FriendsSet ;
	}
	
	public void unSetFriends(){
		this._FriendsSet = false;
	}
	
	public String getCustomData(){
		return _CustomData;
	}
	
	public void setCustomData(String val){
		this._CustomData = val;
		_CustomDataSet=true;
	}
	
	public boolean isCustomDataSet(){
		return _CustomDataSet ;
	}
	
	public void unSetCustomData(){
		this._CustomDataSet = false;
	}
	
	public NPlayerProfile(){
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
		
		result = result + "[NPlayerProfile --> ";		
		if((_StoreIdSet)&&(!Utils.isNull(_StoreId)))
			result = result + "_StoreId=" + _StoreId +"| ";		
		if((_AvatarSet)&&(!Utils.isNull(_Avatar)))
			result = result + "_Avatar=" + _Avatar +"| ";		
		if((_PlayerIdSet)&&(!Utils.isNull(_PlayerId)))
			result = result + "_PlayerId=" + _PlayerId +"| ";		
		if((_EmailSet)&&(!Utils.isNull(_Email)))
			result = result + "_Email=" + _Email +"| ";		
		if((_CountrySet)&&(!Utils.isNull(_Country)))
			result = result + "_Country=" + _Country +"| ";		
		// Appends the list through its toString, which formats each entry with NPlayer.toString,
		// so the friends' passwords and tokens stay masked.
		if((_FriendsSet)&&(!Utils.isNull(_Friends)))
			result = result + "_Friends=" + _Friends +"| ";		
		if((_CustomDataSet)&&(!Utils.isNull(_CustomData)))
			result = result + "_CustomData=" + _CustomData +"| ";		
		result = result + "]";
		return result;
	}
	
	
	@Override
	public Object clone() {
		NPlayerProfile r = new NPlayerProfile();
		
		if((_StoreIdSet)&&(!Utils.isNull(_StoreId)))
			r.setStoreId(_StoreId);
			
		if((_AvatarSet)&&(!Utils.isNull(_Avatar)))
			r.setAvatar(_Avatar);
			
		if((_PlayerIdSet)&&(!Utils.isNull(_PlayerId)))
			r.setPlayerId(_PlayerId);
			
		if((_EmailSet)&&(!Utils.isNull(_Email)))
			r.setEmail(_Email);
			
		if((_CountrySet)&&(!Utils.isNull(_Country)))
			r.setCountry(_Country);
			
		// Each non-null friend is cloned, and null entries stay null at the same index. For
		// example, [a, null, b] becomes [clone of a, null, clone of b], still of size 3.
		if((_FriendsSet)&&(!Utils.isNull(_Friends))){
			List<NPlayer> _tmpFriends = new ArrayList<NPlayer>();
			for(int i=0 ; i<_Friends.size() ; i++){
				NPlayer item = _Friends.get(i);
				if(item!=null)
					_tmpFriends.add((NPlayer)item.clone());
				else
					_tmpFriends.add(null);
			}
			r.setFriends(_tmpFriends);
		}
			
		if((_CustomDataSet)&&(!Utils.isNull(_CustomData)))
			r.setCustomData(_CustomData);
			
		
		return r;
	}

}
