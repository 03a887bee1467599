/*
 * Start-game request message that adds no fields of its own beyond those inherited from Message.
 * Its toString lists each inherited identifier whose Set flag is true and whose value passes the
 * Utils.isNull check. clone copies that same subset through the inherited setters, so identifiers
 * whose flags are false are not carried to the copy.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * This request is used to start the game
 */

public class StartRequest extends Message {
    public static final int domainID = 100;
    public static final short serializerID = 3044;

    // constructor

    public StartRequest() {
    }

    @Override
    public int getDomainID() {
        return domainID;
    }

    @Override
    public short getSerializerID() {
        return serializerID;
    }

    @Override
    public String toString() {
        // Example: with only the message id set to 7 the result is "[StartRequest -->
        // _MessageId=7| ]", and with nothing set it is "[StartRequest --> ]".
        String s = new String();
        s = s.concat("[StartRequest --> ");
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

        s = s.concat("]");
        return s;
    }

    @Override
    public Object clone() {
        StartRequest c = new StartRequest();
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

        return c;
    }

}
