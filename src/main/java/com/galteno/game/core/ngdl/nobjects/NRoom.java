/*
 * Extends AbstractRoom with a default-room flag, while the id, name, player collection and custom
 * data, with their Set flags, come from AbstractRoom. toString and clone follow the same rule as
 * the other classes: a property counts only if it is flagged and passes the Utils null check.
 * clone also deep-copies the players by cloning each NPlayer.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NRoom extends AbstractRoom {

	public static final int domainID = 100;
	public static final short serializerID = 3009;
	
	
	protected Boolean _DefaultRoom;
	protected boolean _DefaultRoomSet=false;
	
	
	
	/**
	 * Returns the boxed value, which is null until set, whatever isDefaultRoomSet reports.
	 */
	public Boolean isDefaultRoom(){
		return _DefaultRoom;
	}
	
	public void setDefaultRoom(Boolean val){
		this._DefaultRoom = val;
		_DefaultRoomSet=true;
	}
	
	public boolean isDefaultRoomSet(){
		return _DefaultRoomSet ;
	}
	
	public void unSetDefaultRoom(){
		this._DefaultRoomSet = false;
	}
	
	
	
	public NRoom(){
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
		
		result = result + "[NRoom --> ";		
		if((_StoreIdSet)&&(!Utils.isNull(_StoreId)))
			result = result + "_StoreId=" + _StoreId +"| ";		
		if((_IdSet)&&(!Utils.isNull(_Id)))
			result = result + "_Id=" + _Id +"| ";		
		if((_NameSet)&&(!Utils.isNull(_Name)))
			result = result + "_Name=" + _Name +"| ";		
		if((_PlayersSet)&&(!Utils.isNull(_Players)))
			result = result + "_Players=" + _Players +"| ";		
		if((_CustomDataSet)&&(!Utils.isNull(_CustomData)))
			result = result + "_CustomData=" + _CustomData +"| ";		
		if((_DefaultRoomSet)&&(!Utils.isNullBoolean(_DefaultRoom)))
			result = result + "_DefaultRoom=" + _DefaultRoom +"| ";		
		result = result + "]";
		return result;
	}
	
	
	@Override
	public Object clone() {
		NRoom r = new NRoom();
		
		if((_StoreIdSet)&&(!Utils.isNull(_StoreId)))
			r.setStoreId(_StoreId);
			
		if((_IdSet)&&(!Utils.isNull(_Id)))
			r.setId(_Id);
			
		if((_NameSet)&&(!Utils.isNull(_Name)))
			r.setName(_Name);
			
		// Builds a fresh list for the copy in which each non-null player is replaced by its clone
		// and null entries stay null at the same index. Changing a player in the copied room
		// therefore leaves the original room's players untouched.
		if((_PlayersSet)&&(!Utils.isNull(_Players))){
			List<NPlayer> _tmpPlayers = new ArrayList<NPlayer>();
			for(int i=0 ; i<_Players.size() ; i++){
				NPlayer item = _Players.get(i);
				if(item!=null)
					_tmpPlayers.add((NPlayer)item.clone());
				else
					_tmpPlayers.add(null);
			}
			r.setPlayers(_tmpPlayers);
		}
			
		if((_CustomDataSet)&&(!Utils.isNull(_CustomData)))
			r.setCustomData(_CustomData);
			
		// Copied last, after the AbstractRoom properties, through setDefaultRoom, so the copy's
		// flag is raised too.
		if((_DefaultRoomSet)&&(!Utils.isNullBoolean(_DefaultRoom)))
			r.setDefaultRoom(_DefaultRoom);
			
		
		return r;
	}

}
