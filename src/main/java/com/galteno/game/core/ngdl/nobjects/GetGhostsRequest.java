/*
 * Models a request for ghosts as a message that carries an optional GaltenoQuery plus the
 * identifier fields inherited from Message. Every optional field pairs with a flag that only its
 * setter raises. toString and clone consult those flags, so an unset field is left out of both the
 * description and the copy. The domain and serializer getters return the constants declared at the
 * top.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;

public class GetGhostsRequest extends Message
{
    public static final int domainID = 100;
    /**
     * Evaluates to 100 * 100 + 105 = 10105.
     */
    public static final short serializerID = (short)(domainID * 100 + 105);
    protected GaltenoQuery _dbQuery;
    /**
     * Only setDbQuery raises this flag, even when it is given null. toString and clone still skip
     * a null query.
     */
    protected boolean _dbQuerySet = false;
   

    public GaltenoQuery getDbQuery() {return _dbQuery;}
    public void setDbQuery(GaltenoQuery value) { _dbQuery = value; _dbQuerySet = true; }
    public boolean isdbQuerySet() {return _dbQuerySet;}
    /**
     * Lowers the flag but leaves _dbQuery in place, so getDbQuery keeps returning it while
     * toString and clone treat the field as absent.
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
        desc += "[GetGhostsRequest --> ";
        
        // Each field that is flagged and not null is printed as name=value followed by "| ". With
        // nothing set, the output is "[GetGhostsRequest --> ]".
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
     * Builds a new instance and copies each set, non-null field through its setter, so the flags
     * on the copy match the fields that were copied.
     */
    public Object clone()
    {
        GetGhostsRequest clonedObj = new GetGhostsRequest();
        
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
            // The query is copied through its own clone rather than shared, while the identifiers
            // are passed as they are.
            clonedObj.setDbQuery((GaltenoQuery)_dbQuery.clone());
        }

        return clonedObj;
    }

}
