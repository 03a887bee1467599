/*
 * Contract for objects that expose a domain ID, a serializer ID, a text form and a copy.
 */
package com.galteno.network;

public interface Serializable
{	
	public int getDomainID();
	public short getSerializerID();
    public String toString();
    public Object clone();
}
