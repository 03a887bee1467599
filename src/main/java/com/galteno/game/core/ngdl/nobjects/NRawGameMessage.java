/*
 * Adds a free-form string content to the fields inherited from GameMessage, which supplies the
 * sender, message, request and game ids with their own Set flags. toString and clone handle those
 * inherited properties first and then content, each only when flagged and passing the Utils null
 * check.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

public class NRawGameMessage extends GameMessage {

	public static final int domainID = 100;
	public static final short serializerID = 3025;
	
	
	protected String _content;
	protected boolean _contentSet=false;
	
	
	
	public String getContent(){
		return _content;
	}
	
	public void setContent(String val){
		this._content = val;
		_contentSet=true;
	}
	
	/**
	 * The accessor names use the lower-case field name as it stands, so callers write iscontentSet
	 * and unSetcontent.
	 */
	public boolean iscontentSet(){
		return _contentSet ;
	}
	
	public void unSetcontent(){
		this._contentSet = false;
	}
	
	
	
	public NRawGameMessage(){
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
		
		result = result + "[NRawGameMessage --> ";		
		if((_StoreIdSet)&&(!Utils.isNull(_StoreId)))
			result = result + "_StoreId=" + _StoreId +"| ";		
		if((_SenderIdSet)&&(!Utils.isNull(_SenderId)))
			result = result + "_SenderId=" + _SenderId +"| ";		
		if((_MessageIdSet)&&(!Utils.isNull(_MessageId)))
			result = result + "_MessageId=" + _MessageId +"| ";		
		if((_RequestIdSet)&&(!Utils.isNull(_RequestId)))
			result = result + "_RequestId=" + _RequestId +"| ";		
		if((_GameIdSet)&&(!Utils.isNull(_GameId)))
			result = result + "_GameId=" + _GameId +"| ";		
		// Content is appended in full with no truncation or masking, so a long payload gives an
		// equally long string.
		if((_contentSet)&&(!Utils.isNull(_content)))
			result = result + "_content=" + _content +"| ";		
		result = result + "]";
		return result;
	}
	
	
	/**
	 * Copies the inherited ids through the GameMessage setters before content, so the new
	 * NRawGameMessage has its flags raised for exactly the values copied.
	 */
	@Override
	public Object clone() {
		NRawGameMessage r = new NRawGameMessage();
		
		if((_StoreIdSet)&&(!Utils.isNull(_StoreId)))
			r.setStoreId(_StoreId);
			
		if((_SenderIdSet)&&(!Utils.isNull(_SenderId)))
			r.setSenderId(_SenderId);
			
		if((_MessageIdSet)&&(!Utils.isNull(_MessageId)))
			r.setMessageId(_MessageId);
			
		if((_RequestIdSet)&&(!Utils.isNull(_RequestId)))
			r.setRequestId(_RequestId);
			
		if((_GameIdSet)&&(!Utils.isNull(_GameId)))
			r.setGameId(_GameId);
			
		if((_contentSet)&&(!Utils.isNull(_content)))
			r.setContent(_content);
			
		
		return r;
	}

}
