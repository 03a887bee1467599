/*
 * Builds the achievements request, a message with no payload of its own beyond the header ids
 * inherited from Message: store, sender, message and request ids. getDomainID and getSerializerID
 * return the static constants below, which identify the class as a pair of numbers. toString and
 * clone both walk those four header fields and only use one whose Set flag is true and whose value
 * passes the Utils.isNull check.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GetAchievementsRequest extends Message {

    public GetAchievementsRequest() {
        super();
    }

    @Override public int getDomainID() {
        return domainID;
    }

    @Override public short getSerializerID() {
        return serializerID;
    }

    /**
     * Pairs with 10064 on GetAchievementsResponse, and both use domain 100.
     */
    public static final short serializerID = 10063;
    public static final int domainID = 100;

    @Override public String toString() {
        String buffer = new String();
        buffer = buffer + "[GetAchievementsRequest --> ";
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
        // The copy starts with every flag at its default, so a header field skipped below stays
        // unset on the clone rather than being copied as null.
        GetAchievementsRequest clone = new GetAchievementsRequest();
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
