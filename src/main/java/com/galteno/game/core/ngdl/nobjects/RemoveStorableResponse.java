/*
 * Reports the outcome of a storable removal: a RemoveStorableStatus code plus a storable id, on
 * top of the inherited Message header. Each field keeps a companion flag that its setter turns on
 * and its unSet method turns off. toString and clone copy a field only when that flag is on and
 * Utils.isNull does not report the value. The status is shared by reference when cloning, which
 * fits RemoveStorableStatus.clone returning the same constant.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class RemoveStorableResponse extends Message {
	public static final int domainID=100;
	public static final short serializerID=10130;

	protected RemoveStorableStatus _RemoveStorableStatus;
	protected boolean _RemoveStorableStatusSet=false;

	/**
	 * Plain String id, checked independently of the status, so a response may carry either, both
	 * or neither.
	 */
	protected String _storableId;
	protected boolean _storableIdSet=false;


	public RemoveStorableStatus getRemoveStorableStatus()
	{
		return _RemoveStorableStatus;
	}

	public void setRemoveStorableStatus(RemoveStorableStatus value)
	{
		_RemoveStorableStatus=value;
		_RemoveStorableStatusSet=true;
	}
	public boolean isRemoveStorableStatusSet()
	{
		return _RemoveStorableStatusSet;
	}
	/**
	 * Only the flag changes. getRemoveStorableStatus still returns the last value, but toString
	 * and clone then omit it.
	 */
	public void unSetRemoveStorableStatus()
	{
		_RemoveStorableStatusSet=false;
	}

	public String getStorableId()
	{
		return _storableId;
	}

	public void setStorableId(String value)
	{
		_storableId=value;
		_storableIdSet=true;
	}
	public boolean isstorableIdSet()
	{
		return _storableIdSet;
	}
	public void unSetstorableId()
	{
		_storableIdSet=false;
	}
	@Override
	public int getDomainID()
	{
		return domainID;
	}
	@Override
	public short getSerializerID()
	{
		return serializerID;
	}

	@Override
	public String toString()
	{
		// A response with only SUCCESS set renders as "[RemoveStorableResponse -->
		// _RemoveStorableStatus=RemoveStorableStatus.SUCCESS| ]", using the status class's own
		// toString.
		String result= new String();
		result+= "[RemoveStorableResponse --> ";
		if(this._StoreIdSet&&!Utils.isNull(this._StoreId))
		{
			result+= "_StoreId=" + _StoreId +"| ";
		}
		if(this._SenderIdSet&&!Utils.isNull(this._SenderId))
		{
			result+= "_SenderId=" + _SenderId +"| ";
		}
		if(this._MessageIdSet&&!Utils.isNull(this._MessageId))
		{
			result+= "_MessageId=" + _MessageId +"| ";
		}
		if(this._RequestIdSet&&!Utils.isNull(this._RequestId))
		{
			result+= "_RequestId=" + _RequestId +"| ";
		}
		if(this._RemoveStorableStatusSet&&!Utils.isNull(this._RemoveStorableStatus))
		{
			result+= "_RemoveStorableStatus=" + _RemoveStorableStatus +"| ";
		}
		if(this._storableIdSet&&!Utils.isNull(this._storableId))
		{
			result+= "_storableId=" + _storableId +"| ";
		}
		result+="]";
		return result;
	}

	@Override
	public Object clone(){
		RemoveStorableResponse result=new RemoveStorableResponse();
		if(this._StoreIdSet&&!Utils.isNull(this._StoreId))
		{
			result.setStoreId(_StoreId);
		}
		if(this._SenderIdSet&&!Utils.isNull(this._SenderId))
		{
			result.setSenderId(_SenderId);
		}
		if(this._MessageIdSet&&!Utils.isNull(this._MessageId))
		{
			result.setMessageId(_MessageId);
		}
		if(this._RequestIdSet&&!Utils.isNull(this._RequestId))
		{
			result.setRequestId(_RequestId);
		}
		if(this._RemoveStorableStatusSet&&!Utils.isNull(this._RemoveStorableStatus))
		{
			result.setRemoveStorableStatus(_RemoveStorableStatus);
		}
		// Strings are immutable, so the id is handed to the copy as is.
		if(this._storableIdSet&&!Utils.isNull(this._storableId))
		{
			result.setStorableId(_storableId);
		}

		return result;
	}

}
