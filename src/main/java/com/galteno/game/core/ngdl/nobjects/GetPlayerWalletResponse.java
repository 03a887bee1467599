/*
 * Response message that adds a wallet status and a player wallet to the inherited id fields. Each
 * added field pairs a value with a flag that its setter raises and its unSet method lowers.
 * toString and clone check both the flag and the value, so a field counts only when it is flagged
 * and not null.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GetPlayerWalletResponse extends Message {
	

	public static final int domainID = 100;
	
	public static final short serializerID = 10061;


	protected GetPlayerWalletStatus _GetPlayerWalletStatus;
	public GetPlayerWalletStatus getGetPlayerWalletStatus(){
		return _GetPlayerWalletStatus;
	}
	public void setGetPlayerWalletStatus(GetPlayerWalletStatus arg){
		_GetPlayerWalletStatus = arg; 
		_GetPlayerWalletStatusSet = true;
	}
	protected boolean _GetPlayerWalletStatusSet = false;
	public boolean isGetPlayerWalletStatusSet(){
		return _GetPlayerWalletStatusSet;
	}
	/**
	 * Clears only the flag; the old status stays in the field, and getGetPlayerWalletStatus still
	 * returns it.
	 */
	public void unSetGetPlayerWalletStatus(){
		_GetPlayerWalletStatusSet = false;
	}
	protected NPlayerWallet _wallet;
	public NPlayerWallet getWallet(){
		return _wallet;
	}
	public void setWallet(NPlayerWallet arg){
		_wallet = arg; 
		_walletSet = true;
	}
	protected boolean _walletSet = false;
	public boolean iswalletSet(){
		return _walletSet;
	}
	public void unSetwallet(){
		_walletSet = false;
	}

	public int getDomainID(){
		return domainID;
	}
	
	public short getSerializerID(){
		return serializerID;
	}

 
	public String toString(){
		String out = new String();
		out += "[GetPlayerWalletResponse --> ";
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
		if(_GetPlayerWalletStatusSet && ! Utils.isNull(_GetPlayerWalletStatus)){
			out+="_GetPlayerWalletStatus="+_GetPlayerWalletStatus+"| ";
		}
		if(_walletSet && ! Utils.isNull(_wallet)){
			out+="_wallet="+_wallet+"| ";
		}
		out += "]";
		return out;
	}
				
	
	/**
	 * Builds a new response by calling setters, so every copied field is also flagged in the copy.
	 */
	public Object clone(){
		GetPlayerWalletResponse cp = new GetPlayerWalletResponse();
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
		if(_GetPlayerWalletStatusSet && ! Utils.isNull(_GetPlayerWalletStatus)){
			// The status is shared rather than cloned; its own clone would return the same
			// instance anyway.
			cp.setGetPlayerWalletStatus(_GetPlayerWalletStatus);
		}
		if(_walletSet && ! Utils.isNull(_wallet)){
			// The wallet is passed through its own clone method instead of being shared by
			// reference.
			cp.setWallet((NPlayerWallet)_wallet.clone());
		}
		return cp;
	}
}
