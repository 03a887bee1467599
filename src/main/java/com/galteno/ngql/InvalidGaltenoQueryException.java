/*
 * Checked exception for a query error, built with a message and a cause.
 */
package com.galteno.ngql;

public class InvalidGaltenoQueryException extends Exception {

    public InvalidGaltenoQueryException(String message, Throwable cause) {
        super(message, cause);
    }

    private InvalidGaltenoQueryException(String message) {
        super(message);
    }
}
