/*
 * Holds one payment transaction record as a Storable: an id, a balance id, a Double value, a name,
 * a PaymentTransactionType and a Long time. Each field has a Set flag. Setters write the value and
 * raise the flag, while the unSet methods only lower it. toString and clone both read the flag
 * together with a Utils null check to decide which fields to include. getDomainID and
 * getSerializerID report fixed identifiers.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

public class PaymentTransaction extends Storable {
  /**
   * getDomainID returns this value, and PaymentTransactionType.getDomainID hard-codes the same 10.
   */
  public static final int domainID = 10;
  public static final short serializerID = 3027;  
  /**
   * Each value field has a companion boolean that starts false, so a new object reports all six
   * fields as unset.
   */
  protected String _Id;
  protected boolean _IdSet = false;
  protected String _BalanceId;
  protected boolean _BalanceIdSet = false;
  protected Double _Value;
  protected boolean _ValueSet = false;
  protected String _Name;
  protected boolean _NameSet = false;
  protected PaymentTransactionType _PaymentTransactionType;
  protected boolean _PaymentTransactionTypeSet = false;
  protected Long _Time;
  protected boolean _TimeSet = false;
  
  public String getId() {
   return _Id;
  }
  public void setId(String i_Id) {
    _Id = i_Id;
    _IdSet = true;
  }
  public boolean isIdSet() {
   return _IdSet; 
  }
  /**
   * Only the flag is cleared, so getId still returns the old value, but toString and clone then
   * skip it.
   */
  public void unSetId() {
    _IdSet = false;
  }
  public String getBalanceId() {
   return _BalanceId;
  }
  public void setBalanceId(String i_BalanceId) {
    _BalanceId = i_BalanceId;
    _BalanceIdSet = true;
  }
  public boolean isBalanceIdSet() {
   return _BalanceIdSet; 
  }
  public void unSetBalanceId() {
    _BalanceIdSet = false;
  }
  public Double getValue() {
   return _Value;
  }
  public void setValue(Double i_Value) {
    _Value = i_Value;
    _ValueSet = true;
  }
  public boolean isValueSet() {
   return _ValueSet; 
  }
  public void unSetValue() {
    _ValueSet = false;
  }
  public String getName() {
   return _Name;
  }
  public void setName(String i_Name) {
    _Name = i_Name;
    _NameSet = true;
  }
  public boolean isNameSet() {
   return _NameSet; 
  }
  public void unSetName() {
    _NameSet = false;
  }
  public PaymentTransactionType getPaymentTransactionType() {
   return _PaymentTransactionType;
  }
  public void setPaymentTransactionType(PaymentTransactionType i_PaymentTransactionType) {
    _PaymentTransactionType = i_PaymentTransactionType;
    _PaymentTransactionTypeSet = true;
  }
  public boolean isPaymentTransactionTypeSet() {
   return _PaymentTransactionTypeSet; 
  }
  public void unSetPaymentTransactionType() {
    _PaymentTransactionTypeSet = false;
  }
  public Long getTime() {
   return _Time;
  }
  public void setTime(Long i_Time) {
    _Time = i_Time;
    _TimeSet = true;
  }
  public boolean isTimeSet() {
   return _TimeSet; 
  }
  public void unSetTime() {
    _TimeSet = false;
  }  
  public int getDomainID() {
   return domainID;
  }
  public short getSerializerID() {
   return serializerID; 
  }  
  /**
   * Builds a bracketed list of name=value pairs, each followed by "| ", starting with the
   * inherited store id. A field appears only when its flag is set and the Utils null check passes,
   * so an object with nothing set prints as [PaymentTransaction --> ].
   */
  public String toString() {
    String result = new String();
    result += "[PaymentTransaction --> ";
    if (_StoreIdSet && !Utils.isNull(_StoreId)) {
        result += "_StoreId=" + _StoreId + "| ";
    }
    if (_IdSet && !Utils.isNull(_Id)) {
        result += "_Id=" + _Id + "| ";
    }
    if (_BalanceIdSet && !Utils.isNull(_BalanceId)) {
        result += "_BalanceId=" + _BalanceId + "| ";
    }
    if (_ValueSet && !Utils.isNullDouble(_Value)) {
        result += "_Value=" + _Value + "| ";
    }
    if (_NameSet && !Utils.isNull(_Name)) {
        result += "_Name=" + _Name + "| ";
    }
    if (_PaymentTransactionTypeSet && !Utils.isNull(_PaymentTransactionType)) {
        result += "_PaymentTransactionType=" + _PaymentTransactionType + "| ";
    }
    if (_TimeSet && !Utils.isNullLong(_Time)) {
        result += "_Time=" + _Time + "| ";
    }
    result += "]";
    return result;
  }
  /**
   * Copies field by field through the setters, so each copied field is flagged set in the new
   * object. A field whose flag is set but whose value fails the null check is left unset in the
   * copy. For example, after setName(null) the original reports isNameSet true while the clone
   * reports false. The same references are handed to the copy's setters.
   */
  public Object clone() {
   PaymentTransaction nobject = new PaymentTransaction();
    if (_StoreIdSet && !Utils.isNull(_StoreId)) {
        nobject.setStoreId(_StoreId);
    }
    if (_IdSet && !Utils.isNull(_Id)) {
        nobject.setId(_Id);
    }
    if (_BalanceIdSet && !Utils.isNull(_BalanceId)) {
        nobject.setBalanceId(_BalanceId);
    }
    if (_ValueSet && !Utils.isNullDouble(_Value)) {
        nobject.setValue(_Value);
    }
    if (_NameSet && !Utils.isNull(_Name)) {
        nobject.setName(_Name);
    }
    if (_PaymentTransactionTypeSet && !Utils.isNull(_PaymentTransactionType)) {
        nobject.setPaymentTransactionType(_PaymentTransactionType);
    }
    if (_TimeSet && !Utils.isNullLong(_Time)) {
        nobject.setTime(_Time);
    }
    return nobject; 
  }
}
