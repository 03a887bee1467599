/*
 * Reply to a start request, carrying a StartStatus, StartDetails, a PlayerSessionType and an
 * NPlayer on top of the Message identifiers. Each field has a companion Set flag: the setter
 * stores the value and raises the flag, the unSet method lowers only the flag, and the getter
 * returns the stored value whatever the flag says. toString and clone both consult the flags, so a
 * value is printed or copied only while its flag is up and the Utils.isNull check passes.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.StartDetails;

/**
 * This response is used to respond to a start request
 */

public class StartResponse extends Message {
    public static final int domainID = 100;
    public static final short serializerID = 3045;

    // fields +
    protected StartStatus _StartStatus;
    /**
     * Starts false, so a fresh response reports the status as unset until setStartStatus is
     * called; calling it with null still raises the flag.
     */
    protected boolean _StartStatusSet = false;

    protected StartDetails _StartDetails;
    protected boolean _StartDetailsSet = false;

    protected PlayerSessionType _PlayerSessionType;
    protected boolean _PlayerSessionTypeSet = false;

    protected NPlayer _Player;
    protected boolean _PlayerSet = false;

    // fields -

    // constructor

    public StartResponse() {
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

    public StartStatus getStartStatus() {
        return _StartStatus;
    }

    public void setStartStatus(StartStatus value) {
        _StartStatus = value;
        _StartStatusSet = true;
    }

    public boolean isStartStatusSet() {
        return _StartStatusSet;
    }

    /**
     * Lowers the flag but keeps the stored value, so getStartStatus still returns it while
     * toString and clone ignore it.
     */
    public void unSetStartStatus() {
        _StartStatusSet = false;
    }

    public StartDetails getStartDetails() {
        return _StartDetails;
    }

    public void setStartDetails(StartDetails value) {
        _StartDetails = value;
        _StartDetailsSet = true;
    }

    public boolean isStartDetailsSet() {
        return _StartDetailsSet;
    }

    public void unSetStartDetails() {
        _StartDetailsSet = false;
    }

    public PlayerSessionType getPlayerSessionType() {
        return _PlayerSessionType;
    }

    public void setPlayerSessionType(PlayerSessionType value) {
        _PlayerSessionType = value;
        _PlayerSessionTypeSet = true;
    }

    public boolean isPlayerSessionTypeSet() {
        return _PlayerSessionTypeSet;
    }

    public void unSetPlayerSessionType() {
        _PlayerSessionTypeSet = false;
    }

    public NPlayer getPlayer() {
        return _Player;
    }

    public void setPlayer(NPlayer value) {
        _Player = value;
        _PlayerSet = true;
    }

    public boolean isPlayerSet() {
        return _PlayerSet;
    }

    public void unSetPlayer() {
        _PlayerSet = false;
    }

    // methods -

    // toString

    @Override
    public String toString() {
        String s = new String();
        s = s.concat("[StartResponse --> ");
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
        // Statuses print through their own toString, so READY appears as
        // "_StartStatus=StartStatus.READY| ".
        if (_StartStatusSet && !Utils.isNull(_StartStatus)) {
            s = s.concat("_StartStatus=").concat(_StartStatus.toString()).concat("| ");
        }
        if (_StartDetailsSet && !Utils.isNull(_StartDetails)) {
            s = s.concat("_StartDetails=").concat(_StartDetails.toString()).concat("| ");
        }
        if (_PlayerSessionTypeSet && !Utils.isNull(_PlayerSessionType)) {
            s = s.concat("_PlayerSessionType=").concat(_PlayerSessionType.toString()).concat("| ");
        }
        if (_PlayerSet && !Utils.isNull(_Player)) {
            s = s.concat("_Player=").concat(_Player.toString()).concat("| ");
        }

        s = s.concat("]");
        return s;
    }

    // clone

    @Override
    public Object clone() {
        StartResponse c = new StartResponse();
        // A field whose flag is set but whose value fails the Utils.isNull check is skipped, so
        // the copy reports that field as unset.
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
        if (_StartStatusSet && !Utils.isNull(_StartStatus)) {
            // Passed by reference, which matches StartStatus.clone returning the same shared
            // constant.
            c.setStartStatus(_StartStatus);
        }
        if (_StartDetailsSet && !Utils.isNull(_StartDetails)) {
            // StartDetails is replaced by the result of its own clone() rather than the same
            // reference, so how much is duplicated depends on StartDetails.clone.
            c.setStartDetails((StartDetails) _StartDetails.clone());
        }
        if (_PlayerSessionTypeSet && !Utils.isNull(_PlayerSessionType)) {
            // The session type is passed by reference, unlike the details and the player.
            c.setPlayerSessionType(_PlayerSessionType);
        }
        if (_PlayerSet && !Utils.isNull(_Player)) {
            // The player is also replaced by its own clone() result, so the copy does not hold the
            // original NPlayer reference.
            c.setPlayer((NPlayer) _Player.clone());
        }

        return c;
    }

}
