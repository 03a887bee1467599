/*
 * Checked exception; code outside this class can only create it through the no-argument
 * constructor.
 */
package com.galteno.gameserver.exception;

public class PlatformException extends Exception {
	private static final long serialVersionUID = -4713448864007181060L;

	public PlatformException() {
	}

	private PlatformException(String msg) {
		super(msg);
	}
}
