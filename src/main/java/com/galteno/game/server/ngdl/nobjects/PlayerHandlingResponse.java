/*
 * Answers a player-handling request with an execution status, the player, a stored player-ids
 * string, a session id and an authenticated flag, on top of the id fields inherited from Message.
 * Every field follows the value-plus-flag pattern: setters store the value and raise the flag,
 * unSet methods clear only the flag, and the getter still returns the old value. toString and
 * clone walk the same fields in the same order, inherited ones first, and skip any that are
 * unflagged or null. The clone copies the player through its own clone, while the status, strings
 * and Boolean are shared by reference.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class PlayerHandlingResponse extends Message {

    public static final int domainID = 103;
    public static final short serializerID = 3009;

    protected ExecutionStatus _ExecutionStatus;
    protected boolean _ExecutionStatusSet = false;
    protected NPlayer _Player;
    protected boolean _PlayerSet = false;
    /**
     * Held as a single String; nothing here splits it into separate ids.
     */
    protected String _playerIdsStored;
    protected boolean _playerIdsStoredSet = false;
    protected String _sessionId;
    protected boolean _sessionIdSet = false;
    /**
     * Boxed, so it has three states: true, false or null. Assigning the value from
     * isAuthenticatedPlayer to a primitive boolean throws NullPointerException when it is null.
     */
    protected Boolean _AuthenticatedPlayer;
    protected boolean _AuthenticatedPlayerSet = false;

    @Override public int getDomainID() {
        return domainID;
    }

    @Override public short getSerializerID() {
        return serializerID;
    }

    public ExecutionStatus getExecutionStatus() {
        return _ExecutionStatus;
    }

    public void setExecutionStatus(final ExecutionStatus newExecutionStatus) {
        _ExecutionStatus = newExecutionStatus;
        _ExecutionStatusSet = true;
    }

    public boolean isExecutionStatusSet() {
        return _ExecutionStatusSet;
    }

    public void unSetExecutionStatus() {
        _ExecutionStatusSet = false;
    }

    public NPlayer getPlayer() {
        return _Player;
    }

    public void setPlayer(final NPlayer newPlayer) {
        _Player = newPlayer;
        _PlayerSet = true;
    }

    public boolean isPlayerSet() {
        return _PlayerSet;
    }

    public void unSetPlayer() {
        _PlayerSet = false;
    }

    public String getPlayerIdsStored() {
        return _playerIdsStored;
    }

    public void setPlayerIdsStored(final String newplayerIdsStored) {
        _playerIdsStored = newplayerIdsStored;
        _playerIdsStoredSet = true;
    }

    /**
     * For the two lower-case fields, the accessor names keep the field's case after is and unSet,
     * so search for isplayerIdsStoredSet and unSetplayerIdsStored, not the camel-case form.
     */
    public boolean isplayerIdsStoredSet() {
        return _playerIdsStoredSet;
    }

    public void unSetplayerIdsStored() {
        _playerIdsStoredSet = false;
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

    public void unSetsessionId() {
        _sessionIdSet = false;
    }

    /**
     * Returns the boxed value as stored, even after unSetAuthenticatedPlayer, because unSet leaves
     * the value in place.
     */
    public Boolean isAuthenticatedPlayer() {
        return _AuthenticatedPlayer;
    }

    public void setAuthenticatedPlayer(final Boolean newAuthenticatedPlayer) {
        _AuthenticatedPlayer = newAuthenticatedPlayer;
        _AuthenticatedPlayerSet = true;
    }

    public boolean isAuthenticatedPlayerSet() {
        return _AuthenticatedPlayerSet;
    }

    public void unSetAuthenticatedPlayer() {
        _AuthenticatedPlayerSet = false;
    }

    /**
     * With no inherited ids set and only sessionId s1 and AuthenticatedPlayer true set, this
     * prints [PlayerHandlingResponse --> _sessionId=s1| _AuthenticatedPlayer=true| ].
     */
    @Override public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("[PlayerHandlingResponse --> ");
        if (_StoreIdSet && !Utils.isNull(_StoreId))
            buffer.append("_StoreId=" + _StoreId + "| ");
        if (_SenderIdSet && !Utils.isNull(_SenderId))
            buffer.append("_SenderId=" + _SenderId + "| ");
        if (_MessageIdSet && !Utils.isNull(_MessageId))
            buffer.append("_MessageId=" + _MessageId + "| ");
        if (_RequestIdSet && !Utils.isNull(_RequestId))
            buffer.append("_RequestId=" + _RequestId + "| ");
        if (_ExecutionStatusSet && !Utils.isNull(_ExecutionStatus))
            buffer.append("_ExecutionStatus=" + _ExecutionStatus + "| ");
        if (_PlayerSet && !Utils.isNull(_Player))
            buffer.append("_Player=" + _Player + "| ");
        if (_playerIdsStoredSet && !Utils.isNull(_playerIdsStored))
            buffer.append("_playerIdsStored=" + _playerIdsStored + "| ");
        if (_sessionIdSet && !Utils.isNull(_sessionId))
            buffer.append("_sessionId=" + _sessionId + "| ");
        // This Boolean field is checked with Utils.isNullBoolean rather than Utils.isNull; it is
        // the only field in this class to use it.
        if (_AuthenticatedPlayerSet && !Utils.isNullBoolean(_AuthenticatedPlayer))
            buffer.append("_AuthenticatedPlayer=" + _AuthenticatedPlayer + "| ");
        buffer.append("]");
        return buffer.toString();
    }

    @Override public Object clone() {
        final PlayerHandlingResponse out = new PlayerHandlingResponse();
        if (_StoreIdSet && !Utils.isNull(_StoreId))
            out.setStoreId(_StoreId);
        if (_SenderIdSet && !Utils.isNull(_SenderId))
            out.setSenderId(_SenderId);
        if (_MessageIdSet && !Utils.isNull(_MessageId))
            out.setMessageId(_MessageId);
        if (_RequestIdSet && !Utils.isNull(_RequestId))
            out.setRequestId(_RequestId);
        if (_ExecutionStatusSet && !Utils.isNull(_ExecutionStatus))
            out.setExecutionStatus(_ExecutionStatus);
        // The player goes through NPlayer's clone and is cast back, so the copy holds whatever
        // that clone returns instead of this response's reference.
        if (_PlayerSet && !Utils.isNull(_Player))
            out.setPlayer((NPlayer) _Player.clone());
        if (_playerIdsStoredSet && !Utils.isNull(_playerIdsStored))
            out.setPlayerIdsStored(_playerIdsStored);
        if (_sessionIdSet && !Utils.isNull(_sessionId))
            out.setSessionId(_sessionId);
        // A flagged but null authenticated value is skipped, so isAuthenticatedPlayerSet reports
        // false on the copy.
        if (_AuthenticatedPlayerSet && !Utils.isNullBoolean(_AuthenticatedPlayer))
            out.setAuthenticatedPlayer(_AuthenticatedPlayer);
        return out;
    }
}
