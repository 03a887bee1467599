/*
 * Request message that carries only the store, sender, message and request ids inherited from
 * Message, with fixed domain ID 100 and serializer ID 10060.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GetPlayerWalletRequest extends Message {
	

	public static final int domainID = 100;
	
	public static final short serializerID = 10060;


public int getDomainID(){
		return domainID;
	}
	
	public short getSerializerID(){
		return serializerID;
	}

 
	/**
	 * Appends each inherited id in a fixed order as name=value| and skips any whose set flag is
	 * false or whose value Utils.isNull rejects. With nothing set, the result is
	 * "[GetPlayerWalletRequest --> ]".
	 */
	public String toString(){
		String out = new String();
		out += "[GetPlayerWalletRequest --> ";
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
		out += "]";
		return out;
	}
				
	
	/**
	 * Copies only fields that are flagged and non-null, so unset fields stay unset in the copy.
	 */
	public Object clone(){
		GetPlayerWalletRequest cp = new GetPlayerWalletRequest();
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
		return cp;
	}
}
