/*
 * Response message reporting the outcome of a wallet increase as an IncreasePlayerWalletStatus
 * plus an Integer value, each optional and paired with a Set flag. Setters raise the flags, and
 * unSet methods lower them without clearing the stored value. toString and clone handle the
 * inherited id fields first, then the status, then the value, skipping anything unflagged or
 * reported null by Utils. In the copy, the status and value are shared by reference, which matches
 * the status type returning itself from clone.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class IncreasePlayerWalletResponse extends Message
{
	// ========================================
	// ATTRIBUTES
	// ========================================
	public static final int domainID = 100;
	public static final short serializerID = 10058;
	protected IncreasePlayerWalletStatus _IncreasePlayerWalletStatus;
	/**
	 * Both flags start false, so a new response reports neither status nor value until a setter
	 * runs.
	 */
	protected boolean _IncreasePlayerWalletStatusSet = false;
	protected Integer _value;
	protected boolean _valueSet = false;

	// ========================================
	// ACCESSORS
	// ========================================	
	public IncreasePlayerWalletStatus getIncreasePlayerWalletStatus() { return _IncreasePlayerWalletStatus; }
	public void setIncreasePlayerWalletStatus(IncreasePlayerWalletStatus value) { _IncreasePlayerWalletStatus = value; _IncreasePlayerWalletStatusSet = true; }
	public boolean isIncreasePlayerWalletStatusSet() { return _IncreasePlayerWalletStatusSet; }
	/**
	 * Lowering the flag hides the status from toString and clone, but
	 * getIncreasePlayerWalletStatus still returns it.
	 */
	public void unSetIncreasePlayerWalletStatus() { _IncreasePlayerWalletStatusSet = false; }

	public Integer getValue() { return _value; }
	public void setValue(Integer value) { _value = value; _valueSet = true; }
	public boolean isvalueSet() { return _valueSet; }
	public void unSetvalue() { _valueSet = false; }


	// ========================================
	// OVERRIDE
	// ========================================
	public int getDomainID() { return domainID; }
	public short getSerializerID() { return serializerID; }
	
	public String toString()
	{
		String result = new String();

		result += "[IncreasePlayerWalletResponse --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) result += "_StoreId=" + _StoreId + "| ";
		if (_SenderIdSet && !Utils.isNull(_SenderId)) result += "_SenderId=" + _SenderId + "| ";
		if (_MessageIdSet && !Utils.isNull(_MessageId)) result += "_MessageId=" + _MessageId + "| ";
		if (_RequestIdSet && !Utils.isNull(_RequestId)) result += "_RequestId=" + _RequestId + "| ";
		// The status prints through its own toString; for example, SUCCESS appears as
		// _IncreasePlayerWalletStatus=IncreasePlayerWalletStatus.SUCCESS| .
		if (_IncreasePlayerWalletStatusSet && !Utils.isNull(_IncreasePlayerWalletStatus)) result += "_IncreasePlayerWalletStatus=" + _IncreasePlayerWalletStatus + "| ";
		if (_valueSet && !Utils.isNullInteger(_value)) result += "_value=" + _value + "| ";
		result += "]";
		return result;
	}

	public Object clone()
	{
		IncreasePlayerWalletResponse copy = new IncreasePlayerWalletResponse();
		if (_StoreIdSet && !Utils.isNull(_StoreId)) copy.setStoreId(_StoreId);
		if (_SenderIdSet && !Utils.isNull(_SenderId)) copy.setSenderId(_SenderId);
		if (_MessageIdSet && !Utils.isNull(_MessageId)) copy.setMessageId(_MessageId);
		if (_RequestIdSet && !Utils.isNull(_RequestId)) copy.setRequestId(_RequestId);
		// The status is not cloned, because its instances are singletons whose clone returns the
		// same object.
		if (_IncreasePlayerWalletStatusSet && !Utils.isNull(_IncreasePlayerWalletStatus)) copy.setIncreasePlayerWalletStatus(_IncreasePlayerWalletStatus);
		if (_valueSet && !Utils.isNullInteger(_value)) copy.setValue(_value);
		return copy;
	}

}
