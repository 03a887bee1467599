/*
 * Builds a GaltenoExceptionMessage from a reason and an ErrorCode and throws it inside a
 * GaltenoException, either with a chosen code or with INVALID_MESSAGE. Every method is private and
 * static, so only code within this class can reach them.
 */
package com.galteno.game.server;

import com.galteno.exception.GaltenoException;
import com.galteno.ngdl.nobjects.ErrorCode;
import com.galteno.ngdl.nobjects.GaltenoExceptionMessage;

public class GaltenoGameServerMessageCheckerHelper
{

    private static void throwError(String reason, ErrorCode code) throws GaltenoException
    {

        GaltenoExceptionMessage exceptionMessage = createExceptionMessage(reason, code);

        throw new GaltenoException(exceptionMessage, null);

    }

    private static void throwInvalidMessage(String reason) throws GaltenoException
    {
        GaltenoExceptionMessage exceptionMessage = createExceptionMessage(reason, ErrorCode.INVALID_MESSAGE);

        throw new GaltenoException(exceptionMessage, null);
    }

    /**
     * Neither argument is checked, so a null reason or code goes into the message as given.
     */
    private static GaltenoExceptionMessage createExceptionMessage(String reason, ErrorCode code)
    {
        GaltenoExceptionMessage exceptionMessage = new GaltenoExceptionMessage();
        exceptionMessage.setErrorCode(code);
        exceptionMessage.setReason(reason);

        return exceptionMessage;
    }
}
