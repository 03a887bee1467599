/*
 * Holds seven optional properties plus the inherited store id, each as a value and a flag that
 * setters raise, unSet methods clear, and getters ignore. toString and clone include a property
 * only when its flag is true and the matching Utils null check passes. Values are held as plain
 * Strings, a Long and a String list, with no parsing or validation here.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class ProspectApplication extends Storable {
  public static final int domainID = 10;
  public static final short serializerID = 3009;
  protected String _ApplicationId;
  protected boolean _ApplicationIdSet = false;
  
  protected String _Title;
  protected boolean _TitleSet = false;
  
  protected String _Website;
  protected boolean _WebsiteSet = false;
  
  /**
   * Downloads and Rating are kept as String, so no numeric parsing or range check happens in this
   * class.
   */
  protected String _Downloads;
  protected boolean _DownloadsSet = false;
  
  protected String _Rating;
  protected boolean _RatingSet = false;
  
  /**
   * Boxed Long, so it may be null; toString and clone test it with Utils.isNullLong rather than
   * Utils.isNull.
   */
  protected Long _CreationDate;
  protected boolean _CreationDateSet = false;
  
  /**
   * Empty by default; its flag stays false until getQueries or setQueries is called.
   */
  protected List<String> _Queries = new ArrayList<String>();
  protected boolean _QueriesSet = false;
  
  public String getApplicationId() {
    return _ApplicationId;
  }

  public void setApplicationId(String value) {
    this._ApplicationId = value;
    this._ApplicationIdSet = true;
  }
  
  public boolean isApplicationIdSet() {
    return this._ApplicationIdSet;
  }
  
  public void unSetApplicationId() {
    this._ApplicationIdSet = false;
  }
  
  public String getTitle() {
    return _Title;
  }

  public void setTitle(String value) {
    this._Title = value;
    this._TitleSet = true;
  }
  
  public boolean isTitleSet() {
    return this._TitleSet;
  }
  
  public void unSetTitle() {
    this._TitleSet = false;
  }
  
  public String getWebsite() {
    return _Website;
  }

  public void setWebsite(String value) {
    this._Website = value;
    this._WebsiteSet = true;
  }
  
  public boolean isWebsiteSet() {
    return this._WebsiteSet;
  }
  
  public void unSetWebsite() {
    this._WebsiteSet = false;
  }
  
  public String getDownloads() {
    return _Downloads;
  }

  public void setDownloads(String value) {
    this._Downloads = value;
    this._DownloadsSet = true;
  }
  
  public boolean isDownloadsSet() {
    return this._DownloadsSet;
  }
  
  public void unSetDownloads() {
    this._DownloadsSet = false;
  }
  
  public String getRating() {
    return _Rating;
  }

  public void setRating(String value) {
    this._Rating = value;
    this._RatingSet = true;
  }
  
  public boolean isRatingSet() {
    return this._RatingSet;
  }
  
  public void unSetRating() {
    this._RatingSet = false;
  }
  
  public Long getCreationDate() {
    return _CreationDate;
  }

  public void setCreationDate(Long value) {
    this._CreationDate = value;
    this._CreationDateSet = true;
  }
  
  public boolean isCreationDateSet() {
    return this._CreationDateSet;
  }
  
  public void unSetCreationDate() {
    this._CreationDateSet = false;
  }
  
  /**
   * Returning the list also sets _QueriesSet, so changes made through the returned list count for
   * toString and clone, even if the list stays empty.
   */
  public List<String> getQueries() {
    this._QueriesSet = true;
    return _Queries;
  }

  /**
   * Stores the given reference, not a copy; a null here replaces the default empty list.
   */
  public void setQueries(List<String> value) {
    this._Queries = value;
    this._QueriesSet = true;
  }
  
  public boolean isQueriesSet() {
    return this._QueriesSet;
  }
  
  public void unSetQueries() {
    this._QueriesSet = false;
  }
  
  
public int getDomainID(){
  return domainID;
}

public short getSerializerID(){
  return serializerID;
}
  /**
   * Each flagged, non-null property is appended as name=value plus "| "; with only Title set to
   * Demo the result is "[ProspectApplication --> _Title=Demo| ]".
   */
  public String toString() {
    String result = new String();
    result += "[ProspectApplication --> ";
    if (_StoreIdSet && !Utils.isNull(_StoreId)) result += "_StoreId=" + _StoreId + "| ";
    if (_ApplicationIdSet && !Utils.isNull(_ApplicationId)) result += "_ApplicationId=" + _ApplicationId + "| ";
    if (_TitleSet && !Utils.isNull(_Title)) result += "_Title=" + _Title + "| ";
    if (_WebsiteSet && !Utils.isNull(_Website)) result += "_Website=" + _Website + "| ";
    if (_DownloadsSet && !Utils.isNull(_Downloads)) result += "_Downloads=" + _Downloads + "| ";
    if (_RatingSet && !Utils.isNull(_Rating)) result += "_Rating=" + _Rating + "| ";
    if (_CreationDateSet && !Utils.isNullLong(_CreationDate)) result += "_CreationDate=" + _CreationDate + "| ";
    if (_QueriesSet && !Utils.isNull(_Queries)) result += "_Queries=" + _Queries + "| ";
    result += "]";
    return result;
  }

  /**
   * Only flagged, non-null properties are copied; Strings and the Long are immutable, so sharing
   * them keeps the two objects independent.
   */
  public Object clone(){
    ProspectApplication result = new ProspectApplication();
    if (_StoreIdSet && !Utils.isNull(_StoreId)) result.setStoreId(_StoreId);
    if (_ApplicationIdSet && !Utils.isNull(_ApplicationId)) result.setApplicationId(_ApplicationId);
    if (_TitleSet && !Utils.isNull(_Title)) result.setTitle(_Title);
    if (_WebsiteSet && !Utils.isNull(_Website)) result.setWebsite(_Website);
    if (_DownloadsSet && !Utils.isNull(_Downloads)) result.setDownloads(_Downloads);
    if (_RatingSet && !Utils.isNull(_Rating)) result.setRating(_Rating);
    if (_CreationDateSet && !Utils.isNullLong(_CreationDate)) result.setCreationDate(_CreationDate);
    // Queries gets a fresh ArrayList with the same elements, so list changes on either object stay
    // separate.
    if (_QueriesSet && !Utils.isNull(_Queries)) {
      List<String> _QueriesList = new ArrayList<String>();
      for (int i=0; i<_Queries.size(); i++){
         _QueriesList.add(_Queries.get(i));
      }
      
      result.setQueries(_QueriesList);
      
    }
    return result;
  }
}
