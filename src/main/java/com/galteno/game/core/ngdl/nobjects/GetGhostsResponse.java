/*
 * Models the answer to a ghosts lookup: a GetGhostsStatus and a list of NGame entries, along with
 * the inherited identifier fields. Each field has a flag, and toString and clone include only
 * fields that are flagged and not null. The ghosts list starts out as an empty ArrayList, and
 * reading it through getGhosts raises its flag, so entries added to the returned list are printed
 * and copied without any setter call. clone shares the status and rebuilds the list, cloning each
 * element.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

import java.util.ArrayList;
import java.util.List;

public class GetGhostsResponse extends Message
{
    public static final int domainID = 100;
    /**
     * Evaluates to 100 * 100 + 106 = 10106, one above GetGhostsRequest's 10105.
     */
    public static final short serializerID = (short)(domainID * 100 + 106);
    protected GetGhostsStatus _GetGhostsStatus;
    protected boolean _GetGhostsStatusSet = false;
    /**
     * Starts as an empty list, so it becomes null only if null is passed to setGhosts.
     */
    protected List<NGame> _ghosts = new ArrayList<NGame>();
    protected boolean _ghostsSet = false;
    

    public GetGhostsStatus getGetGhostsStatus() {return _GetGhostsStatus;}
    public void setGetGhostsStatus(GetGhostsStatus value) { _GetGhostsStatus = value; _GetGhostsStatusSet = true; }
    public boolean isGetGhostsStatusSet() {return _GetGhostsStatusSet;}
    public void unSetGetGhostsStatus() {_GetGhostsStatusSet = false;}
    
    /**
     * Raises the flag on every read, because the returned list can be filled in place. Once this
     * has been called, even an empty list appears in toString and clone.
     */
    public List<NGame> getGhosts() { _ghostsSet = true; return _ghosts; }
    public void setGhosts(List<NGame> value) { _ghosts = value; _ghostsSet = true; }
    public boolean isghostsSet() {return _ghostsSet;}
    /**
     * Drops the flag only. The list is kept, and the next getGhosts call raises the flag again.
     */
    public void unSetghosts() {_ghostsSet = false;}
  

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
        desc += "[GetGhostsResponse --> ";
        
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
        if( (_GetGhostsStatusSet == true) && (Utils.isNull(_GetGhostsStatus) != true))
        {
           desc += "_GetGhostsStatus=" + this._GetGhostsStatus + "| ";
        }
        if( (_ghostsSet == true) && (Utils.isNull(_ghosts) != true))
        {
           // Printed through ArrayList's toString, as "[a, b]", where each element uses its own
           // toString.
           desc += "_ghosts=" + this._ghosts + "| ";
        }
        
        desc += "]";
        return desc;
    }
   
    
    public Object clone()
    {
        GetGhostsResponse clonedObj = new GetGhostsResponse();
        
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
        
        
        if( (_GetGhostsStatusSet == true) && (Utils.isNull(_GetGhostsStatus) != true))
        {
            // The status is passed by reference because GetGhostsStatus.clone returns the same
            // instance anyway.
            clonedObj.setGetGhostsStatus(_GetGhostsStatus);;
        }
        
        if( (_ghostsSet == true) && (Utils.isNull(_ghosts) != true))
        {
           // A separate list is built so that structural changes to the copy leave this response's
           // list untouched.
           List<NGame> perList = new ArrayList<NGame>();
           NGame perItem;
           
           for(int i=0;i<_ghosts.size();i++) 
           {
              // A null element is kept as null at its index. For example, [null, g] clones to
              // [null, clone of g] and keeps size 2.
              if((perItem = _ghosts.get(i)) != null)
              {
                  perList.add((NGame)perItem.clone());
              }
              else
              {
                  perList.add(null);
              }
           }
           
           clonedObj.setGhosts(perList);;
        }

        return clonedObj;
    }

}
