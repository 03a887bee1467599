/*
 * Carries a request to remove one Storable, adding that object to the header fields inherited from
 * Message. The storable field pairs its value with a set flag, so callers can tell an assigned
 * value from an untouched one. toString and clone include a field only when its flag is on and
 * Utils.isNull does not report its value.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.Storable;

public class RemoveStorableRequest extends Message {
	public static final int domainID=100;
	public static final short serializerID=10129;

	protected Storable _storable;
	/**
	 * Stays true after setStorable(null). unSetstorable clears only this flag and leaves the
	 * stored reference in place, so getStorable still returns it.
	 */
	protected boolean _storableSet=false;


	public Storable getStorable()
	{
		return _storable;
	}

	public void setStorable(Storable value)
	{
		_storable=value;
		_storableSet=true;
	}
	public boolean isstorableSet()
	{
		return _storableSet;
	}
	public void unSetstorable()
	{
		_storableSet=false;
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
		// With nothing set, the result is "[RemoveStorableRequest --> ]". Each included field adds
		// "name=value| " in a fixed order, with the header fields first.
		String result= new String();
		result+= "[RemoveStorableRequest --> ";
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
		if(this._storableSet&&!Utils.isNull(this._storable))
		{
			result+= "_storable=" + _storable +"| ";
		}
		result+="]";
		return result;
	}

	@Override
	public Object clone(){
		RemoveStorableRequest result=new RemoveStorableRequest();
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
		if(this._storableSet&&!Utils.isNull(this._storable))
		{
			// The Storable goes through its own clone instead of being shared by reference. If it
			// was set to null, this step is skipped and the copy's flag stays false.
			result.setStorable((Storable)_storable.clone());
		}

		return result;
	}

}
