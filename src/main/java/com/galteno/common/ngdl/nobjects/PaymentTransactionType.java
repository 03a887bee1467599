/*
 * Enum-like type with two constants, CREDIT (0) and DEBIT (1), each adding itself to a static list
 * when constructed. values, fromValue and valueOf all work from that list in declaration order.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class PaymentTransactionType implements Serializable {
 
  /**
   * This must stay declared above the constants. Static initializers run in text order and each
   * constructor appends to this list, so it has to exist first.
   */
  private static List<PaymentTransactionType> _values = new ArrayList<PaymentTransactionType>();
  private String _name;
  private Integer _value;
  
  public static PaymentTransactionType CREDIT = new PaymentTransactionType("CREDIT", 0);
  public static PaymentTransactionType DEBIT = new PaymentTransactionType("DEBIT", 1);
  
  public static List<PaymentTransactionType> values() {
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
  
  private PaymentTransactionType(String i_name, Integer i_value) {
    _value = i_value;
    _name = i_name;
    _values.add(this);
  }
  
  public static PaymentTransactionType fromValue(Integer i_value) {
    for(int i=0; i<_values.size(); i++) {
      PaymentTransactionType paymentTransactionType;
      if ((paymentTransactionType = _values.get(i)).getValue() == i_value)
       return paymentTransactionType;
    }
   return null; 
  }

  /**
   * Matches names case-sensitively and returns null when nothing matches: valueOf("DEBIT") gives
   * DEBIT but valueOf("debit") gives null. A null name throws NullPointerException from equals.
   */
  public static PaymentTransactionType valueOf(String i_name) {
    for(int i=0; i<_values.size(); i++) {
      PaymentTransactionType paymentTransactionType;
      paymentTransactionType = _values.get(i);
      if (i_name.equals(paymentTransactionType.name()))
       return paymentTransactionType;
    }
   return null; 
  }
  public int getDomainID() {
   return 10;
  }
  public short getSerializerID() {
   return 4; 
  }
  @Override
  public String toString() {
    return "PaymentTransactionType." + _name;
  }
  /**
   * Returns the same instance so the constants stay unique and can be compared by reference.
   */
  public Object clone() {
    return this; 
  }
}
