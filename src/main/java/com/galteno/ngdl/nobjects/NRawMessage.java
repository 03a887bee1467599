/*
 * Wraps a single string payload in a message that also carries the inherited store, sender,
 * message and request ids. The content follows the same set-flag pattern as the ids. toString
 * prints it after the four ids, and clone copies it only when it is flagged and passes the null
 * check.
 */
package com.galteno.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

public class NRawMessage extends Message 
{
	public static final int domainID = 0;
	public static final short serializerID = 3011;

	public NRawMessage()
	{
	}
	
	/**
	* Content of the STRING message
	*/
	protected String _content;
	protected boolean _contentSet = false;

	public String getContent()
	{
		return _content;
	}

	public void setContent(String value)
	{
		_content = value;
		_contentSet = true;
	}

	public boolean iscontentSet()
	{
		return _contentSet;
	}

	/**
	 * _content stays in place; a later setContent overwrites it and raises the flag again.
	 */
	public void unSetcontent()
	{
		_contentSet = false;
	}

	public int getDomainID()
	{
		return NRawMessage.domainID;
	}

	public short getSerializerID()
	{
		return NRawMessage.serializerID;
	}

	public String toString()
	{
		String out = new String();
		out = out + "[NRawMessage --> ";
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
		if(_contentSet)
		{
			if(!Utils.isNull(_content))
			{
				out = out + "_content=" + _content + "| ";
			}
		}
		out = out + "]";
		return out;
	}
	
	/**
	 * Values are copied through the public setters, which raise the flag for each copied field on
	 * the new instance.
	 */
	public Object clone()
	{
		NRawMessage out = new NRawMessage();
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
		if(_contentSet)
		{
			if(!Utils.isNull(_content))
			{
				out.setContent(_content);
			}
		}
		return out;
	}
}
