/*
 * Models a request for invitations as a message that carries an optional GaltenoQuery, held in
 * _galtenoQuery, plus the identifier fields inherited from Message. Each field is paired with a
 * flag that only its setter raises. toString and clone read those flags, so only fields that were
 * set and are not null reach the description or the copy. The domain and serializer getters return
 * the constants declared below.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;

public class GetInvitationsRequest extends Message
{
    public static final int domainID = 100;
    /**
     * Evaluates to 100 * 100 + 171 = 10171, which fits within a short.
     */
    public static final short serializerID = (short)(domainID * 100 + 171);
    protected GaltenoQuery _galtenoQuery;
    /**
     * setGaltenoQuery raises this flag even when given null. In that case toString and clone still
     * leave the query out because its value is null.
     */
    protected boolean _galtenoQuerySet = false;
   

    public GaltenoQuery getGaltenoQuery() {return _galtenoQuery;}
    public void setGaltenoQuery(GaltenoQuery value) { _galtenoQuery = value; _galtenoQuerySet = true; }
    public boolean isgaltenoQuerySet() {return _galtenoQuerySet;}
    /**
     * Clears only the flag. getGaltenoQuery keeps returning the previous query.
     */
    public void unSetgaltenoQuery() {_galtenoQuerySet = false;}
  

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
        desc += "[GetInvitationsRequest --> ";
        
        // Each field that is flagged and not null is printed as name=value followed by "| ". A
        // request with nothing set prints "[GetInvitationsRequest --> ]".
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
        if( (_galtenoQuerySet == true) && (Utils.isNull(_galtenoQuery) != true))
        {
           desc += "_galtenoQuery=" + this._galtenoQuery + "| ";
        }
        
        desc += "]";
        return desc;
    }
   
    
    /**
     * Builds a new request and copies the set, non-null fields through their setters, which raises
     * the matching flags on the copy.
     */
    public Object clone()
    {
        GetInvitationsRequest clonedObj = new GetInvitationsRequest();
        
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
        
        
        // Because the flag is checked here, a query cleared with unSetgaltenoQuery is not carried
        // into the copy, even though it is still stored.
        if( (_galtenoQuerySet == true) && (Utils.isNull(_galtenoQuery) != true))
        {
            // The query is copied through its own clone instead of being shared by reference.
            clonedObj.setGaltenoQuery((GaltenoQuery)_galtenoQuery.clone());
        }

        return clonedObj;
    }

}
