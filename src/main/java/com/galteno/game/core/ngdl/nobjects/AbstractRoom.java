/*
 * Room data object holding an id, a name, a player list and custom data, each paired with a flag
 * recording whether it was set. Setters raise the flag, and unSet methods lower it without
 * clearing the value. toString and clone read only fields whose flag is up and whose value is
 * non-null. The domain and serializer ids identify the type to the serializers.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

import java.util.ArrayList;
import java.util.List;

public class AbstractRoom extends Storable {

	//STATIC FIELDS
	public static final int domainID = 100;
	public static final short serializerID = 3008;

	//ATTRIBUTES
	protected  String _Id;
	protected  boolean _IdSet = false;
	protected  String _Name;
	protected  boolean _NameSet = false;
	/**
	 * Starts as an empty list, so getPlayers returns a list rather than null unless
	 * setPlayers(null) was called.
	 */
	protected  List<NPlayer> _Players  = new ArrayList<NPlayer>();
	protected  boolean _PlayersSet = false;
	protected  String _CustomData;
	protected  boolean _CustomDataSet = false;

	//ACCESSORS
	public String getId(){
		return this._Id;
	}
	public void setId(String value){
		this._Id = value;
		this._IdSet = true;
	}
	public boolean isIdSet(){
		return this._IdSet ;
	}
	public void unSetId(){
		this._IdSet = false;
	}
	public String getName(){
		return this._Name;
	}
	public void setName(String value){
		this._Name = value;
		this._NameSet = true;
	}
	public boolean isNameSet(){
		return this._NameSet ;
	}
	public void unSetName(){
		this._NameSet = false;
	}
	/**
	 * Raises the set flag on every read, because the caller may change the returned list in place;
	 * a room whose players were only read still prints and clones its player list.
	 */
	public List<NPlayer> getPlayers(){
		this._PlayersSet = true;
		return this._Players;
	}
	public void  setPlayers(List<NPlayer> value){
		this._Players = value;
		this._PlayersSet = true;
	}
	public boolean isPlayersSet(){
		return this._PlayersSet ;
	}
	/**
	 * Lowers only the flag; the list stays in place, and the next getPlayers returns it and raises
	 * the flag again.
	 */
	public void unSetPlayers(){
		this._PlayersSet = false;
	}
	public String getCustomData(){
		return this._CustomData;
	}
	public void setCustomData(String value){
		this._CustomData = value;
		this._CustomDataSet = true;
	}
	public boolean isCustomDataSet(){
		return this._CustomDataSet ;
	}
	public void unSetCustomData(){
		this._CustomDataSet = false;
	}

	@Override
	public int getDomainID() {
		return domainID;
	}

	@Override
	public short getSerializerID() {
		return serializerID;
	}

	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append("[AbstractRoom --> ");
		// Each field is printed as name=value followed by "| "; for example, a room with only id
		// r1 set gives "[AbstractRoom --> _Id=r1| ]".
		if(this._StoreIdSet &&  !Utils.isNull(this._StoreId)  ){
			builder.append("_StoreId=" + this._StoreId + "| ");
		}if(this._IdSet &&  !Utils.isNull(this._Id)  ){
			builder.append("_Id=" + this._Id + "| ");
		}if(this._NameSet &&  !Utils.isNull(this._Name)  ){
			builder.append("_Name=" + this._Name + "| ");
		}if(this._PlayersSet &&  !Utils.isNull(this._Players)  ){
			builder.append("_Players=" + this._Players + "| ");
		}if(this._CustomDataSet &&  !Utils.isNull(this._CustomData)  ){
			builder.append("_CustomData=" + this._CustomData + "| ");
		}
		builder.append("]");
		return builder.toString();
	}

	@Override
	public Object clone() {
		AbstractRoom cloned_AbstractRoom = new AbstractRoom();
		if(this._StoreIdSet &&  !Utils.isNull(this._StoreId) ){
			cloned_AbstractRoom.setStoreId(this._StoreId);
		}
		if(this._IdSet &&  !Utils.isNull(this._Id) ){
			cloned_AbstractRoom.setId(this._Id);
		}
		if(this._NameSet &&  !Utils.isNull(this._Name) ){
			cloned_AbstractRoom.setName(this._Name);
		}
		// Players are copied one by one through NPlayer.clone, so the copy's list can change
		// without touching this room; null entries stay null at the same index.
		if(this._PlayersSet &&  !Utils.isNull(this._Players)){
			List<NPlayer> clonedCollection = new ArrayList<NPlayer>();
			for(int i = 0; i < this._Players.size(); i++){
				NPlayer currentEntry = this._Players.get(i);
				if(currentEntry != null){
					clonedCollection.add((NPlayer)(currentEntry.clone()));
				}
				else {
					clonedCollection.add(null);
				}
			}
			cloned_AbstractRoom.setPlayers(clonedCollection);
		}
		if(this._CustomDataSet &&  !Utils.isNull(this._CustomData) ){
			cloned_AbstractRoom.setCustomData(this._CustomData);
		}
		return cloned_AbstractRoom;
	}

}
