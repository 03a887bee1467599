/*
 * Message subclass with no fields of its own; it reports serializer and domain ID 0.
 */
package com.galteno.network;

import com.galteno.ngdl.nobjects.Message;

/**
 * ConnectionStop<br>
 */
public class ConnectionStop extends Message
{
	public ConnectionStop()
	{
		super();
	}
	
	public short getSerializerID()
	{
		return 0;
	}

	public Object clone()
	{
		// Builds a fresh instance, so any inherited ids set on this message are left out of the
		// copy.
		return new ConnectionStop();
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
