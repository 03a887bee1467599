/*
 * Reports that a session, named by its id, has timed out, as a Message with one optional field
 * next to the inherited ids. setSessionId stores the id and raises its flag, while unSetsessionId
 * lowers only the flag. toString and clone include the id only while it is flagged and not null.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class SessionTimeoutNotification extends Message {

    public static final int domainID = 103;
    /**
     * 3019, one below SessionResumedNotification's 3020; the two classes have the same fields, so
     * this number and the class name are what tell them apart.
     */
    public static final short serializerID = 3019;

    protected String _sessionId;
    protected boolean _sessionIdSet = false;

    @Override public int getDomainID() {
        return domainID;
    }

    @Override public short getSerializerID() {
        return serializerID;
    }

    public String getSessionId() {
        return _sessionId;
    }

    public void setSessionId(final String newsessionId) {
        _sessionId = newsessionId;
        _sessionIdSet = true;
    }

    public boolean issessionIdSet() {
        return _sessionIdSet;
    }

    /**
     * Lowers only the flag; getSessionId still returns the old id.
     */
    public void unSetsessionId() {
        _sessionIdSet = false;
    }

    /**
     * With no inherited ids set and only session s1 set, this prints [SessionTimeoutNotification
     * --> _sessionId=s1| ].
     */
    @Override public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("[SessionTimeoutNotification --> ");
        if (_StoreIdSet && !Utils.isNull(_StoreId))
            buffer.append("_StoreId=" + _StoreId + "| ");
        if (_SenderIdSet && !Utils.isNull(_SenderId))
            buffer.append("_SenderId=" + _SenderId + "| ");
        if (_MessageIdSet && !Utils.isNull(_MessageId))
            buffer.append("_MessageId=" + _MessageId + "| ");
        if (_RequestIdSet && !Utils.isNull(_RequestId))
            buffer.append("_RequestId=" + _RequestId + "| ");
        if (_sessionIdSet && !Utils.isNull(_sessionId))
            buffer.append("_sessionId=" + _sessionId + "| ");
        buffer.append("]");
        return buffer.toString();
    }

    @Override public Object clone() {
        final SessionTimeoutNotification out = new SessionTimeoutNotification();
        if (_StoreIdSet && !Utils.isNull(_StoreId))
            out.setStoreId(_StoreId);
        if (_SenderIdSet && !Utils.isNull(_SenderId))
            out.setSenderId(_SenderId);
        if (_MessageIdSet && !Utils.isNull(_MessageId))
            out.setMessageId(_MessageId);
        if (_RequestIdSet && !Utils.isNull(_RequestId))
            out.setRequestId(_RequestId);
        // Strings are immutable, so sharing the session id with the copy is enough.
        if (_sessionIdSet && !Utils.isNull(_sessionId))
            out.setSessionId(_sessionId);
        return out;
    }
}
