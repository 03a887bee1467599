/*
 * Response message that pairs a query status with a list of players, on top of the inherited id
 * fields. The list starts empty rather than null, and its set flag is raised both by setPlayers
 * and by reading the list through getPlayers. clone copies the status by reference and builds a
 * fresh list in which each element is cloned.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

import java.util.ArrayList;
import java.util.List;

public class GetPlayersResponse extends Message {
	

	public static final int domainID = 100;
	
	public static final short serializerID = 10181;


	protected GetPlayersStatus _GetPlayersStatus;
	public GetPlayersStatus getGetPlayersStatus(){
		return _GetPlayersStatus;
	}
	public void setGetPlayersStatus(GetPlayersStatus arg){
		_GetPlayersStatus = arg; 
		_GetPlayersStatusSet = true;
	}
	protected boolean _GetPlayersStatusSet = false;
	public boolean isGetPlayersStatusSet(){
		return _GetPlayersStatusSet;
	}
	public void unSetGetPlayersStatus(){
		_GetPlayersStatusSet = false;
	}
	/**
	 * Starts as an empty list, so getPlayers never returns null on a new response;
	 * setPlayers(null) can still make it null.
	 */
	protected List<NPlayer> _players = new ArrayList<NPlayer>();
	// Handing out the list marks it as set, since it may be filled in place.
	public List<NPlayer> getPlayers(){
		_playersSet = true;
		return _players;
	}
	public void setPlayers(List<NPlayer> arg){
		_players = arg; 
		_playersSet = true;
	}
	protected boolean _playersSet = false;
	public boolean isplayersSet(){
		return _playersSet;
	}
	/**
	 * Even after this call, a later call to getPlayers raises the flag again.
	 */
	public void unSetplayers(){
		_playersSet = false;
	}

	public int getDomainID(){
		return domainID;
	}
	
	public short getSerializerID(){
		return serializerID;
	}

 
	public String toString(){
		String out = new String();
		out += "[GetPlayersResponse --> ";
		if(_StoreIdSet && ! Utils.isNull(_StoreId)){
			out += "_StoreId="+_StoreId+"| ";
		}		
		if(_SenderIdSet && ! Utils.isNull(_SenderId)){
			out += "_SenderId="+_SenderId+"| ";
		}		
		if(_MessageIdSet && ! Utils.isNull(_MessageId)){
			out += "_MessageId="+_MessageId+"| ";
		}		
		if(_RequestIdSet && ! Utils.isNull(_RequestId)){
			out += "_RequestId="+_RequestId+"| ";
		}		
		if(_GetPlayersStatusSet && ! Utils.isNull(_GetPlayersStatus)){
			out+="_GetPlayersStatus="+_GetPlayersStatus+"| ";
		}
		if(_playersSet && ! Utils.isNull(_players)){
			out+="_players="+_players+"| ";
		}
		out += "]";
		return out;
	}
				
	
	public Object clone(){
		GetPlayersResponse cp = new GetPlayersResponse();
		if(_StoreIdSet && ! Utils.isNull(_StoreId)){
			cp.setStoreId(_StoreId);
		}
		if(_SenderIdSet && ! Utils.isNull(_SenderId)){
			cp.setSenderId(_SenderId);
		}
		if(_MessageIdSet && ! Utils.isNull(_MessageId)){
			cp.setMessageId(_MessageId);
		}
		if(_RequestIdSet && ! Utils.isNull(_RequestId)){
			cp.setRequestId(_RequestId);
		}
		if(_GetPlayersStatusSet && ! Utils.isNull(_GetPlayersStatus)){
			cp.setGetPlayersStatus(_GetPlayersStatus);
		}
		if(_playersSet && ! Utils.isNull(_players)){
			// A new list is built so the copy never shares this response's list. Null entries keep
			// their index, so [p1, null, p2] copies to [clone of p1, null, clone of p2] with the
			// same size.
			List<NPlayer> cpList = new ArrayList<NPlayer>();
			for(int i=0; i<_players.size(); i++){
				if(_players.get(i)!=null){
					cpList.add((NPlayer)_players.get(i).clone());
				}else{
					cpList.add(null);
				}
				
			}
			cp.setPlayers(cpList);
		}
		return cp;
	}
}
