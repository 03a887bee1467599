/*
 * Message carrying seven string fields (version, stored player ids, session id, platform, spId,
 * debugSpId and game id) plus a HandshakeState reason, tagged with domain 100 and serializer 3003.
 * Every field has its own presence flag: the setter stores the value and raises it, and unSet
 * lowers it without clearing the value. toString and clone go through the inherited Message ids
 * and then these fields in declaration order, handling a field only when its flag is raised and
 * Utils.isNull does not report it. clone passes each value by reference to the copy's setters, so
 * a copied field ends up flagged in the copy, while a flagged field holding null does not.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/* ********************************* Handshake *********************************************** */

public class Handshake extends Message
{
    public static final int     domainID        = 100;
    public static final short   serializerID    = 3003;

    // -------------- Fields --------------
    protected String _Version;
    /**
     * Each value field is followed by its presence flag, which separates a value never set from
     * one explicitly set, even to null.
     */
    protected boolean _VersionSet = false;
    /**
     * The reason is typed HandshakeState, the only field here that is not a string; clone hands it
     * over by reference, like the strings.
     */
    protected HandshakeState _Reason;
    protected boolean _ReasonSet = false;
    protected String _playerIdsStored;
    protected boolean _playerIdsStoredSet = false;
    protected String _sessionId;
    protected boolean _sessionIdSet = false;
    protected String _platform;
    protected boolean _platformSet = false;
    protected String _spId;
    protected boolean _spIdSet = false;
    protected String _debugSpId;
    protected boolean _debugSpIdSet = false;
    protected String _GameId;
    protected boolean _GameIdSet = false;

    // -------------- Accessors --------------
    public String getVersion() { return _Version; }
    public void setVersion(String value) { _Version = value; _VersionSet = true; }
    public boolean isVersionSet() { return _VersionSet; }
    /**
     * Unsetting keeps the stored version and only drops the flag, so getVersion still returns the
     * old value while toString and clone ignore it.
     */
    public void unSetVersion() { _VersionSet = false; }
    public HandshakeState getReason() { return _Reason; }
    public void setReason(HandshakeState value) { _Reason = value; _ReasonSet = true; }
    public boolean isReasonSet() { return _ReasonSet; }
    public void unSetReason() { _ReasonSet = false; }
    public String getPlayerIdsStored() { return _playerIdsStored; }
    public void setPlayerIdsStored(String value) { _playerIdsStored = value; _playerIdsStoredSet = true; }
    public boolean isplayerIdsStoredSet() { return _playerIdsStoredSet; }
    public void unSetplayerIdsStored() { _playerIdsStoredSet = false; }
    public String getSessionId() { return _sessionId; }
    public void setSessionId(String value) { _sessionId = value; _sessionIdSet = true; }
    public boolean issessionIdSet() { return _sessionIdSet; }
    public void unSetsessionId() { _sessionIdSet = false; }
    public String getPlatform() { return _platform; }
    public void setPlatform(String value) { _platform = value; _platformSet = true; }
    public boolean isplatformSet() { return _platformSet; }
    public void unSetplatform() { _platformSet = false; }
    public String getSpId() { return _spId; }
    public void setSpId(String value) { _spId = value; _spIdSet = true; }
    public boolean isspIdSet() { return _spIdSet; }
    public void unSetspId() { _spIdSet = false; }
    public String getDebugSpId() { return _debugSpId; }
    public void setDebugSpId(String value) { _debugSpId = value; _debugSpIdSet = true; }
    public boolean isdebugSpIdSet() { return _debugSpIdSet; }
    public void unSetdebugSpId() { _debugSpIdSet = false; }
    public String getGameId() { return _GameId; }
    public void setGameId(String value) { _GameId = value; _GameIdSet = true; }
    public boolean isGameIdSet() { return _GameIdSet; }
    public void unSetGameId() { _GameIdSet = false; }

    // -------------- Virtual Function overrides --------------
    public int getDomainID() { return domainID; }
    public short getSerializerID() { return serializerID; }


    // -------------- toString --------------

    public String toString()
    {
        // Only present fields are listed. With version "a" and game id "g" set and no inherited
        // ids, the result is "[Handshake --> _Version=a| _GameId=g| ]".
        String __sRet = new String();

        __sRet += "[Handshake --> ";
        if (_StoreIdSet && !Utils.isNull(_StoreId)) { __sRet += "_StoreId=" + _StoreId + "| "; }
        if (_SenderIdSet && !Utils.isNull(_SenderId)) { __sRet += "_SenderId=" + _SenderId + "| "; }
        if (_MessageIdSet && !Utils.isNull(_MessageId)) { __sRet += "_MessageId=" + _MessageId + "| "; }
        if (_RequestIdSet && !Utils.isNull(_RequestId)) { __sRet += "_RequestId=" + _RequestId + "| "; }
        if (_VersionSet && !Utils.isNull(_Version)) { __sRet += "_Version=" + _Version + "| "; }
        if (_ReasonSet && !Utils.isNull(_Reason)) { __sRet += "_Reason=" + _Reason + "| "; }
        if (_playerIdsStoredSet && !Utils.isNull(_playerIdsStored)) { __sRet += "_playerIdsStored=" + _playerIdsStored + "| "; }
        if (_sessionIdSet && !Utils.isNull(_sessionId)) { __sRet += "_sessionId=" + _sessionId + "| "; }
        if (_platformSet && !Utils.isNull(_platform)) { __sRet += "_platform=" + _platform + "| "; }
        if (_spIdSet && !Utils.isNull(_spId)) { __sRet += "_spId=" + _spId + "| "; }
        if (_debugSpIdSet && !Utils.isNull(_debugSpId)) { __sRet += "_debugSpId=" + _debugSpId + "| "; }
        if (_GameIdSet && !Utils.isNull(_GameId)) { __sRet += "_GameId=" + _GameId + "| "; }
        __sRet += "]";

        return __sRet;
    }

    // -------------- clone --------------
    public Object clone()
    {
        // The copy starts with its own flags false; each setter below raises the matching flag
        // only for a field that passed its check.
        Handshake __objRet = new Handshake();

        if (_StoreIdSet && !Utils.isNull(_StoreId)) { __objRet.setStoreId(_StoreId); }
        if (_SenderIdSet && !Utils.isNull(_SenderId)) { __objRet.setSenderId(_SenderId); }
        if (_MessageIdSet && !Utils.isNull(_MessageId)) { __objRet.setMessageId(_MessageId); }
        if (_RequestIdSet && !Utils.isNull(_RequestId)) { __objRet.setRequestId(_RequestId); }
        if (_VersionSet && !Utils.isNull(_Version)) { __objRet.setVersion(_Version); }
        // The reason object is handed over as is, not cloned, so both messages refer to the same
        // HandshakeState value.
        if (_ReasonSet && !Utils.isNull(_Reason)) { __objRet.setReason(_Reason); }
        if (_playerIdsStoredSet && !Utils.isNull(_playerIdsStored)) { __objRet.setPlayerIdsStored(_playerIdsStored); }
        if (_sessionIdSet && !Utils.isNull(_sessionId)) { __objRet.setSessionId(_sessionId); }
        if (_platformSet && !Utils.isNull(_platform)) { __objRet.setPlatform(_platform); }
        if (_spIdSet && !Utils.isNull(_spId)) { __objRet.setSpId(_spId); }
        if (_debugSpIdSet && !Utils.isNull(_debugSpId)) { __objRet.setDebugSpId(_debugSpId); }
        if (_GameIdSet && !Utils.isNull(_GameId)) { __objRet.setGameId(_GameId); }

        return __objRet;
    }

}
/* ****************************** End Handshake ********************************************** */
