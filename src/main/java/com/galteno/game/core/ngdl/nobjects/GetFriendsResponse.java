/*
 * Carries the reply to the friends request: a status value plus a list of NPlayer friends,
 * alongside the header ids inherited from Message. Each payload field has a Set flag. The setters
 * raise it, the unSet methods lower it without touching the value, and toString and clone use it
 * to pick fields. clone puts per-item NPlayer clones into a new ArrayList, so the copy's friend
 * list is independent of the original, while the status constant is shared.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

import java.util.ArrayList;
import java.util.List;

public class GetFriendsResponse extends Message {

    public GetFriendsResponse() {
        super();
    }

    @Override public int getDomainID() {
        return domainID;
    }

    @Override public short getSerializerID() {
        return serializerID;
    }

    public static final short serializerID = 10028;
    public static final int domainID = 100;

    /**
     * Null and unset until setGetFriendsStatus runs; unSetGetFriendsStatus drops only the flag, so
     * the old value is still returned.
     */
    protected GetFriendsStatus _GetFriendsStatus;
    protected boolean _GetFriendsStatusSet = false;
    public GetFriendsStatus getGetFriendsStatus() {
        return _GetFriendsStatus;
    }

    public void setGetFriendsStatus(GetFriendsStatus _GetFriendsStatus) {
        this._GetFriendsStatus = _GetFriendsStatus;
        this._GetFriendsStatusSet = true;
    }

    public boolean isGetFriendsStatusSet() {
        return this._GetFriendsStatusSet;
    }

    public void unSetGetFriendsStatus() {
        this._GetFriendsStatusSet = false;
    }

    /**
     * Initialized to an empty list, so getFriends returns null only after setFriends was handed
     * null.
     */
    protected List <NPlayer> _friends = new ArrayList<NPlayer> ();
    protected boolean _friendsSet = false;
    /**
     * Reading marks the list as set, so players added to the returned list in place are counted; a
     * list that is only read and left empty is then printed as "_friends=[]| ".
     */
    public List <NPlayer> getFriends() {
        _friendsSet = true;
        return _friends;
    }

    public void setFriends(List <NPlayer> _friends) {
        this._friends = _friends;
        this._friendsSet = true;
    }

    public boolean isfriendsSet() {
        return this._friendsSet;
    }

    public void unSetfriends() {
        this._friendsSet = false;
    }

    @Override public String toString() {
        String buffer = new String();
        buffer = buffer + "[GetFriendsResponse --> ";
        if (_StoreIdSet && (!Utils.isNull(_StoreId)))
            buffer = buffer + "_StoreId=" + _StoreId + "| " ;
        if (_SenderIdSet && (!Utils.isNull(_SenderId)))
            buffer = buffer + "_SenderId=" + _SenderId + "| " ;
        if (_MessageIdSet && (!Utils.isNull(_MessageId)))
            buffer = buffer + "_MessageId=" + _MessageId + "| " ;
        if (_RequestIdSet && (!Utils.isNull(_RequestId)))
            buffer = buffer + "_RequestId=" + _RequestId + "| " ;
        if (_GetFriendsStatusSet && (!Utils.isNull(_GetFriendsStatus)))
            buffer = buffer + "_GetFriendsStatus=" + _GetFriendsStatus + "| " ;
        if (_friendsSet && (!Utils.isNull(_friends)))
            buffer = buffer + "_friends=" + _friends + "| " ;
        buffer = buffer + "]";
        return buffer;
    }

    @Override public java.lang.Object clone() {
        GetFriendsResponse clone = new GetFriendsResponse();
        if (_StoreIdSet && (!Utils.isNull(_StoreId)))
            clone.setStoreId(_StoreId);
        if (_SenderIdSet && (!Utils.isNull(_SenderId)))
            clone.setSenderId(_SenderId);
        if (_MessageIdSet && (!Utils.isNull(_MessageId)))
            clone.setMessageId(_MessageId);
        if (_RequestIdSet && (!Utils.isNull(_RequestId)))
            clone.setRequestId(_RequestId);
        if (_GetFriendsStatusSet && (!Utils.isNull(_GetFriendsStatus)))
            clone.setGetFriendsStatus(_GetFriendsStatus);
        // Builds the copy one slot at a time and keeps null slots, so [p, null, q] becomes [p',
        // null, q'] at the same indexes.
        if (_friendsSet && (!Utils.isNull(_friends))) {
            List<NPlayer> tmp = new ArrayList<NPlayer>();
            NPlayer o;
            for (int i = 0; i < _friends.size(); i++)
                if ((o = _friends.get(i))!=null)
                    tmp.add((NPlayer)o.clone());
                else
                    tmp.add(null);
            clone.setFriends(tmp);
        }

        return clone;
    }

}
