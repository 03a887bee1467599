/*
 * Pairs a platform string with an Integer count, each guarded by a Set flag.
 * PlayerConnectionMonitor keeps a list of these and clones them one by one.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;

public class PlatformCount implements Serializable {
  public static final int domainID = 10;
  public static final short serializerID = 3021;  
  protected String _Platform;
  protected boolean _PlatformSet = false;
  protected Integer _Count;
  protected boolean _CountSet = false;
  
  public String getPlatform() {
   return _Platform;
  }
  public void setPlatform(String i_Platform) {
    _Platform = i_Platform;
    _PlatformSet = true;
  }
  public boolean isPlatformSet() {
   return _PlatformSet; 
  }
  public void unSetPlatform() {
    _PlatformSet = false;
  }
  public Integer getCount() {
   return _Count;
  }
  public void setCount(Integer i_Count) {
    _Count = i_Count;
    _CountSet = true;
  }
  public boolean isCountSet() {
   return _CountSet; 
  }
  public void unSetCount() {
    // Lowers the flag only, so getCount keeps returning the stored number.
    _CountSet = false;
  }  
  public int getDomainID() {
   return domainID;
  }
  public short getSerializerID() {
   return serializerID; 
  }  
  /**
   * Lists only fields that are flagged and pass the Utils null check. With platform "web" and
   * count 5 set, the result is [PlatformCount --> _Platform=web| _Count=5| ].
   */
  public String toString() {
    String result = new String();
    result += "[PlatformCount --> ";
    if (_PlatformSet && !Utils.isNull(_Platform)) {
        result += "_Platform=" + _Platform + "| ";
    }
    if (_CountSet && !Utils.isNullInteger(_Count)) {
        result += "_Count=" + _Count + "| ";
    }
    result += "]";
    return result;
  }
  /**
   * Flags in the copy follow what was actually copied rather than the original flags, so a count
   * that was set to null stays unset in the clone.
   */
  public Object clone() {
   PlatformCount nobject = new PlatformCount();
    if (_PlatformSet && !Utils.isNull(_Platform)) {
        nobject.setPlatform(_Platform);
    }
    if (_CountSet && !Utils.isNullInteger(_Count)) {
        nobject.setCount(_Count);
    }
    return nobject; 
  }
}
