/*
 * Abstract base for messages. It adds an optional SenderId, MessageId and RequestId to what
 * Storable provides, each with a set flag that its setter raises and its unSet method lowers.
 * Subclasses read these protected fields and flags directly when they build their text form and
 * copies. The default copy, text and ID methods here return null, an empty string and -1, and
 * subclasses override them.
 */
package com.galteno.ngdl.nobjects;

/**
 * Message<br>
 */
public abstract class Message extends Storable
{
	// =========================================================================
	// Data
	// =========================================================================

	// <Message>

	// _SenderId : String
	protected String _SenderId;
	/**
	 * Each id keeps a value and a flag. The flag follows setter and unSet calls, not whether the
	 * value is null.
	 */
	protected boolean _SenderIdSet = false;
	
	// _MessageId : String
	protected String _MessageId;
	protected boolean _MessageIdSet = false;
	
	// _RequestId : String
	protected String _RequestId;
	protected boolean _RequestIdSet = false;
	
	// </Message>
	
	// <Message>

	// _SenderId : String

	public String getSenderId()
	{
		return _SenderId;
	}

	public void setSenderId(String _SenderId)
	{
		this._SenderId = _SenderId;
		_SenderIdSet = true;
	}

	public boolean isSenderIdSet()
	{
		return _SenderIdSet;
	}

	/**
	 * Lowers only the flag. getSenderId still returns the stored id, but subclass toString and
	 * clone skip it.
	 */
	public void unSetSenderId()
	{
		_SenderIdSet = false;
	}

	// _MessageId : String

	public String getMessageId()
	{
		return _MessageId;
	}

	public void setMessageId(String _MessageId)
	{
		this._MessageId = _MessageId;
		_MessageIdSet = true;
	}

	public boolean isMessageIdSet()
	{
		return _MessageIdSet;
	}

	/**
	 * Lowers only the flag, leaving the id readable through getMessageId.
	 */
	public void unSetMessageId()
	{
		_MessageIdSet = false;
	}

	// _RequestId : String

	public String getRequestId()
	{
		return _RequestId;
	}

	public void setRequestId(String _RequestId)
	{
		this._RequestId = _RequestId;
		_RequestIdSet = true;
	}

	public boolean isRequestIdSet()
	{
		return _RequestIdSet;
	}

	public void unSetRequestId()
	{
		_RequestIdSet = false;
	}
	
	// </Message>
	
	public Object clone()
	{
		return null;
	}
	
	public int getDomainID()
	{
		// Every message class in the nobjects package overrides both ID getters, so these -1
		// values reach callers only for a subclass that does not.
		return -1;
	}
	
	public short getSerializerID()
	{
		return -1;
	}

	public String toString()
	{
		// Subclasses replace this with a bracketed listing of their set fields.
		return "";
	}
}
