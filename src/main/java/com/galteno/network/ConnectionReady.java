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
	
	/**
	 * Returns a fresh instance; inherited message and request IDs are left unset on it.
	 */
	public Object clone()
	{
		ConnectionReady _p = new ConnectionReady();
	
		return _p;
	}
	
	public String toString()
	{
		String _string = new String();
		return _string;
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
