/*
 * Carries a player's id and a disconnection reason as a message, adding two optional fields to
 * Message. Each field pairs a value with a flag. The setter stores the value and raises the flag,
 * and the unSet method lowers only the flag. toString and clone include a field only while its
 * flag is up and Utils.isNull does not report it as null. The four id fields inherited from
 * Message are handled the same way and always come first.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class PlayerDisconnectedNotification extends Message {

    /**
     * Both constants are returned by the getDomainID and getSerializerID overrides, so the same
     * pair can be read from the class without an instance.
     */
    public static final int domainID = 103;
    public static final short serializerID = 3006;

    protected PlayerDisconnectionReason _PlayerDisconnectionReason;
    /**
     * Tracks whether the reason counts as present, kept apart from the value so that presence does
     * not depend on the value alone.
     */
    protected boolean _PlayerDisconnectionReasonSet = false;
    protected String _PlayerId;
    protected boolean _PlayerIdSet = false;

    @Override public int getDomainID() {
        return domainID;
    }

    @Override public short getSerializerID() {
        return serializerID;
    }

    public PlayerDisconnectionReason getPlayerDisconnectionReason() {
        return _PlayerDisconnectionReason;
    }

    public void setPlayerDisconnectionReason(final PlayerDisconnectionReason newPlayerDisconnectionReason) {
        _PlayerDisconnectionReason = newPlayerDisconnectionReason;
        _PlayerDisconnectionReasonSet = true;
    }

    public boolean isPlayerDisconnectionReasonSet() {
        return _PlayerDisconnectionReasonSet;
    }

    /**
     * Lowers only the flag: getPlayerDisconnectionReason still returns the old value afterwards,
     * but toString and clone treat the field as absent.
     */
    public void unSetPlayerDisconnectionReason() {
        _PlayerDisconnectionReasonSet = false;
    }

    public String getPlayerId() {
        return _PlayerId;
    }

    public void setPlayerId(final String newPlayerId) {
        _PlayerId = newPlayerId;
        _PlayerIdSet = true;
    }

    public boolean isPlayerIdSet() {
        return _PlayerIdSet;
    }

    public void unSetPlayerId() {
        _PlayerIdSet = false;
    }

    /**
     * Builds one bracketed line with a name=value| entry per present field; with no inherited ids
     * set and only player id p1 set, it gives [PlayerDisconnectedNotification --> _PlayerId=p1| ].
     */
    @Override public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("[PlayerDisconnectedNotification --> ");
        if (_StoreIdSet && !Utils.isNull(_StoreId))
            buffer.append("_StoreId=" + _StoreId + "| ");
        if (_SenderIdSet && !Utils.isNull(_SenderId))
            buffer.append("_SenderId=" + _SenderId + "| ");
        if (_MessageIdSet && !Utils.isNull(_MessageId))
            buffer.append("_MessageId=" + _MessageId + "| ");
        if (_RequestIdSet && !Utils.isNull(_RequestId))
            buffer.append("_RequestId=" + _RequestId + "| ");
        if (_PlayerDisconnectionReasonSet && !Utils.isNull(_PlayerDisconnectionReason))
            buffer.append("_PlayerDisconnectionReason=" + _PlayerDisconnectionReason + "| ");
        if (_PlayerIdSet && !Utils.isNull(_PlayerId))
            buffer.append("_PlayerId=" + _PlayerId + "| ");
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Copies only present fields, through the setters, so each copied field is flagged on the
     * copy. A field that is flagged but null arrives unset. The reason and the id are shared by
     * reference, and the reason's own clone returns the same instance anyway.
     */
    @Override public Object clone() {
        final PlayerDisconnectedNotification out = new PlayerDisconnectedNotification();
        if (_StoreIdSet && !Utils.isNull(_StoreId))
            out.setStoreId(_StoreId);
        if (_SenderIdSet && !Utils.isNull(_SenderId))
            out.setSenderId(_SenderId);
        if (_MessageIdSet && !Utils.isNull(_MessageId))
            out.setMessageId(_MessageId);
        if (_RequestIdSet && !Utils.isNull(_RequestId))
            out.setRequestId(_RequestId);
        if (_PlayerDisconnectionReasonSet && !Utils.isNull(_PlayerDisconnectionReason))
            out.setPlayerDisconnectionReason(_PlayerDisconnectionReason);
        if (_PlayerIdSet && !Utils.isNull(_PlayerId))
            out.setPlayerId(_PlayerId);
        return out;
    }
}
