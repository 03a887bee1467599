/*
 * Request to stop a game, identified by a game id string, on top of the inherited Message
 * identifiers. setGameId stores the id and raises its flag, and unSetgameId lowers only the flag.
 * toString and clone include the id only while the flag is up and the Utils.isNull check passes.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class StopGameRequest extends Message {
    public static final int domainID = 100;
    public static final short serializerID = 10093;

    // fields +
    protected String _gameId;
    /**
     * Starts false; getGameId still returns whatever was last stored, even after unSetgameId.
     */
    protected boolean _gameIdSet = false;

    // fields -

    // constructor

    public StopGameRequest() {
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
        // Example: message id 7 and game id "g1" give "[StopGameRequest --> _MessageId=7|
        // _gameId=g1| ]"; the inherited identifiers are written before the game id.
        String s = new String();
        s = s.concat("[StopGameRequest --> ");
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
        if (_gameIdSet && !Utils.isNull(_gameId)) {
            s = s.concat("_gameId=").concat(_gameId).concat("| ");
        }

        s = s.concat("]");
        return s;
    }

    // clone

    @Override
    public Object clone() {
        // A game id that was set and later unset is left out here, so the copy's isgameIdSet
        // returns false.
        StopGameRequest c = new StopGameRequest();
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
        if (_gameIdSet && !Utils.isNull(_gameId)) {
            // Strings are immutable in Java, so the copy shares the same id object without either
            // side being able to change it.
            c.setGameId(_gameId);
        }

        return c;
    }
}
