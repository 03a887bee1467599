/*
 * Reply to a stop-game request, carrying a StopGameStatus outcome and the game id alongside the
 * inherited Message identifiers. Each field pairs a value with a Set flag: the setters store the
 * value and raise the flag, and the unSet methods lower only the flag. toString and clone act only
 * on flagged values that pass the Utils.isNull check, writing the status before the game id.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class StopGameResponse extends Message {
    public static final int domainID = 100;
    public static final short serializerID = 10094;

    // fields +
    protected StopGameStatus _StopGameStatus;
    /**
     * Starts false; a response with no status set prints and clones without one.
     */
    protected boolean _StopGameStatusSet = false;

    protected String _gameId;
    protected boolean _gameIdSet = false;
    // fields -

    // constructor

    public StopGameResponse() {
    }

    @Override
    public int getDomainID() {
        return domainID;
    }

    @Override
    public short getSerializerID() {
        return serializerID;
    }

    // methods +

    public StopGameStatus getStopGameStatus() {
        return _StopGameStatus;
    }

    public void setStopGameStatus(StopGameStatus value) {
        _StopGameStatus = value;
        _StopGameStatusSet = true;
    }

    public boolean isStopGameStatusSet() {
        return _StopGameStatusSet;
    }

    /**
     * Leaves the stored status in place, so getStopGameStatus still returns it afterwards.
     */
    public void unSetStopGameStatus() {
        _StopGameStatusSet = false;
    }

    public String getGameId() {
        return _gameId;
    }

    public void setGameId(String value) {
        _gameId = value;
        _gameIdSet = true;
    }

    public boolean isgameIdSet() {
        return _gameIdSet;
    }

    public void unSetgameId() {
        _gameIdSet = false;
    }
    // methods -

    // toString

    @Override
    public String toString() {
        String s = new String();
        s = s.concat("[StopGameResponse --> ");
        if (_StoreIdSet && !Utils.isNull(_StoreId)) {
            s = s + "_StoreId=" + _StoreId + "| ";
        }
        if (_SenderIdSet && !Utils.isNull(_SenderId)) {
            s = s + "_SenderId=" + _SenderId + "| ";
        }
        if (_MessageIdSet && !Utils.isNull(_MessageId)) {
            s = s + "_MessageId=" + _MessageId + "| ";
        }
        if (_RequestIdSet && !Utils.isNull(_RequestId)) {
            s = s + "_RequestId=" + _RequestId + "| ";
        }
        // With STOPPED and game id "g1" the tail reads "_StopGameStatus=StopGameStatus.STOPPED|
        // _gameId=g1| ]".
        if (_StopGameStatusSet && !Utils.isNull(_StopGameStatus)) {
            s = s.concat("_StopGameStatus=").concat(_StopGameStatus.toString()).concat("| ");
        }
        if (_gameIdSet && !Utils.isNull(_gameId)) {
            s = s.concat("_gameId=").concat(_gameId).concat("| ");
        }

        s = s.concat("]");
        return s;
    }

    // clone

    @Override
    public Object clone() {
        // A field that was set and then unset, or set to a value failing the Utils.isNull check,
        // is absent from the copy and reports unset there.
        StopGameResponse c = new StopGameResponse();
        if (_StoreIdSet && !Utils.isNull(_StoreId)) {
            c.setStoreId(_StoreId);
        }
        if (_SenderIdSet && !Utils.isNull(_SenderId)) {
            c.setSenderId(_SenderId);
        }
        if (_MessageIdSet && !Utils.isNull(_MessageId)) {
            c.setMessageId(_MessageId);
        }
        if (_RequestIdSet && !Utils.isNull(_RequestId)) {
            c.setRequestId(_RequestId);
        }
        if (_StopGameStatusSet && !Utils.isNull(_StopGameStatus)) {
            // The status constant is copied by reference; StopGameStatus.clone returns the same
            // instance anyway, so no separate copy exists.
            c.setStopGameStatus(_StopGameStatus);
        }
        if (_gameIdSet && !Utils.isNull(_gameId)) {
            c.setGameId(_gameId);
        }

        return c;
    }
}
