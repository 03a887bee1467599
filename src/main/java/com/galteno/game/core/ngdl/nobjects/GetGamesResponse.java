/*
 * Models the answer to a games lookup: a GetGamesStatus and a list of NGame entries, along with
 * the inherited identifier fields. As in the request, each field has a flag, and toString and
 * clone include only flagged, non-null fields. The list starts out as an empty ArrayList, and its
 * getter also raises the flag, so filling it through getGames marks it for output without a call
 * to setGames. clone shares the status constant but rebuilds the list, cloning its elements one by
 * one.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

import java.util.ArrayList;
import java.util.List;

public class GetGamesResponse extends Message
{
    public static final int domainID = 100;
    /**
     * Evaluates to 100 * 100 + 100 = 10100, one above GetGamesRequest's 10099.
     */
    public static final short serializerID = (short)(domainID * 100 + 100);
    protected GetGamesStatus _GetGamesStatus;
    protected boolean _GetGamesStatusSet = false;
    /**
     * Starts empty, so it is null only if a caller passes null to setGames. An empty list still
     * counts as present once the flag is up.
     */
    protected List<NGame> _games = new ArrayList<NGame>();
    protected boolean _gamesSet = false;
    

    public GetGamesStatus getGetGamesStatus() {return _GetGamesStatus;}
    public void setGetGamesStatus(GetGamesStatus value) { _GetGamesStatus = value; _GetGamesStatusSet = true; }
    public boolean isGetGamesStatusSet() {return _GetGamesStatusSet;}
    public void unSetGetGamesStatus() {_GetGamesStatusSet = false;}
    
    /**
     * Raises the flag even on a read, because callers can add entries to the returned list
     * directly. After any call here, toString and clone include the list, even if it is empty.
     */
    public List<NGame> getGames() { _gamesSet = true; return _games; }
    public void setGames(List<NGame> value) { _games = value; _gamesSet = true; }
    public boolean isgamesSet() {return _gamesSet;}
    /**
     * Only the flag drops and the list stays as it was, so any later getGames call raises the flag
     * again.
     */
    public void unSetgames() {_gamesSet = false;}
  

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
        desc += "[GetGamesResponse --> ";
        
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
        if( (_GetGamesStatusSet == true) && (Utils.isNull(_GetGamesStatus) != true))
        {
           desc += "_GetGamesStatus=" + this._GetGamesStatus + "| ";
        }
        if( (_gamesSet == true) && (Utils.isNull(_games) != true))
        {
           // The list prints through ArrayList's own toString, as "[a, b]", where each element
           // uses NGame's toString.
           desc += "_games=" + this._games + "| ";
        }
        
        desc += "]";
        return desc;
    }
   
    
    public Object clone()
    {
        GetGamesResponse clonedObj = new GetGamesResponse();
        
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
        
        
        if( (_GetGamesStatusSet == true) && (Utils.isNull(_GetGamesStatus) != true))
        {
            // The status is shared, not cloned. GetGamesStatus.clone returns the same instance
            // anyway, so comparing statuses by identity still works on the copy.
            clonedObj.setGetGamesStatus(_GetGamesStatus);;
        }
        
        if( (_gamesSet == true) && (Utils.isNull(_games) != true))
        {
           // A new list is built so that adding to or removing from the copy leaves this
           // response's list untouched.
           List<NGame> perList = new ArrayList<NGame>();
           NGame perItem;
           
           for(int i=0;i<_games.size();i++) 
           {
              // A null entry stays null at the same index. For example, [g1, null, g2] clones to
              // [clone of g1, null, clone of g2], and the size is unchanged.
              if((perItem = _games.get(i)) != null)
              {
                  perList.add((NGame)perItem.clone());
              }
              else
              {
                  perList.add(null);
              }
           }
           
           clonedObj.setGames(perList);;
        }

        return clonedObj;
    }

}
