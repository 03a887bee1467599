/*
 * Carries the reply to a score lookup: a GetScoresStatus outcome, a leaderboard id and name, and a
 * list of NScore entries, on top of the StoreId, SenderId, MessageId and RequestId fields that
 * come from Message. Every field is paired with a boolean presence flag that its setter raises and
 * its unSet method lowers. toString and clone read those flags, so a field is printed or copied
 * only when its flag is up and Utils.isNull does not report the value. The static identifiers 100
 * and 10046 reach callers through the getDomainID and getSerializerID overrides.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

import java.util.ArrayList;
import java.util.List;

/* ********************************* GetScoresResponse *************************************** */

public class GetScoresResponse extends Message
{
    /**
     * Domain and serializer identifiers returned by the overrides further down; together they tag
     * this message type.
     */
    public static final int     domainID        = 100;
    public static final short   serializerID    = 10046;

    // -------------- Fields --------------
    protected GetScoresStatus _GetScoresStatus;
    protected boolean _GetScoresStatusSet = false;
    protected String _leaderboardId;
    protected boolean _leaderboardIdSet = false;
    protected String _leaderboardName;
    protected boolean _leaderboardNameSet = false;
    /**
     * The list starts empty, so getScores returns a usable list unless null was passed to
     * setScores.
     */
    protected List<NScore> _scores = new ArrayList<NScore>();
    protected boolean _scoresSet = false;

    // -------------- Accessors --------------
    public GetScoresStatus getGetScoresStatus() { return _GetScoresStatus; }
    public void setGetScoresStatus(GetScoresStatus value) { _GetScoresStatus = value; _GetScoresStatusSet = true; }
    public boolean isGetScoresStatusSet() { return _GetScoresStatusSet; }
    /**
     * unSet only lowers the flag: the old status stays in the field and getGetScoresStatus still
     * returns it, but toString and clone then skip it.
     */
    public void unSetGetScoresStatus() { _GetScoresStatusSet = false; }
    public String getLeaderboardId() { return _leaderboardId; }
    public void setLeaderboardId(String value) { _leaderboardId = value; _leaderboardIdSet = true; }
    public boolean isleaderboardIdSet() { return _leaderboardIdSet; }
    public void unSetleaderboardId() { _leaderboardIdSet = false; }
    public String getLeaderboardName() { return _leaderboardName; }
    public void setLeaderboardName(String value) { _leaderboardName = value; _leaderboardNameSet = true; }
    public boolean isleaderboardNameSet() { return _leaderboardNameSet; }
    public void unSetleaderboardName() { _leaderboardNameSet = false; }
    /**
     * Reading the list raises its flag, because callers fill it in place through the returned
     * reference; a fresh response whose list was only read still prints and clones its empty list
     * afterwards.
     */
    public List<NScore> getScores() { _scoresSet = true; return _scores; }
    public void setScores(List<NScore> value) { _scores = value; _scoresSet = true; }
    public boolean isscoresSet() { return _scoresSet; }
    public void unSetscores() { _scoresSet = false; }

    // -------------- Virtual Function overrides --------------
    public int getDomainID() { return domainID; }
    public short getSerializerID() { return serializerID; }


    // -------------- toString --------------

    public String toString()
    {
        // Each present field is appended as name=value followed by "| ". For example, status
        // SUCCESS and leaderboard id "x" give "[GetScoresResponse -->
        // _GetScoresStatus=GetScoresStatus.SUCCESS| _leaderboardId=x| ]".
        String __sRet = new String();

        __sRet += "[GetScoresResponse --> ";
        if (_StoreIdSet && !Utils.isNull(_StoreId)) { __sRet += "_StoreId=" + _StoreId + "| "; }
        if (_SenderIdSet && !Utils.isNull(_SenderId)) { __sRet += "_SenderId=" + _SenderId + "| "; }
        if (_MessageIdSet && !Utils.isNull(_MessageId)) { __sRet += "_MessageId=" + _MessageId + "| "; }
        if (_RequestIdSet && !Utils.isNull(_RequestId)) { __sRet += "_RequestId=" + _RequestId + "| "; }
        if (_GetScoresStatusSet && !Utils.isNull(_GetScoresStatus)) { __sRet += "_GetScoresStatus=" + _GetScoresStatus + "| "; }
        if (_leaderboardIdSet && !Utils.isNull(_leaderboardId)) { __sRet += "_leaderboardId=" + _leaderboardId + "| "; }
        if (_leaderboardNameSet && !Utils.isNull(_leaderboardName)) { __sRet += "_leaderboardName=" + _leaderboardName + "| "; }
        if (_scoresSet && !Utils.isNull(_scores)) { __sRet += "_scores=" + _scores + "| "; }
        __sRet += "]";

        return __sRet;
    }

    // -------------- clone --------------
    public Object clone()
    {
        // The new instance starts with its own flags false, so only the fields copied below end up
        // flagged in the copy.
        GetScoresResponse __objRet = new GetScoresResponse();

        if (_StoreIdSet && !Utils.isNull(_StoreId)) { __objRet.setStoreId(_StoreId); }
        if (_SenderIdSet && !Utils.isNull(_SenderId)) { __objRet.setSenderId(_SenderId); }
        if (_MessageIdSet && !Utils.isNull(_MessageId)) { __objRet.setMessageId(_MessageId); }
        if (_RequestIdSet && !Utils.isNull(_RequestId)) { __objRet.setRequestId(_RequestId); }
        // Status values are shared constants, so the copy refers to the same GetScoresStatus
        // object; the strings are handed over by reference as well.
        if (_GetScoresStatusSet && !Utils.isNull(_GetScoresStatus)) { __objRet.setGetScoresStatus(_GetScoresStatus); }
        if (_leaderboardIdSet && !Utils.isNull(_leaderboardId)) { __objRet.setLeaderboardId(_leaderboardId); }
        if (_leaderboardNameSet && !Utils.isNull(_leaderboardName)) { __objRet.setLeaderboardName(_leaderboardName); }
        // The score list is rebuilt element by element: each non-null NScore is replaced by its
        // clone and each null slot stays null. The copy therefore keeps the same size and order
        // but holds NScore.clone results rather than the originals.
        if (_scoresSet && !Utils.isNull(_scores))
        {
            List<NScore> __listClone = new ArrayList<NScore>();
            for (int __i = 0;__i < _scores.size();++__i)
            {
                NScore __obj;
                if ((__obj = _scores.get(__i)) != null) { __listClone.add((NScore)__obj.clone()); }
                else { __listClone.add(null); }
            }
            __objRet.setScores(__listClone);
        }

        return __objRet;
    }

}
/* ****************************** End GetScoresResponse ************************************** */
