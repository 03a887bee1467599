/*
 * An unchecked exception that keeps its own message and an NError cause in fields rather than
 * passing them to RuntimeException, so getMessage and getCause read these fields.
 */
package com.galteno;

public class NError extends RuntimeException
{
    private String message;
    private NError cause;
    
    @Override
    public String getMessage()
    {
        return message;
    }
    
    @Override
    public NError getCause()
    {
        return cause;
    }
    
    public NError(String message, NError cause)
    {
        this.message = message;
        this.cause = cause;
    }
    
    @Override
    public String toString()
    {
        // Causes are chained recursively, for example "Error Message : a cause : Error Message :
        // b".
        String errorStr = new StringBuilder("Error Message : ").append(message).toString();
        if(cause != null)
        {
            errorStr += " cause : " + cause.toString();
        }
        return errorStr;
    }
}
