/*
 * Reply to a score submission, holding only a SubmitScoreStatus next to the inherited Message
 * identifiers. setSubmitScoreStatus stores the status and raises its flag, while
 * unSetSubmitScoreStatus lowers only the flag. toString and clone include the status only while
 * the flag is up and the Utils.isNull check passes.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * This response is used to respond to a submit score request.
 */

public class SubmitScoreResponse extends Message {
    public static final int domainID = 100;
    public static final short serializerID = 10043;

    // fields +
    protected SubmitScoreStatus _SubmitScoreStatus;
    /**
     * Starts false, so a fresh response prints only those inherited identifiers whose flags are
     * set.
     */
    protected boolean _SubmitScoreStatusSet = false;

    // fields -

    // constructor

    public SubmitScoreResponse() {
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

    public SubmitScoreStatus getSubmitScoreStatus() {
        return _SubmitScoreStatus;
    }

    public void setSubmitScoreStatus(SubmitScoreStatus value) {
        _SubmitScoreStatus = value;
        _SubmitScoreStatusSet = true;
    }

    public boolean isSubmitScoreStatusSet() {
        return _SubmitScoreStatusSet;
    }

    /**
     * Keeps the stored status, so getSubmitScoreStatus still returns it after the flag is cleared.
     */
    public void unSetSubmitScoreStatus() {
        _SubmitScoreStatusSet = false;
    }

    // methods -

    // toString

    @Override
    public String toString() {
        String s = new String();
        s = s.concat("[SubmitScoreResponse --> ");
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
        // The status prints through SubmitScoreStatus.toString, after all four inherited
        // identifiers.
        if (_SubmitScoreStatusSet && !Utils.isNull(_SubmitScoreStatus)) {
            s = s.concat("_SubmitScoreStatus=").concat(_SubmitScoreStatus.toString()).concat("| ");
        }

        s = s.concat("]");
        return s;
    }

    // clone

    @Override
    public Object clone() {
        // Builds a new response and passes across only the flagged fields that pass the
        // Utils.isNull check, using the public setters.
        SubmitScoreResponse c = new SubmitScoreResponse();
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
        if (_SubmitScoreStatusSet && !Utils.isNull(_SubmitScoreStatus)) {
            // The status is passed by reference, not through clone(), so the original and the copy
            // hold the same object.
            c.setSubmitScoreStatus(_SubmitScoreStatus);
        }

        return c;
    }
}
