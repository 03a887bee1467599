/*
 * Storable admin-domain record pairing a name with an Integer count, reporting domain 102 and
 * serializer 3064. As in the message types, each field has a flag that its setter raises and its
 * unSet method lowers. toString and clone consider only StoreId from the Storable base plus the
 * two own fields, and each needs its flag set and its Utils null check passed.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

/*
  DownloadSDKTracker. 
*/
public class DownloadSDKTracker extends Storable {

    public static final int domainID = 102; 
    public static final short serializerID = 3064;

    // DownloadSDKTracker members

    protected String _Name; 
    protected boolean _NameSet = false; 
 
    protected Integer _Count; 
    protected boolean _CountSet = false; 

     

    /*
      Name.
    */
    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value; 
        _NameSet = true;
    }

    public boolean isNameSet() {
        return _NameSet;
    }

    public void unSetName() {
        _NameSet = false;
    }
     

    /*
      Count.
    */
    public Integer getCount() {
        return _Count;
    }

    public void setCount(Integer value) {
        _Count = value; 
        _CountSet = true;
    }

    public boolean isCountSet() {
        return _CountSet;
    }

    /**
     * Lowers the flag but keeps the number, so getCount still returns it while toString and clone
     * skip it.
     */
    public void unSetCount() {
        _CountSet = false;
    }
     


    public int getDomainID() {
        return DownloadSDKTracker.domainID;
    }

    public short getSerializerID() {
        return DownloadSDKTracker.serializerID;
    }
  
    /**
     * With only Name "sdk" and Count 3 set, this gives "[DownloadSDKTracker --> _Name=sdk|
     * _Count=3| ]".
     */
    public String toString() {
       String stringRet = new String();

       stringRet +=  "[" + "DownloadSDKTracker" + " --> ";


       if( _StoreIdSet && !Utils.isNull(_StoreId)) {
           stringRet +=  "_StoreId="       + _StoreId + "| "; 
       }

       if( _NameSet && !Utils.isNull(_Name)) {
           stringRet +=  "_Name="       + _Name + "| "; 
       }

       if( _CountSet && !Utils.isNullInteger(_Count)) {
           stringRet +=  "_Count="       + _Count + "| "; 
       }
       stringRet +=  "]";

       return stringRet;
    }

    /**
     * Fills a fresh instance through the setters, so only flagged fields that pass the Utils
     * checks carry over, with their flags raised on the copy.
     */
    public Object clone() {
        DownloadSDKTracker DownloadSDKTracker = new DownloadSDKTracker(); 
        if( _StoreIdSet && !Utils.isNull(_StoreId)) {
            DownloadSDKTracker.setStoreId(_StoreId); 
        }
        if( _NameSet && !Utils.isNull(_Name)) {
            DownloadSDKTracker.setName(_Name); 
        }
        if( _CountSet && !Utils.isNullInteger(_Count)) {
            DownloadSDKTracker.setCount(_Count); 
        }
        return DownloadSDKTracker;
    }

}
