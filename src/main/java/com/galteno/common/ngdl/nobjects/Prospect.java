/*
 * Holds a prospect record as optional properties, each kept as a value plus a boolean flag saying
 * whether it was explicitly set. Setters write the value and raise the flag, unSet methods lower
 * only the flag, and getters return the stored value whatever the flag says. toString and clone
 * read the flags together with the inherited store id, so only properties that are flagged and
 * pass the Utils null check reach the text or the copy. The nested ProspectContext is copied
 * through its own clone, while other references are shared.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class Prospect extends Storable {
  /**
   * Returned by getDomainID and getSerializerID, so every Prospect reports the same pair; domainID
   * is 10 in all three classes here, while serializerID differs (3010, 3009, 3007).
   */
  public static final int domainID = 10;
  public static final short serializerID = 3010;
  protected String _Id;
  /**
   * Every _XxxSet flag starts false, so a fresh Prospect reports no property as set even though
   * its value fields hold Java defaults.
   */
  protected boolean _IdSet = false;
  
  protected String _FirstName;
  protected boolean _FirstNameSet = false;
  
  protected String _LastName;
  protected boolean _LastNameSet = false;
  
  protected String _Company;
  protected boolean _CompanySet = false;
  
  protected String _Email;
  protected boolean _EmailSet = false;
  
  protected LocationZone _LocationZone;
  protected boolean _LocationZoneSet = false;
  
  /**
   * Boxed Boolean, so the property can be null as well as true or false; isSubscriber returns it
   * unchanged.
   */
  protected Boolean _Subscriber;
  protected boolean _SubscriberSet = false;
  
  /**
   * Starts as an empty list rather than null, so getSources returns null only after
   * setSources(null).
   */
  protected List<String> _Sources = new ArrayList<String>();
  protected boolean _SourcesSet = false;
  
  protected String _DeveloperRelatedId;
  protected boolean _DeveloperRelatedIdSet = false;
  
  protected ProspectContext _ProspectContext;
  protected boolean _ProspectContextSet = false;
  
  protected Boolean _TrackingSubscriber;
  protected boolean _TrackingSubscriberSet = false;
  
  public String getId() {
    return _Id;
  }

  public void setId(String value) {
    this._Id = value;
    this._IdSet = true;
  }
  
  public boolean isIdSet() {
    return this._IdSet;
  }
  
  /**
   * Only the flag is cleared; getId still returns the old value, but toString and clone leave it
   * out.
   */
  public void unSetId() {
    this._IdSet = false;
  }
  
  public String getFirstName() {
    return _FirstName;
  }

  public void setFirstName(String value) {
    this._FirstName = value;
    this._FirstNameSet = true;
  }
  
  public boolean isFirstNameSet() {
    return this._FirstNameSet;
  }
  
  public void unSetFirstName() {
    this._FirstNameSet = false;
  }
  
  public String getLastName() {
    return _LastName;
  }

  public void setLastName(String value) {
    this._LastName = value;
    this._LastNameSet = true;
  }
  
  public boolean isLastNameSet() {
    return this._LastNameSet;
  }
  
  public void unSetLastName() {
    this._LastNameSet = false;
  }
  
  public String getCompany() {
    return _Company;
  }

  public void setCompany(String value) {
    this._Company = value;
    this._CompanySet = true;
  }
  
  public boolean isCompanySet() {
    return this._CompanySet;
  }
  
  public void unSetCompany() {
    this._CompanySet = false;
  }
  
  public String getEmail() {
    return _Email;
  }

  public void setEmail(String value) {
    this._Email = value;
    this._EmailSet = true;
  }
  
  public boolean isEmailSet() {
    return this._EmailSet;
  }
  
  public void unSetEmail() {
    this._EmailSet = false;
  }
  
  public LocationZone getLocationZone() {
    return _LocationZone;
  }

  public void setLocationZone(LocationZone value) {
    this._LocationZone = value;
    this._LocationZoneSet = true;
  }
  
  public boolean isLocationZoneSet() {
    return this._LocationZoneSet;
  }
  
  public void unSetLocationZone() {
    this._LocationZoneSet = false;
  }
  
  public Boolean isSubscriber() {
    return _Subscriber;
  }

  public void setSubscriber(Boolean value) {
    this._Subscriber = value;
    this._SubscriberSet = true;
  }
  
  public boolean isSubscriberSet() {
    return this._SubscriberSet;
  }
  
  public void unSetSubscriber() {
    this._SubscriberSet = false;
  }
  
  /**
   * Reading the list also sets _SourcesSet, because callers can change the returned list in place;
   * after one call, toString and clone treat Sources as set even if the list is empty.
   */
  public List<String> getSources() {
    this._SourcesSet = true;
    return _Sources;
  }

  /**
   * Keeps the caller's list reference without copying, so later changes to that list show through
   * this object.
   */
  public void setSources(List<String> value) {
    this._Sources = value;
    this._SourcesSet = true;
  }
  
  public boolean isSourcesSet() {
    return this._SourcesSet;
  }
  
  public void unSetSources() {
    this._SourcesSet = false;
  }
  
  public String getDeveloperRelatedId() {
    return _DeveloperRelatedId;
  }

  public void setDeveloperRelatedId(String value) {
    this._DeveloperRelatedId = value;
    this._DeveloperRelatedIdSet = true;
  }
  
  public boolean isDeveloperRelatedIdSet() {
    return this._DeveloperRelatedIdSet;
  }
  
  public void unSetDeveloperRelatedId() {
    this._DeveloperRelatedIdSet = false;
  }
  
  public ProspectContext getProspectContext() {
    return _ProspectContext;
  }

  public void setProspectContext(ProspectContext value) {
    this._ProspectContext = value;
    this._ProspectContextSet = true;
  }
  
  public boolean isProspectContextSet() {
    return this._ProspectContextSet;
  }
  
  public void unSetProspectContext() {
    this._ProspectContextSet = false;
  }
  
  public Boolean isTrackingSubscriber() {
    return _TrackingSubscriber;
  }

  public void setTrackingSubscriber(Boolean value) {
    this._TrackingSubscriber = value;
    this._TrackingSubscriberSet = true;
  }
  
  public boolean isTrackingSubscriberSet() {
    return this._TrackingSubscriberSet;
  }
  
  public void unSetTrackingSubscriber() {
    this._TrackingSubscriberSet = false;
  }
  
  
public int getDomainID(){
  return domainID;
}

public short getSerializerID(){
  return serializerID;
}
  /**
   * Lists the store id and each flagged, non-null property in declaration order as name=value
   * followed by "| "; with only _Id set to p1 the result is "[Prospect --> _Id=p1| ]".
   */
  public String toString() {
    String result = new String();
    result += "[Prospect --> ";
    if (_StoreIdSet && !Utils.isNull(_StoreId)) result += "_StoreId=" + _StoreId + "| ";
    if (_IdSet && !Utils.isNull(_Id)) result += "_Id=" + _Id + "| ";
    if (_FirstNameSet && !Utils.isNull(_FirstName)) result += "_FirstName=" + _FirstName + "| ";
    if (_LastNameSet && !Utils.isNull(_LastName)) result += "_LastName=" + _LastName + "| ";
    if (_CompanySet && !Utils.isNull(_Company)) result += "_Company=" + _Company + "| ";
    if (_EmailSet && !Utils.isNull(_Email)) result += "_Email=" + _Email + "| ";
    if (_LocationZoneSet && !Utils.isNull(_LocationZone)) result += "_LocationZone=" + _LocationZone + "| ";
    if (_SubscriberSet && !Utils.isNullBoolean(_Subscriber)) result += "_Subscriber=" + _Subscriber + "| ";
    if (_SourcesSet && !Utils.isNull(_Sources)) result += "_Sources=" + _Sources + "| ";
    if (_DeveloperRelatedIdSet && !Utils.isNull(_DeveloperRelatedId)) result += "_DeveloperRelatedId=" + _DeveloperRelatedId + "| ";
    if (_ProspectContextSet && !Utils.isNull(_ProspectContext)) result += "_ProspectContext=" + _ProspectContext + "| ";
    if (_TrackingSubscriberSet && !Utils.isNullBoolean(_TrackingSubscriber)) result += "_TrackingSubscriber=" + _TrackingSubscriber + "| ";
    result += "]";
    return result;
  }

  /**
   * Copies each flagged, non-null property through its setter, so the copy's flags are true
   * exactly for what was copied; anything else keeps a new object's defaults, including an empty
   * Sources list.
   */
  public Object clone(){
    Prospect result = new Prospect();
    if (_StoreIdSet && !Utils.isNull(_StoreId)) result.setStoreId(_StoreId);
    if (_IdSet && !Utils.isNull(_Id)) result.setId(_Id);
    if (_FirstNameSet && !Utils.isNull(_FirstName)) result.setFirstName(_FirstName);
    if (_LastNameSet && !Utils.isNull(_LastName)) result.setLastName(_LastName);
    if (_CompanySet && !Utils.isNull(_Company)) result.setCompany(_Company);
    if (_EmailSet && !Utils.isNull(_Email)) result.setEmail(_Email);
    // Passed by reference, so the clone and this object share one LocationZone.
    if (_LocationZoneSet && !Utils.isNull(_LocationZone)) result.setLocationZone(_LocationZone);
    if (_SubscriberSet && !Utils.isNullBoolean(_Subscriber)) result.setSubscriber(_Subscriber);
    // Rebuilt as a new ArrayList of the same elements, so adding or removing in one list leaves
    // the other unchanged.
    if (_SourcesSet && !Utils.isNull(_Sources)) {
      List<String> _SourcesList = new ArrayList<String>();
      for (int i=0; i<_Sources.size(); i++){
         _SourcesList.add(_Sources.get(i));
      }
      
      result.setSources(_SourcesList);
      
    }
    if (_DeveloperRelatedIdSet && !Utils.isNull(_DeveloperRelatedId)) result.setDeveloperRelatedId(_DeveloperRelatedId);
    // Copied through ProspectContext.clone, which carries over only its store id.
    if (_ProspectContextSet && !Utils.isNull(_ProspectContext)) result.setProspectContext((ProspectContext)_ProspectContext.clone());
    if (_TrackingSubscriberSet && !Utils.isNullBoolean(_TrackingSubscriber)) result.setTrackingSubscriber(_TrackingSubscriber);
    return result;
  }
}
