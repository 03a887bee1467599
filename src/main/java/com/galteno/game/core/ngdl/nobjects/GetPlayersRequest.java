/*
 * Request message that adds one optional GaltenoQuery field to the inherited id fields, tracked by
 * a set flag. toString lists flagged, non-null fields in declaration order, and clone rebuilds a
 * new request through the setters.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;

public class GetPlayersRequest extends Message {
	

	public static final int domainID = 100;
	
	public static final short serializerID = 10180;


	/**
	 * Stays null until setPlayersQuery is called. toString and clone use it only when the flag is
	 * raised and the value is non-null.
	 */
	protected GaltenoQuery _playersQuery;
	public GaltenoQuery getPlayersQuery(){
		return _playersQuery;
	}
	public void setPlayersQuery(GaltenoQuery arg){
		_playersQuery = arg; 
		_playersQuerySet = true;
	}
	protected boolean _playersQuerySet = false;
	public boolean isplayersQuerySet(){
		return _playersQuerySet;
	}
	/**
	 * Lowers the flag but keeps the query object, so a later toString omits it even though
	 * getPlayersQuery still returns it.
	 */
	public void unSetplayersQuery(){
		_playersQuerySet = false;
	}

	public int getDomainID(){
		return domainID;
	}
	
	public short getSerializerID(){
		return serializerID;
	}

 
	public String toString(){
		String out = new String();
		out += "[GetPlayersRequest --> ";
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
		if(_playersQuerySet && ! Utils.isNull(_playersQuery)){
			out+="_playersQuery="+_playersQuery+"| ";
		}
		out += "]";
		return out;
	}
				
	
	public Object clone(){
		GetPlayersRequest cp = new GetPlayersRequest();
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
		if(_playersQuerySet && ! Utils.isNull(_playersQuery)){
			// The query is copied through its own clone method and cast back, rather than shared
			// with the original.
			cp.setPlayersQuery((GaltenoQuery)_playersQuery.clone());
		}
		return cp;
	}
}
