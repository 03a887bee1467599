/*
 * Models a request for games as a message that carries an optional GaltenoQuery along with the
 * store, sender, message and request identifiers inherited from Message. Each optional field is
 * paired with a boolean flag, and only its setter raises that flag. toString and clone read those
 * flags, so a field appears in the description or the copy only after it has been set through its
 * setter.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;

public class GetGamesRequest extends Message
{
    public static final int domainID = 100;
    /**
     * Evaluates to 100 * 100 + 99 = 10099, which fits within a short's maximum of 32767.
     */
    public static final short serializerID = (short)(domainID * 100 + 99);
    protected GaltenoQuery _dbQuery;
    /**
     * Only setDbQuery raises this flag. Setting null still raises it, but toString and clone then
     * skip the field because the value is null.
     */
    protected boolean _dbQuerySet = false;
   

    public GaltenoQuery getDbQuery() {return _dbQuery;}
    public void setDbQuery(GaltenoQuery value) { _dbQuery = value; _dbQuerySet = true; }
    public boolean isdbQuerySet() {return _dbQuerySet;}
    /**
     * Lowers the flag without touching _dbQuery, so getDbQuery still returns the old query while
     * toString and clone ignore it.
     */
    public void unSetdbQuery() {_dbQuerySet = false;}
  

    public int getDomainID() 
    {
        return domainID;
    }

    public short getSerializerID()
    {
        return serializerID;
    }

    public String toString()
    {        
        String desc = new String();
        desc += "[GetGamesRequest --> ";
        
        // A field is printed only when its flag is raised and its value is not null, each as
        // name=value followed by "| ". With nothing set, the result is "[GetGamesRequest --> ]".
        if( (_StoreIdSet == true) && (Utils.isNull(_StoreId) != true))
        {
           desc += "_StoreId=" + this._StoreId + "| ";
        }
        if( (_SenderIdSet == true) && (Utils.isNull(_SenderId) != true))
        {
           desc += "_SenderId=" + this._SenderId + "| ";
        }
        if( (_MessageIdSet == true) && (Utils.isNull(_MessageId) != true))
        {
           desc += "_MessageId=" + this._MessageId + "| ";
        }
        if( (_RequestIdSet == true) && (Utils.isNull(_RequestId) != true))
        {
           desc += "_RequestId=" + this._RequestId + "| ";
        }
        if( (_dbQuerySet == true) && (Utils.isNull(_dbQuery) != true))
        {
           desc += "_dbQuery=" + this._dbQuery + "| ";
        }
        
        desc += "]";
        return desc;
    }
   
    
    /**
     * Starts from a fresh instance and copies each set, non-null field through its setter, which
     * also raises the copy's flag. Fields that are unset here stay unset in the copy.
     */
    public Object clone()
    {
        GetGamesRequest clonedObj = new GetGamesRequest();
        
        if( (_StoreIdSet == true) && (Utils.isNull(_StoreId) != true))
        {
            clonedObj.setStoreId(_StoreId);;
        }
        
        if( (_SenderIdSet == true) && (Utils.isNull(_SenderId) != true))
        {
            clonedObj.setSenderId(_SenderId);;
        }
        
        if( (_MessageIdSet == true) && (Utils.isNull(_MessageId) != true))
        {
            clonedObj.setMessageId(_MessageId);;
        }
        
        if( (_RequestIdSet == true) && (Utils.isNull(_RequestId) != true))
        {
            clonedObj.setRequestId(_RequestId);;
        }
        
        
        if( (_dbQuerySet == true) && (Utils.isNull(_dbQuery) != true))
        {
            // The query goes through its own clone instead of being shared by reference, unlike
            // the identifiers above.
            clonedObj.setDbQuery((GaltenoQuery)_dbQuery.clone());
        }

        return clonedObj;
    }

}
