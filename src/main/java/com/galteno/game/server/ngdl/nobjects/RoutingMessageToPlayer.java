/*
 * Wraps another Message for delivery to a player, with system, target and owner id strings
 * describing the route, on top of Message's inherited id fields. Each field pairs a value with a
 * flag: setters raise the flag, and unSet methods lower only the flag, leaving the value readable.
 * toString and clone include only fields that are flagged and not null, inherited ones first. The
 * wrapped payload is itself a Message, so routing messages can nest, and both toString and clone
 * call into it.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class RoutingMessageToPlayer extends Message {

    public static final int domainID = 103;
    public static final short serializerID = 3018;

    protected String _SystemId;
    protected boolean _SystemIdSet = false;
    protected String _TargetId;
    protected boolean _TargetIdSet = false;
    protected String _OwnerId;
    protected boolean _OwnerIdSet = false;
    /**
     * Typed as the base Message, so any message subclass can be carried, including another
     * RoutingMessageToPlayer.
     */
    protected Message _message;
    protected boolean _messageSet = false;

    @Override public int getDomainID() {
        return domainID;
    }

    @Override public short getSerializerID() {
        return serializerID;
    }

    public String getSystemId() {
        return _SystemId;
    }

    public void setSystemId(final String newSystemId) {
        _SystemId = newSystemId;
        _SystemIdSet = true;
    }

    public boolean isSystemIdSet() {
        return _SystemIdSet;
    }

    public void unSetSystemId() {
        _SystemIdSet = false;
    }

    public String getTargetId() {
        return _TargetId;
    }

    public void setTargetId(final String newTargetId) {
        _TargetId = newTargetId;
        _TargetIdSet = true;
    }

    public boolean isTargetIdSet() {
        return _TargetIdSet;
    }

    public void unSetTargetId() {
        _TargetIdSet = false;
    }

    public String getOwnerId() {
        return _OwnerId;
    }

    public void setOwnerId(final String newOwnerId) {
        _OwnerId = newOwnerId;
        _OwnerIdSet = true;
    }

    public boolean isOwnerIdSet() {
        return _OwnerIdSet;
    }

    public void unSetOwnerId() {
        _OwnerIdSet = false;
    }

    public Message getMessage() {
        return _message;
    }

    public void setMessage(final Message newmessage) {
        _message = newmessage;
        _messageSet = true;
    }

    public boolean ismessageSet() {
        return _messageSet;
    }

    /**
     * Clears only the flag; getMessage still returns the wrapped message, but toString and clone
     * leave it out.
     */
    public void unSetmessage() {
        _messageSet = false;
    }

    /**
     * The payload is appended through its own toString, so brackets nest: with no inherited ids
     * set, target t1 wrapping a SessionTimeoutNotification with session s1 prints
     * [RoutingMessageToPlayer --> _TargetId=t1| _message=[SessionTimeoutNotification -->
     * _sessionId=s1| ]| ].
     */
    @Override public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("[RoutingMessageToPlayer --> ");
        if (_StoreIdSet && !Utils.isNull(_StoreId))
            buffer.append("_StoreId=" + _StoreId + "| ");
        if (_SenderIdSet && !Utils.isNull(_SenderId))
            buffer.append("_SenderId=" + _SenderId + "| ");
        if (_MessageIdSet && !Utils.isNull(_MessageId))
            buffer.append("_MessageId=" + _MessageId + "| ");
        if (_RequestIdSet && !Utils.isNull(_RequestId))
            buffer.append("_RequestId=" + _RequestId + "| ");
        if (_SystemIdSet && !Utils.isNull(_SystemId))
            buffer.append("_SystemId=" + _SystemId + "| ");
        if (_TargetIdSet && !Utils.isNull(_TargetId))
            buffer.append("_TargetId=" + _TargetId + "| ");
        if (_OwnerIdSet && !Utils.isNull(_OwnerId))
            buffer.append("_OwnerId=" + _OwnerId + "| ");
        if (_messageSet && !Utils.isNull(_message))
            buffer.append("_message=" + _message + "| ");
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * The id strings are shared by reference, which is enough because Java strings are immutable;
     * only the payload gets its own copy.
     */
    @Override public Object clone() {
        final RoutingMessageToPlayer out = new RoutingMessageToPlayer();
        if (_StoreIdSet && !Utils.isNull(_StoreId))
            out.setStoreId(_StoreId);
        if (_SenderIdSet && !Utils.isNull(_SenderId))
            out.setSenderId(_SenderId);
        if (_MessageIdSet && !Utils.isNull(_MessageId))
            out.setMessageId(_MessageId);
        if (_RequestIdSet && !Utils.isNull(_RequestId))
            out.setRequestId(_RequestId);
        if (_SystemIdSet && !Utils.isNull(_SystemId))
            out.setSystemId(_SystemId);
        if (_TargetIdSet && !Utils.isNull(_TargetId))
            out.setTargetId(_TargetId);
        if (_OwnerIdSet && !Utils.isNull(_OwnerId))
            out.setOwnerId(_OwnerId);
        // The payload is copied through its own clone and cast back to Message, so a nested
        // routing message is cloned level by level.
        if (_messageSet && !Utils.isNull(_message))
            out.setMessage((Message) _message.clone());
        return out;
    }
}
