/*
 * Message subclass with no fields of its own; its serializer and domain IDs are both 0.
 */
package com.galteno.network;

import com.galteno.ngdl.nobjects.Message;

public class ConnectionFail extends Message {

	public ConnectionFail() {
		super();
	}

	@Override
	public short getSerializerID() {
		return 0;
	}

	@Override
	public int getDomainID() {
		return 0;
	}

	@Override
	public Object clone() {
		return null;
	}
}
