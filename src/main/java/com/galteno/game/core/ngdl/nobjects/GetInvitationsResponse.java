/*
 * Models the answer to an invitations lookup: a GetInvitationsStatus and a list of NInvitation
 * entries, along with the inherited identifier fields. Every field has a flag, and toString and
 * clone include only fields that are flagged and not null. The list starts out as an empty
 * ArrayList, and reading it through getInvitations raises its flag, so filling the returned list
 * in place is enough for the entries to be printed and copied. clone keeps the status by reference
 * and rebuilds the list, cloning each element.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

import java.util.ArrayList;
import java.util.List;

public class GetInvitationsResponse extends Message
{
    public static final int domainID = 100;
    /**
     * Evaluates to 100 * 100 + 172 = 10172, one above GetInvitationsRequest's 10171.
     */
    public static final short serializerID = (short)(domainID * 100 + 172);
    protected GetInvitationsStatus _GetInvitationsStatus;
    protected boolean _GetInvitationsStatusSet = false;
    /**
     * Starts as an empty list, so it becomes null only if null is passed to setInvitations.
     */
    protected List<NInvitation> _invitations = new ArrayList<NInvitation>();
    protected boolean _invitationsSet = false;
    

    public GetInvitationsStatus getGetInvitationsStatus() {return _GetInvitationsStatus;}
    public void setGetInvitationsStatus(GetInvitationsStatus value) { _GetInvitationsStatus = value; _GetInvitationsStatusSet = true; }
    public boolean isGetInvitationsStatusSet() {return _GetInvitationsStatusSet;}
    public void unSetGetInvitationsStatus() {_GetInvitationsStatusSet = false;}
    
    /**
     * Raises the flag on every read, because callers can add entries to the returned list
     * directly. After any call here, even an empty list is printed as "[]" and copied by clone.
     */
    public List<NInvitation> getInvitations() { _invitationsSet = true; return _invitations; }
    public void setInvitations(List<NInvitation> value) { _invitations = value; _invitationsSet = true; }
    public boolean isinvitationsSet() {return _invitationsSet;}
    /**
     * Lowers the flag but keeps the list, so the entries are ignored by toString and clone until
     * the next getInvitations or setInvitations call raises it again.
     */
    public void unSetinvitations() {_invitationsSet = false;}
  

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
        desc += "[GetInvitationsResponse --> ";
        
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
        // The status prints through its own toString, although GetInvitationsStatus itself is not
        // among the files shown here.
        if( (_GetInvitationsStatusSet == true) && (Utils.isNull(_GetInvitationsStatus) != true))
        {
           desc += "_GetInvitationsStatus=" + this._GetInvitationsStatus + "| ";
        }
        if( (_invitationsSet == true) && (Utils.isNull(_invitations) != true))
        {
           // The list prints through ArrayList's toString, as "[a, b]", where each element uses
           // NInvitation's toString.
           desc += "_invitations=" + this._invitations + "| ";
        }
        
        desc += "]";
        return desc;
    }
   
    
    public Object clone()
    {
        GetInvitationsResponse clonedObj = new GetInvitationsResponse();
        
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
        
        
        if( (_GetInvitationsStatusSet == true) && (Utils.isNull(_GetInvitationsStatus) != true))
        {
            // The status object is passed to the copy as the same reference, not cloned.
            clonedObj.setGetInvitationsStatus(_GetInvitationsStatus);;
        }
        
        if( (_invitationsSet == true) && (Utils.isNull(_invitations) != true))
        {
           // A new list is built so that adding to or removing from the copy leaves this
           // response's list unchanged.
           List<NInvitation> perList = new ArrayList<NInvitation>();
           NInvitation perItem;
           
           for(int i=0;i<_invitations.size();i++) 
           {
              // A null entry stays null at the same index, and every other entry is replaced by
              // its clone. For example, three invitations with a null in the middle give a copy of
              // size 3 with a null in the middle.
              if((perItem = _invitations.get(i)) != null)
              {
                  perList.add((NInvitation)perItem.clone());
              }
              else
              {
                  perList.add(null);
              }
           }
           
           // Going through the setter raises the copy's flag, so the rebuilt list appears in the
           // copy's toString.
           clonedObj.setInvitations(perList);;
        }

        return clonedObj;
    }

}
