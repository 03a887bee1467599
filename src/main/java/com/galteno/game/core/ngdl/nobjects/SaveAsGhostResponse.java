/*
 * Returns the outcome of saving a game as a ghost through one SaveAsGhostStatus field beside the
 * inherited Message header. The field's flag is set by its setter and cleared by its unset method.
 * toString and clone rely on that flag together with Utils.isNull to decide whether the status
 * appears. The status object is passed by reference in clone, as the status constants are shared
 * instances.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SaveAsGhostResponse extends Message {
	public static final int domainID=100;
	public static final short serializerID=10103;

	protected SaveAsGhostStatus _SaveAsGhostStatus;
	/**
	 * Tracks whether a status was assigned. A response built without calling setSaveAsGhostStatus
	 * leaves this false, and the status is then left out of both toString and clone.
	 */
	protected boolean _SaveAsGhostStatusSet=false;


	public SaveAsGhostStatus getSaveAsGhostStatus()
	{
		return _SaveAsGhostStatus;
	}

	public void setSaveAsGhostStatus(SaveAsGhostStatus value)
	{
		_SaveAsGhostStatus=value;
		_SaveAsGhostStatusSet=true;
	}
	public boolean isSaveAsGhostStatusSet()
	{
		return _SaveAsGhostStatusSet;
	}
	public void unSetSaveAsGhostStatus()
	{
		// Leaves _SaveAsGhostStatus as it was, so calling setSaveAsGhostStatus again later simply
		// turns the flag back on.
		_SaveAsGhostStatusSet=false;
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
		// With no fields set, the output is "[SaveAsGhostResponse --> ]".
		String result= new String();
		result+= "[SaveAsGhostResponse --> ";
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
		if(this._SaveAsGhostStatusSet&&!Utils.isNull(this._SaveAsGhostStatus))
		{
			result+= "_SaveAsGhostStatus=" + _SaveAsGhostStatus +"| ";
		}
		result+="]";
		return result;
	}

	@Override
	public Object clone(){
		SaveAsGhostResponse result=new SaveAsGhostResponse();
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
		if(this._SaveAsGhostStatusSet&&!Utils.isNull(this._SaveAsGhostStatus))
		{
			// Copied by reference, so the copy and this response hold the same status object.
			result.setSaveAsGhostStatus(_SaveAsGhostStatus);
		}

		return result;
	}

}
