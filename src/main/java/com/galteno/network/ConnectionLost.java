/*
 * Message subclass with no fields of its own; its serializer and domain IDs are both 0.
 */
package com.galteno.network;

import com.galteno.ngdl.nobjects.Message;

/**
 * ConnectionLost<br>
 */
public class ConnectionLost extends Message
{
	public ConnectionLost()
	{
		super();
	}
	
	public short getSerializerID()
	{
		return 0;
	}
	
	public Object clone()
	{
		// Builds a fresh instance, so any inherited ids set on this message are not carried into
		// the copy.
		return new ConnectionLost();
	}
	
	public String toString()
	{
		return new String();
	}
	
	public boolean equals(Object _obj)
	{
		return false;
	}
	
	public int getDomainID()
	{
		return 0;
	}
}
