/*
 * Unchecked exception whose message is the reason of a GaltenoExceptionMessage, kept for
 * getGaltenoException; a null message object fails in the constructor.
 */
package com.galteno.exception;

import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

public class GaltenoException extends RuntimeException {

	private GaltenoExceptionMessage exceptionMessage;
	
	public GaltenoException(GaltenoExceptionMessage exceptionMessage,Exception originalException) {
		super(exceptionMessage.getReason(),originalException);
		this.exceptionMessage = exceptionMessage;
	}
	
	public GaltenoExceptionMessage getGaltenoException() {
		return exceptionMessage;
	}
}
