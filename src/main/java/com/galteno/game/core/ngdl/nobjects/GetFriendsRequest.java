/*
 * Builds the friends-list request, a message whose content is only the header ids inherited from
 * Message. The two ID getters return the static constants below. toString and clone look at the
 * store, sender, message and request ids and include each one only when its Set flag is true and
 * Utils.isNull accepts the value.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GetFriendsRequest extends Message {

    public GetFriendsRequest() {
        super();
    }

    @Override public int getDomainID() {
        return domainID;
    }

    @Override public short getSerializerID() {
        return serializerID;
    }

    /**
     * Pairs with 10028 on GetFriendsResponse, and both use domain 100.
     */
    public static final short serializerID = 10027;
    public static final int domainID = 100;

    @Override public String toString() {
        String buffer = new String();
        buffer = buffer + "[GetFriendsRequest --> ";
        if (_StoreIdSet && (!Utils.isNull(_StoreId)))
            buffer = buffer + "_StoreId=" + _StoreId + "| " ;
        if (_SenderIdSet && (!Utils.isNull(_SenderId)))
            buffer = buffer + "_SenderId=" + _SenderId + "| " ;
        if (_MessageIdSet && (!Utils.isNull(_MessageId)))
            buffer = buffer + "_MessageId=" + _MessageId + "| " ;
        if (_RequestIdSet && (!Utils.isNull(_RequestId)))
            buffer = buffer + "_RequestId=" + _RequestId + "| " ;
        buffer = buffer + "]";
        return buffer;
    }

    @Override public java.lang.Object clone() {
        // The clone starts with every flag false, so any header field the checks skip stays unset
        // on it.
        GetFriendsRequest clone = new GetFriendsRequest();
        if (_StoreIdSet && (!Utils.isNull(_StoreId)))
            clone.setStoreId(_StoreId);
        if (_SenderIdSet && (!Utils.isNull(_SenderId)))
            clone.setSenderId(_SenderId);
        if (_MessageIdSet && (!Utils.isNull(_MessageId)))
            clone.setMessageId(_MessageId);
        if (_RequestIdSet && (!Utils.isNull(_RequestId)))
            clone.setRequestId(_RequestId);

        return clone;
    }

}
