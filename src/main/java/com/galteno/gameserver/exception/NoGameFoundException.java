/*
 * Checked exception with no message, cause or fields of its own.
 */
package com.galteno.gameserver.exception;

public class NoGameFoundException extends Exception {
}
