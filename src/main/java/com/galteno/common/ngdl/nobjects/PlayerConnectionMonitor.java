/*
 * Snapshot of player connections: a Long total plus lists of CountryCount and PlatformCount
 * entries, each with a Set flag. The list getters raise their flag as a side effect, so fetching a
 * list to add entries is enough for toString and clone to include it. clone rebuilds both lists by
 * cloning each element.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnectionMonitor implements Serializable {
  public static final int domainID = 10;
  public static final short serializerID = 3019;  
  protected Long _Count;
  protected boolean _CountSet = false;
  /**
   * Starts as an empty list rather than null, so callers can add to it straight after
   * getCountryCounts.
   */
  protected List<CountryCount> _CountryCounts = new ArrayList<CountryCount>();
  protected boolean _CountryCountsSet = false;
  protected List<PlatformCount> _PlatformCounts = new ArrayList<PlatformCount>();
  protected boolean _PlatformCountsSet = false;
  
  public Long getCount() {
   return _Count;
  }
  public void setCount(Long i_Count) {
    _Count = i_Count;
    _CountSet = true;
  }
  public boolean isCountSet() {
   return _CountSet; 
  }
  public void unSetCount() {
    _CountSet = false;
  }
  /**
   * Marks the list set on every read, even one that only inspects it. After a plain
   * getCountryCounts call, isCountryCountsSet returns true.
   */
  public List<CountryCount> getCountryCounts() {
   _CountryCountsSet = true;
   return _CountryCounts;
  }
  /**
   * Keeps the caller's list object itself, so later changes to that list show up here too.
   */
  public void setCountryCounts(List<CountryCount> i_CountryCounts) {
    _CountryCounts = i_CountryCounts;
    _CountryCountsSet = true;
  }
  public boolean isCountryCountsSet() {
   return _CountryCountsSet; 
  }
  public void unSetCountryCounts() {
    _CountryCountsSet = false;
  }
  public List<PlatformCount> getPlatformCounts() {
   _PlatformCountsSet = true;
   return _PlatformCounts;
  }
  public void setPlatformCounts(List<PlatformCount> i_PlatformCounts) {
    _PlatformCounts = i_PlatformCounts;
    _PlatformCountsSet = true;
  }
  public boolean isPlatformCountsSet() {
   return _PlatformCountsSet; 
  }
  public void unSetPlatformCounts() {
    _PlatformCountsSet = false;
  }  
  public int getDomainID() {
   return domainID;
  }
  public short getSerializerID() {
   return serializerID; 
  }  
  /**
   * The lists print through ArrayList's toString, which shows each element's own toString inside
   * brackets.
   */
  public String toString() {
    String result = new String();
    result += "[PlayerConnectionMonitor --> ";
    if (_CountSet && !Utils.isNullLong(_Count)) {
        result += "_Count=" + _Count + "| ";
    }
    if (_CountryCountsSet && !Utils.isNull(_CountryCounts)) {
        result += "_CountryCounts=" + _CountryCounts + "| ";
    }
    if (_PlatformCountsSet && !Utils.isNull(_PlatformCounts)) {
        result += "_PlatformCounts=" + _PlatformCounts + "| ";
    }
    result += "]";
    return result;
  }
  /**
   * Builds new lists of element clones and keeps null entries in place, so [a, null, b] becomes
   * [clone of a, null, clone of b] with the same size and order. The copy's lists are therefore
   * separate objects from the original's.
   */
  public Object clone() {
   PlayerConnectionMonitor nobject = new PlayerConnectionMonitor();
    if (_CountSet && !Utils.isNullLong(_Count)) {
        nobject.setCount(_Count);
    }
    if (_CountryCountsSet && !Utils.isNull(_CountryCounts)) {
      List<CountryCount> countryCounts = new ArrayList<CountryCount>();
      for(int i=0; i<_CountryCounts.size(); i++) {
        CountryCount countryCount;
        if ((countryCount = _CountryCounts.get(i)) != null) {
          countryCounts.add((CountryCount)countryCount.clone());
        } else {
          countryCounts.add(null);
        }
      }
      nobject.setCountryCounts(countryCounts);
    }
    if (_PlatformCountsSet && !Utils.isNull(_PlatformCounts)) {
      List<PlatformCount> platformCounts = new ArrayList<PlatformCount>();
      for(int i=0; i<_PlatformCounts.size(); i++) {
        PlatformCount platformCount;
        if ((platformCount = _PlatformCounts.get(i)) != null) {
          platformCounts.add((PlatformCount)platformCount.clone());
        } else {
          platformCounts.add(null);
        }
      }
      nobject.setPlatformCounts(platformCounts);
    }
    return nobject; 
  }
}
