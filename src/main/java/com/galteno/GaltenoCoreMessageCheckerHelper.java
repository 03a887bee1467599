/*
 * Builds a GaltenoExceptionMessage that carries an error code and a reason, then throws it inside
 * a GaltenoException whose second argument is null. Both throwing helpers go through
 * createExceptionMessage. throwInvalidMessage fixes the code to ErrorCode.INVALID_MESSAGE, and
 * every member is private static.
 */
package com.galteno;

import com.galteno.exception.GaltenoException;
import com.galteno.ngdl.nobjects.ErrorCode;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

public class GaltenoCoreMessageCheckerHelper
{
    private static void throwWithErrorCode(String reason, ErrorCode errorCode) throws GaltenoException
    {
        GaltenoExceptionMessage message = createExceptionMessage(reason, errorCode);
        throw new GaltenoException(message, null);
    }

    /**
     * Same as throwWithErrorCode with ErrorCode.INVALID_MESSAGE; it never returns normally.
     */
    private static void throwInvalidMessage(String reason) throws GaltenoException
    {
        GaltenoExceptionMessage message = createExceptionMessage(reason, ErrorCode.INVALID_MESSAGE);
        throw new GaltenoException(message, null);
    }

    /**
     * Fills a fresh message with the error code and then the reason.
     */
    private static GaltenoExceptionMessage createExceptionMessage(String reason, ErrorCode errorCode)
    {
        GaltenoExceptionMessage message = new GaltenoExceptionMessage();
        message.setErrorCode(errorCode);
        message.setReason(reason);

        return message;
    }
}
