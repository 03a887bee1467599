package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * Message naming the game whose match-and-join request expired. Only the game id is declared here;
 * the other ids come from Message.
 */
public class NMatchAndJoinGameExpiredNotification extends Message {

    /**
     * The id of the domain this framework object belongs to.
     */
    public static final int domainID = 100;
    /**
     * The unique id of the framework object Serializer
     */
    public static final short serializerID = 3053;

    /**
     * Member Instance Declaration
     */

    /**
     * This field stores the id of the game which just expired.
     */
    protected String _GameId;

    protected boolean _GameIdSet = false;

    /**
     * Public methods
     */

    /**
     * This field stores the id of the game which just expired.
     */
    public String getGameId() {
        return _GameId;
    }

    public void setGameId(String value) {
        _GameId = value;
        _GameIdSet = true;
    }

    public boolean isGameIdSet() {
        return _GameIdSet;
    }

    public void unSetGameId() {
        // Clears only the flag. getGameId still returns the old id.
        _GameIdSet = false;
    }

    /**
     * Overridden serializable methods
     */

    /**
     * Returns the domain ID the serializable object belongs to
     */
    public int getDomainID() {
        return domainID;
    }

    /**
     * Returns the unique id of the serializer used to serialize the
     * serializable object
     */
    public short getSerializerID() {
        return serializerID;
    }

    /**
     * Returns a string representation of the object.
     */
    public String toString() {
        String _toStringReturnValueString = new String();
        _toStringReturnValueString += "[NMatchAndJoinGameExpiredNotification --> ";
        // Store, sender, message and request ids are inherited and listed before the game id.
        if (_StoreIdSet && !Utils.isNull(_StoreId))
            _toStringReturnValueString += "_StoreId=" + _StoreId + "| ";
        if (_SenderIdSet && !Utils.isNull(_SenderId))
            _toStringReturnValueString += "_SenderId=" + _SenderId + "| ";
        if (_MessageIdSet && !Utils.isNull(_MessageId))
            _toStringReturnValueString += "_MessageId=" + _MessageId + "| ";
        if (_RequestIdSet && !Utils.isNull(_RequestId))
            _toStringReturnValueString += "_RequestId=" + _RequestId + "| ";
        if (_GameIdSet && !Utils.isNull(_GameId))
            _toStringReturnValueString += "_GameId=" + _GameId + "| ";
        _toStringReturnValueString += "]";
        return _toStringReturnValueString;
    }

    /**
     * Returns a copy of the framework object holding the fields that are
     * set and not null.
     */
    public Object clone() {
        // Copies only the fields named below, each only when set and non-null. An inherited field
        // not named here is not carried into the copy.
        NMatchAndJoinGameExpiredNotification _cloneReturnValueNMatchAndJoinGameExpiredNotification = new NMatchAndJoinGameExpiredNotification();
        if (_StoreIdSet && !Utils.isNull(_StoreId)) {
            _cloneReturnValueNMatchAndJoinGameExpiredNotification.setStoreId(_StoreId);
        }
        if (_SenderIdSet && !Utils.isNull(_SenderId)) {
            _cloneReturnValueNMatchAndJoinGameExpiredNotification.setSenderId(_SenderId);
        }
        if (_MessageIdSet && !Utils.isNull(_MessageId)) {
            _cloneReturnValueNMatchAndJoinGameExpiredNotification.setMessageId(_MessageId);
        }
        if (_RequestIdSet && !Utils.isNull(_RequestId)) {
            _cloneReturnValueNMatchAndJoinGameExpiredNotification.setRequestId(_RequestId);
        }
        if (_GameIdSet && !Utils.isNull(_GameId)) {
            _cloneReturnValueNMatchAndJoinGameExpiredNotification.setGameId(_GameId);
        }
        return _cloneReturnValueNMatchAndJoinGameExpiredNotification;
    }

}
