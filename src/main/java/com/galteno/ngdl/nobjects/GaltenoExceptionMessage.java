/*
 * Carries an error code and a free-text reason on top of the inherited store, sender, message and
 * request ids. Each field is paired with a flag that records whether it was set: setters raise the
 * flag and the unSet methods lower it. toString and clone read only flagged fields that pass
 * Utils.isNull, so a field cleared with unSet is hidden from both even though its value stays
 * stored. The static domain and serializer ids are returned through instance getters, so a caller
 * holding any instance can read them.
 */
package com.galteno.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

public class GaltenoExceptionMessage extends Message 
{
	public static final int domainID = 0;
	/**
	 * 3009 differs from every other serializer id in these classes, which run from 3006 to 3012.
	 */
	public static final short serializerID = 3009;

	public GaltenoExceptionMessage()
	{
	}
	
	/**
	* Error code
	*/
	protected ErrorCode _ErrorCode;
	protected boolean _ErrorCodeSet = false;

	public ErrorCode getErrorCode()
	{
		return _ErrorCode;
	}

	public void setErrorCode(ErrorCode value)
	{
		_ErrorCode = value;
		_ErrorCodeSet = true;
	}

	public boolean isErrorCodeSet()
	{
		return _ErrorCodeSet;
	}

	/**
	 * Only the flag is cleared, so getErrorCode still returns the old value afterwards.
	 */
	public void unSetErrorCode()
	{
		_ErrorCodeSet = false;
	}

	/**
	* Specific reason of the exception
	*/
	protected String _Reason;
	protected boolean _ReasonSet = false;

	public String getReason()
	{
		return _Reason;
	}

	public void setReason(String value)
	{
		_Reason = value;
		_ReasonSet = true;
	}

	public boolean isReasonSet()
	{
		return _ReasonSet;
	}

	public void unSetReason()
	{
		_ReasonSet = false;
	}

	public int getDomainID()
	{
		return GaltenoExceptionMessage.domainID;
	}

	public short getSerializerID()
	{
		return GaltenoExceptionMessage.serializerID;
	}

	/**
	 * Fields appear in a fixed order: the four inherited ids, then error code, then reason, each
	 * only when set and not null. An empty instance prints "[GaltenoExceptionMessage --> ]".
	 */
	public String toString()
	{
		String out = new String();
		out = out + "[GaltenoExceptionMessage --> ";
		if(_StoreIdSet)
		{
			if(!Utils.isNull(_StoreId))
			{
				out = out + "_StoreId=" + _StoreId + "| ";
			}
		}
		if(_SenderIdSet)
		{
			if(!Utils.isNull(_SenderId))
			{
				out = out + "_SenderId=" + _SenderId + "| ";
			}
		}
		if(_MessageIdSet)
		{
			if(!Utils.isNull(_MessageId))
			{
				out = out + "_MessageId=" + _MessageId + "| ";
			}
		}
		if(_RequestIdSet)
		{
			if(!Utils.isNull(_RequestId))
			{
				out = out + "_RequestId=" + _RequestId + "| ";
			}
		}
		if(_ErrorCodeSet)
		{
			if(!Utils.isNull(_ErrorCode))
			{
				out = out + "_ErrorCode=" + _ErrorCode + "| ";
			}
		}
		if(_ReasonSet)
		{
			if(!Utils.isNull(_Reason))
			{
				out = out + "_Reason=" + _Reason + "| ";
			}
		}
		out = out + "]";
		return out;
	}
	
	/**
	 * The copy shares the same references, including the ErrorCode object itself. A field that was
	 * set to null stays unset on the copy, so isReasonSet can be true on the original and false on
	 * the clone.
	 */
	public Object clone()
	{
		GaltenoExceptionMessage out = new GaltenoExceptionMessage();
		if(_StoreIdSet)
		{
			if(!Utils.isNull(_StoreId))
			{
				out.setStoreId(_StoreId);
			}
		}
		if(_SenderIdSet)
		{
			if(!Utils.isNull(_SenderId))
			{
				out.setSenderId(_SenderId);
			}
		}
		if(_MessageIdSet)
		{
			if(!Utils.isNull(_MessageId))
			{
				out.setMessageId(_MessageId);
			}
		}
		if(_RequestIdSet)
		{
			if(!Utils.isNull(_RequestId))
			{
				out.setRequestId(_RequestId);
			}
		}
		if(_ErrorCodeSet)
		{
			if(!Utils.isNull(_ErrorCode))
			{
				out.setErrorCode(_ErrorCode);
			}
		}
		if(_ReasonSet)
		{
			if(!Utils.isNull(_Reason))
			{
				out.setReason(_Reason);
			}
		}
		return out;
	}
}
