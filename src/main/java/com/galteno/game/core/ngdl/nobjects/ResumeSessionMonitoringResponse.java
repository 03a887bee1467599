/*
 * Answers a resume-monitoring request with a single ResumeSessionMonitoringStatus alongside the
 * inherited Message header. The status follows the header's set-flag pattern: setting marks it
 * present even when null, and unsetting clears only the flag. toString and clone include the
 * status only when the flag is on and the value is not reported null.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class ResumeSessionMonitoringResponse extends Message {
	public static final int domainID=100;
	public static final short serializerID=10163;

	protected ResumeSessionMonitoringStatus _ResumeSessionMonitoringStatus;
	/**
	 * Separates "never assigned" from an assigned value. The getter alone cannot tell the two
	 * apart, since it returns the field whether or not this flag is on.
	 */
	protected boolean _ResumeSessionMonitoringStatusSet=false;


	public ResumeSessionMonitoringStatus getResumeSessionMonitoringStatus()
	{
		return _ResumeSessionMonitoringStatus;
	}

	public void setResumeSessionMonitoringStatus(ResumeSessionMonitoringStatus value)
	{
		_ResumeSessionMonitoringStatus=value;
		_ResumeSessionMonitoringStatusSet=true;
	}
	public boolean isResumeSessionMonitoringStatusSet()
	{
		return _ResumeSessionMonitoringStatusSet;
	}
	public void unSetResumeSessionMonitoringStatus()
	{
		_ResumeSessionMonitoringStatusSet=false;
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
		// With only the RESUMED status set, the text reads "[ResumeSessionMonitoringResponse -->
		// _ResumeSessionMonitoringStatus=ResumeSessionMonitoringStatus.RESUMED| ]". Header fields,
		// when present, come before it.
		String result= new String();
		result+= "[ResumeSessionMonitoringResponse --> ";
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
		if(this._ResumeSessionMonitoringStatusSet&&!Utils.isNull(this._ResumeSessionMonitoringStatus))
		{
			result+= "_ResumeSessionMonitoringStatus=" + _ResumeSessionMonitoringStatus +"| ";
		}
		result+="]";
		return result;
	}

	@Override
	public Object clone(){
		ResumeSessionMonitoringResponse result=new ResumeSessionMonitoringResponse();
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
		if(this._ResumeSessionMonitoringStatusSet&&!Utils.isNull(this._ResumeSessionMonitoringStatus))
		{
			// The status constant is passed by reference. Its clone returns the same instance, so
			// sharing it is equivalent to copying.
			result.setResumeSessionMonitoringStatus(_ResumeSessionMonitoringStatus);
		}

		return result;
	}

}
