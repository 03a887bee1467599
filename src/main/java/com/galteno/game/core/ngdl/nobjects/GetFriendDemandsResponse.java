/*
 * Carries the reply to the friend-demands request: a status value and a list of NFriendDemand
 * entries, added to the header ids inherited from Message. Every payload field has its own Set
 * flag. The setters raise it, the unSet methods lower it but keep the stored value, and toString
 * and clone consult it to choose what to include. clone gives the copy a new ArrayList holding a
 * clone of each entry, so the two responses share no list or entry objects, though the status
 * constant is shared.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

import java.util.ArrayList;
import java.util.List;

public class GetFriendDemandsResponse extends Message {

    public GetFriendDemandsResponse() {
        super();
    }

    @Override public int getDomainID() {
        return domainID;
    }

    @Override public short getSerializerID() {
        return serializerID;
    }

    public static final short serializerID = 10034;
    public static final int domainID = 100;

    /**
     * Null and unset until setGetFriendDemandsStatus is called; unSetGetFriendDemandsStatus clears
     * only the flag, so the getter keeps returning the earlier value.
     */
    protected GetFriendDemandsStatus _GetFriendDemandsStatus;
    protected boolean _GetFriendDemandsStatusSet = false;
    public GetFriendDemandsStatus getGetFriendDemandsStatus() {
        return _GetFriendDemandsStatus;
    }

    public void setGetFriendDemandsStatus(GetFriendDemandsStatus _GetFriendDemandsStatus) {
        this._GetFriendDemandsStatus = _GetFriendDemandsStatus;
        this._GetFriendDemandsStatusSet = true;
    }

    public boolean isGetFriendDemandsStatusSet() {
        return this._GetFriendDemandsStatusSet;
    }

    public void unSetGetFriendDemandsStatus() {
        this._GetFriendDemandsStatusSet = false;
    }

    /**
     * Begins as an empty list instead of null, so getFriendDemands returns null only if
     * setFriendDemands was passed null.
     */
    protected List <NFriendDemand> _friendDemands = new ArrayList<NFriendDemand> ();
    protected boolean _friendDemandsSet = false;
    /**
     * Reading marks the list as set, so entries added to the returned list in place are printed
     * and cloned; a read-only empty list then appears as "_friendDemands=[]| " in toString.
     */
    public List <NFriendDemand> getFriendDemands() {
        _friendDemandsSet = true;
        return _friendDemands;
    }

    /**
     * Stores the caller's list itself and raises the flag, so later changes the caller makes to
     * that list show up in this response.
     */
    public void setFriendDemands(List <NFriendDemand> _friendDemands) {
        this._friendDemands = _friendDemands;
        this._friendDemandsSet = true;
    }

    public boolean isfriendDemandsSet() {
        return this._friendDemandsSet;
    }

    public void unSetfriendDemands() {
        this._friendDemandsSet = false;
    }

    @Override public String toString() {
        String buffer = new String();
        buffer = buffer + "[GetFriendDemandsResponse --> ";
        if (_StoreIdSet && (!Utils.isNull(_StoreId)))
            buffer = buffer + "_StoreId=" + _StoreId + "| " ;
        if (_SenderIdSet && (!Utils.isNull(_SenderId)))
            buffer = buffer + "_SenderId=" + _SenderId + "| " ;
        if (_MessageIdSet && (!Utils.isNull(_MessageId)))
            buffer = buffer + "_MessageId=" + _MessageId + "| " ;
        if (_RequestIdSet && (!Utils.isNull(_RequestId)))
            buffer = buffer + "_RequestId=" + _RequestId + "| " ;
        if (_GetFriendDemandsStatusSet && (!Utils.isNull(_GetFriendDemandsStatus)))
            buffer = buffer + "_GetFriendDemandsStatus=" + _GetFriendDemandsStatus + "| " ;
        if (_friendDemandsSet && (!Utils.isNull(_friendDemands)))
            buffer = buffer + "_friendDemands=" + _friendDemands + "| " ;
        buffer = buffer + "]";
        return buffer;
    }

    @Override public java.lang.Object clone() {
        GetFriendDemandsResponse clone = new GetFriendDemandsResponse();
        if (_StoreIdSet && (!Utils.isNull(_StoreId)))
            clone.setStoreId(_StoreId);
        if (_SenderIdSet && (!Utils.isNull(_SenderId)))
            clone.setSenderId(_SenderId);
        if (_MessageIdSet && (!Utils.isNull(_MessageId)))
            clone.setMessageId(_MessageId);
        if (_RequestIdSet && (!Utils.isNull(_RequestId)))
            clone.setRequestId(_RequestId);
        if (_GetFriendDemandsStatusSet && (!Utils.isNull(_GetFriendDemandsStatus)))
            clone.setGetFriendDemandsStatus(_GetFriendDemandsStatus);
        // Copies each slot in order and keeps null slots as null, so a list [x, null] clones to
        // [x', null] with size two.
        if (_friendDemandsSet && (!Utils.isNull(_friendDemands))) {
            List<NFriendDemand> tmp = new ArrayList<NFriendDemand>();
            NFriendDemand o;
            for (int i = 0; i < _friendDemands.size(); i++)
                if ((o = _friendDemands.get(i))!=null)
                    tmp.add((NFriendDemand)o.clone());
                else
                    tmp.add(null);
            clone.setFriendDemands(tmp);
        }

        return clone;
    }

}
