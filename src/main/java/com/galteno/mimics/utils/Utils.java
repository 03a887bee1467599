/*
 * Supplies typed null constants for the wrapper types and Date, plus null checks that test only
 * for a null reference. The checks never look at the value itself, so Integer 0 or Boolean.FALSE
 * both return false.
 */
package com.galteno.mimics.utils;

import java.util.Date;

public class Utils {

  /**
   * Each constant holds null but has a declared type, which decides the overload Java picks when
   * it is passed to a method.
   */
  public static Integer NULL_INTEGER = null; 
  public static Short NULL_SHORT = null;
  public static Long NULL_LONG = null;
  public static Float NULL_FLOAT = null;
  public static Double NULL_DOUBLE = null;
  public static Boolean NULL_BOOLEAN = null;
  public static Byte NULL_BYTE = null;
  public static Date NULL_DATE = null;
  
  /**
   * Accepts any reference, so it covers every type the typed variants below handle.
   */
  public static boolean isNull(Object obj) {
    if (obj == null) {
      return true;
    }
    return false;
  }

  public static boolean isNullInteger(Integer integer) {
    if (integer == null) {
      return true;
    }
    return false;
  }

  public static boolean isNullShort(Short sh) {
    if (sh == null) {
      return true;
    }
    return false;
  }

  public static boolean isNullLong(Long lng) {
    if (lng == null) {
      return true;
    }
    return false;
  }

  public static boolean isNullFloat(Float fl) {
    if (fl == null) {
      return true;
    }
    return false;
  }

  public static boolean isNullDouble(Double db) {
    if (db == null) {
      return true;
    }
    return false;
  }

  public static boolean isNullBoolean(Boolean bln) {
    if (bln == null) {
      return true;
    }
    return false;
  }

  public static boolean isNullByte(Byte by) {
    if (by == null) {
      return true;
    }
    return false;
  }

  public static boolean isNullDate(Date dt) {
    if (dt == null) {
      return true;
    }
    return false;
  }


}
