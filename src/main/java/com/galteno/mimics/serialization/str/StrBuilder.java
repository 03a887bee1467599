/*
 * Exposes a mutable StringBuilder through a small set of in-place edits, with indices counted from
 * zero and end positions exclusive.
 */
package com.galteno.mimics.serialization.str;

public class StrBuilder {
  private StringBuilder javaStringBuilder;

  public StrBuilder() {
    javaStringBuilder = new StringBuilder();
  }
  
  public StrBuilder(String src) {
    javaStringBuilder = new StringBuilder(src);
  }
  
  
  
  public String substring(int start, int end) {
    return javaStringBuilder.substring(start, end);
  }
  
  /**
   * A null string is appended as the four characters null.
   */
  public void appendString(String string) {
    javaStringBuilder.append(string);
  }
  
  public int length() {
    return javaStringBuilder.length();
  }
  
  /**
   * An end past the length is clamped, so on abc, replace(1, 10, X) leaves aX.
   */
  public void replace(int start, int end, String newString) {
    javaStringBuilder.replace(start, end, newString);
  }

  public void insert(int i, char x) {
    javaStringBuilder.insert(i, x);
  }
  
  public String toString() {
    return javaStringBuilder.toString();
  }
  
}
