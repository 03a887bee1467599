/*
 * Unchecked exception signalling malformed buffered input; only the no-argument constructor can be
 * called from outside, so thrown instances carry no message or cause.
 */
package com.galteno.server.network.tcpserver;

public class BufferDataException extends RuntimeException {

	private static final long serialVersionUID = -4138189188602563502L;

	public BufferDataException() {
	}

	private BufferDataException(final String message) {
		super(message);
	}

	private BufferDataException(final String message, final Throwable cause) {
		super(message, cause);
	}

	private BufferDataException(final Throwable cause) {
		super(cause);
	}
}
