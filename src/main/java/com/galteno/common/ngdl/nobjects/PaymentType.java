/*
 * Enum-like type for BANK_ACCOUNT (0) and PAYPAL (1), built like PaymentTransactionType.
 * Constructors add each instance to a static list, the lookups scan that list, and clone returns
 * the instance itself.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class PaymentType implements Serializable {
 
  /**
   * Declared before the constants so the list already exists when their constructors append to it.
   */
  private static List<PaymentType> _values = new ArrayList<PaymentType>();
  private String _name;
  private Integer _value;
  
  public static PaymentType BANK_ACCOUNT = new PaymentType("BANK_ACCOUNT", 0);
  public static PaymentType PAYPAL = new PaymentType("PAYPAL", 1);
  
  public static List<PaymentType> values() {
    return _values;
  }
  
  public Integer getValue() {
    return _value;
  }
  
  public String name() {
    return _name;
  }
  
  public Integer ordinal() {
    return _value;
  }
  
  private PaymentType(String i_name, Integer i_value) {
    _value = i_value;
    _name = i_name;
    _values.add(this);
  }
  
  /**
   * Scans in declaration order and returns the first entry whose value matches, or null when none
   * does.
   */
  public static PaymentType fromValue(Integer i_value) {
    for(int i=0; i<_values.size(); i++) {
      PaymentType paymentType;
      if ((paymentType = _values.get(i)).getValue() == i_value)
       return paymentType;
    }
   return null; 
  }

  /**
   * Matches names exactly as written, so "PAYPAL" finds PAYPAL while "paypal" or an unknown name
   * gives null.
   */
  public static PaymentType valueOf(String i_name) {
    for(int i=0; i<_values.size(); i++) {
      PaymentType paymentType;
      paymentType = _values.get(i);
      if (i_name.equals(paymentType.name()))
       return paymentType;
    }
   return null; 
  }
  public int getDomainID() {
   return 10;
  }
  public short getSerializerID() {
   return 3; 
  }
  @Override
  public String toString() {
    return "PaymentType." + _name;
  }
  public Object clone() {
    return this; 
  }
}
