/*
 * Message subclass with no fields; only its class sets it apart, since both of its IDs are 0.
 */
package com.galteno.network;

import com.galteno.ngdl.nobjects.Message;

/**
 * ConnectionReady<br>
 */
public class ConnectionReady extends Message
{
	public ConnectionReady()
	{
		super();
	}
	
	public short getSerializerID()
	{
		return 0;
	}
	
	public Object clone()
	{
		// Builds a fresh instance, so any inherited ids set on this message do not reach the copy.
		return new ConnectionReady();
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
