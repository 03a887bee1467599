/*
 * Message subclass with a single optional Counter and its set flag. toString and clone first visit
 * the inherited StoreId, SenderId, MessageId and RequestId, then the Counter. A field is included
 * only when its flag is raised and the Utils null check passes. The IDs come from the static
 * constants at the end.
 */
package com.galteno.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

/**
 * HeartBeatResponse<br>
 * 
 */
public class HeartBeatResponse extends Message
{
	// =========================================================================
	// Data
	// =========================================================================

	// <HeartBeatResponse>

	// _Counter : Integer
	protected Integer _Counter;
	/**
	 * The flag records setter calls, not whether _Counter holds a value.
	 */
	protected boolean _CounterSet = false;

	// </HeartBeatResponse>
	
	// <HeartBeatResponse>

	// _Counter : Integer

	public Integer getCounter()
	{
		return _Counter;
	}

	/**
	 * Passing null still raises the flag, and the null check in toString and clone then leaves the
	 * counter out.
	 */
	public void setCounter(Integer _Counter)
	{
		this._Counter = _Counter;
		_CounterSet = true;
	}

	public boolean isCounterSet()
	{
		return _CounterSet;
	}

	/**
	 * Only the flag drops. getCounter still returns the stored value.
	 */
	public void unSetCounter()
	{
		_CounterSet = false;
	}

	// </HeartBeatResponse>
	
	public int getDomainID()
	{
		// Read from the constants, so every instance reports domain 0 and serializer 3003.
		return HeartBeatResponse.domainID;
	}
	
	public short getSerializerID()
	{
		return HeartBeatResponse.serializerID;
	}

	/**
	 * Inherited ids are appended first in fixed order, and the counter comes last.
	 */
	public String toString()
	{
		String _string = new String();
		_string += "[HeartBeatResponse --> ";
		
		if (_StoreIdSet && !Utils.isNull(_StoreId))
		{
			_string += "_StoreId="+_StoreId+"| ";
		}

		if (_SenderIdSet && !Utils.isNull(_SenderId))
		{
			_string += "_SenderId="+_SenderId+"| ";
		}
		
		if (_MessageIdSet && !Utils.isNull(_MessageId))
		{
			_string += "_MessageId="+_MessageId+"| ";
		}
		
		if (_RequestIdSet && !Utils.isNull(_RequestId))
		{
			_string += "_RequestId="+_RequestId+"| ";
		}
		
		
		// With MessageId "m1" and Counter 9 set, the result is "[HeartBeatResponse -->
		// _MessageId=m1| _Counter=9| ]".
		if (_CounterSet && !Utils.isNullInteger(_Counter))
		{
			_string += "_Counter="+_Counter+"| ";
		}
		

		_string += "]";
		return _string;
	}

	public Object clone()
	{
		// Fields reach the copy through the setters, so only fields that pass their checks here
		// come out flagged as set.
		HeartBeatResponse _p = new HeartBeatResponse();

		if (_StoreIdSet && !Utils.isNull(_StoreId))
		{
			_p.setStoreId(_StoreId);
		}

		if (_SenderIdSet && !Utils.isNull(_SenderId))
		{
			_p.setSenderId(_SenderId);
		}
		
		if (_MessageIdSet && !Utils.isNull(_MessageId))
		{
			_p.setMessageId(_MessageId);
		}
		
		if (_RequestIdSet && !Utils.isNull(_RequestId))
		{
			_p.setRequestId(_RequestId);
		}
		
		
		// Integer is immutable, so sharing the reference ties nothing between the two messages.
		if (_CounterSet && !Utils.isNullInteger(_Counter))
		{
			_p.setCounter(_Counter);
		}
		
		return _p;
	}
	
	/**
	 * Static constants returned by getDomainID and getSerializerID.
	 */
	public final static int domainID = 0;
	public final static short serializerID = 3003;
	
}
