/*
 * Converts between Java strings and byte arrays through the JVM's UTF8 charset name, and turns the
 * checked UnsupportedEncodingException that name lookup can throw into an unchecked
 * RuntimeException.
 */
package com.galteno.mimics.serialization.binary;

import java.io.UnsupportedEncodingException;

public abstract class UTF8 {
  private static final String UTF8_ENCODING = "UTF8";

  public static byte[] fromString(String value) {
    try {
      return value.getBytes(UTF8_ENCODING);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException("invalid UTF-8 data");
    }
  }
  
  public static String toString(byte[]value) {
    try {
      return new String(value, UTF8_ENCODING);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException("invalid UTF-8 data");
    }

  }
}
