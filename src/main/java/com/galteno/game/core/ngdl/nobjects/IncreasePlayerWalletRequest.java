/*
 * Request message carrying one optional Integer value alongside the inherited id fields, with a
 * Set flag recording whether the value was assigned. toString and clone include the value only
 * when its flag is raised and Utils.isNullInteger does not report it. Domain 100 with serializerID
 * 10057 names the type.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class IncreasePlayerWalletRequest extends Message
{
	// ========================================
	// ATTRIBUTES
	// ========================================
	public static final int domainID = 100;
	public static final short serializerID = 10057;
	protected Integer _value;
	protected boolean _valueSet = false;

	// ========================================
	// ACCESSORS
	// ========================================	
	public Integer getValue() { return _value; }
	public void setValue(Integer value) { _value = value; _valueSet = true; }
	public boolean isvalueSet() { return _valueSet; }
	/**
	 * Clears only the flag; getValue keeps returning the old Integer, but toString and clone stop
	 * including it.
	 */
	public void unSetvalue() { _valueSet = false; }


	// ========================================
	// OVERRIDE
	// ========================================
	public int getDomainID() { return domainID; }
	public short getSerializerID() { return serializerID; }
	
	public String toString()
	{
		String result = new String();

		result += "[IncreasePlayerWalletRequest --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) result += "_StoreId=" + _StoreId + "| ";
		if (_SenderIdSet && !Utils.isNull(_SenderId)) result += "_SenderId=" + _SenderId + "| ";
		if (_MessageIdSet && !Utils.isNull(_MessageId)) result += "_MessageId=" + _MessageId + "| ";
		if (_RequestIdSet && !Utils.isNull(_RequestId)) result += "_RequestId=" + _RequestId + "| ";
		// The Integer field is checked with Utils.isNullInteger rather than Utils.isNull. A set
		// value of 5 that passes the check appears as _value=5| , so with nothing else set the
		// result is [IncreasePlayerWalletRequest --> _value=5| ].
		if (_valueSet && !Utils.isNullInteger(_value)) result += "_value=" + _value + "| ";
		result += "]";
		return result;
	}

	public Object clone()
	{
		IncreasePlayerWalletRequest copy = new IncreasePlayerWalletRequest();
		if (_StoreIdSet && !Utils.isNull(_StoreId)) copy.setStoreId(_StoreId);
		if (_SenderIdSet && !Utils.isNull(_SenderId)) copy.setSenderId(_SenderId);
		if (_MessageIdSet && !Utils.isNull(_MessageId)) copy.setMessageId(_MessageId);
		if (_RequestIdSet && !Utils.isNull(_RequestId)) copy.setRequestId(_RequestId);
		// The copy shares the same Integer reference, and because Integer is immutable this cannot
		// tie the two requests together.
		if (_valueSet && !Utils.isNullInteger(_value)) copy.setValue(_value);
		return copy;
	}

}
