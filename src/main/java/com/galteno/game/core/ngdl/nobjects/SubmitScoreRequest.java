/*
 * Request to submit a player score, carrying an NScore and a leaderboard id in addition to the
 * inherited Message identifiers. Both fields follow the set-flag pattern: setScore and
 * setLeaderboardId store a value and raise its flag, and the unSet methods lower only the flag.
 * toString and clone read only flagged values that pass the Utils.isNull check, with the score
 * handled before the leaderboard id.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * This request is used to submit a player score.
 */

public class SubmitScoreRequest extends Message {
    public static final int domainID = 100;
    public static final short serializerID = 10042;

    // fields +
    protected NScore _score;
    /**
     * Starts false, so a request built without setScore carries no score in toString or clone.
     */
    protected boolean _scoreSet = false;

    protected String _leaderboardId;
    protected boolean _leaderboardIdSet = false;

    // fields -

    // constructor

    public SubmitScoreRequest() {}

    @Override
    public int getDomainID() {
        return domainID;
    }

    @Override
    public short getSerializerID() {
        return serializerID;
    }

    public NScore getScore() {
        return _score;
    }

    public void setScore(NScore value) {
        _score = value;
        _scoreSet = true;
    }

    public boolean isscoreSet() {
        return _scoreSet;
    }

    /**
     * Lowers only the flag; getScore keeps returning the old score object.
     */
    public void unSetscore() {
        _scoreSet = false;
    }

    public String getLeaderboardId() {
        return _leaderboardId;
    }

    public void setLeaderboardId(String value) {
        _leaderboardId = value;
        _leaderboardIdSet = true;
    }

    public boolean isleaderboardIdSet() {
        return _leaderboardIdSet;
    }

    public void unSetleaderboardId() {
        _leaderboardIdSet = false;
    }

    @Override
    public String toString() {
        String s = new String();
        s = s.concat("[SubmitScoreRequest --> ");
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
        // The score is rendered through NScore's own toString, and the leaderboard id is appended
        // after it.
        if (_scoreSet && !Utils.isNull(_score)) {
            s = s.concat("_score=")
                 .concat(_score.toString())
                 .concat("| ");
        }
        if (_leaderboardIdSet && !Utils.isNull(_leaderboardId)) {
            s = s.concat("_leaderboardId=").concat(_leaderboardId).concat("| ");
        }

        s = s.concat("]");
        return s;
    }

    @Override
    public Object clone() {
        // Only flagged fields that pass the Utils.isNull check reach the copy, so a score that was
        // set and then unset is missing from the clone.
        SubmitScoreRequest c = new SubmitScoreRequest();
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
        if (_scoreSet && !Utils.isNull(_score)) {
            // The score is replaced by the result of its own clone() rather than shared, so how
            // much of it is duplicated depends on NScore.clone.
            c.setScore((NScore)_score.clone());
        }
        if (_leaderboardIdSet && !Utils.isNull(_leaderboardId)) {
            // The leaderboard id string is shared with the copy, which string immutability keeps
            // independent.
            c.setLeaderboardId(_leaderboardId);
        }

        return c;
    }
}
