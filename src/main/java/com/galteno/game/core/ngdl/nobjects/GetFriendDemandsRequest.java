/*
 * Builds the friend-demands request, which has no payload fields of its own and relies on the
 * header ids inherited from Message. The two ID getters return the static constants below.
 * toString and clone each handle the store, sender, message and request ids, using a field only
 * when its Set flag is true and Utils.isNull does not reject its value.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GetFriendDemandsRequest extends Message {

    public GetFriendDemandsRequest() {
        super();
    }

    @Override public int getDomainID() {
        return domainID;
    }

    @Override public short getSerializerID() {
        return serializerID;
    }

    /**
     * Pairs with 10034 on GetFriendDemandsResponse, and both use domain 100.
     */
    public static final short serializerID = 10033;
    public static final int domainID = 100;

    @Override public String toString() {
        String buffer = new String();
        buffer = buffer + "[GetFriendDemandsRequest --> ";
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
        // The new copy begins with all flags false, so header fields skipped by the checks below
        // remain unset on it.
        GetFriendDemandsRequest clone = new GetFriendDemandsRequest();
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
