/*
 * Carries the reply to the achievements request: a status value and a list of NAchievement items,
 * on top of the header ids inherited from Message. Each payload field has a companion Set flag.
 * The setters raise it, the unSet methods lower it without clearing the value, and toString and
 * clone read it to decide which fields to include. clone builds a new response whose achievement
 * list is a fresh ArrayList of per-item clones, so editing the copy's list or its items leaves the
 * original untouched, while the status constant is shared.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

import java.util.ArrayList;
import java.util.List;

public class GetAchievementsResponse extends Message {

    public GetAchievementsResponse() {
        super();
    }

    @Override public int getDomainID() {
        return domainID;
    }

    @Override public short getSerializerID() {
        return serializerID;
    }

    public static final short serializerID = 10064;
    public static final int domainID = 100;

    /**
     * Null and unset until setGetAchievementsStatus runs; unSetGetAchievementsStatus only lowers
     * the flag, so this getter still returns the old value afterwards.
     */
    protected GetAchievementsStatus _GetAchievementsStatus;
    protected boolean _GetAchievementsStatusSet = false;
    public GetAchievementsStatus getGetAchievementsStatus() {
        return _GetAchievementsStatus;
    }

    public void setGetAchievementsStatus(GetAchievementsStatus _GetAchievementsStatus) {
        this._GetAchievementsStatus = _GetAchievementsStatus;
        this._GetAchievementsStatusSet = true;
    }

    public boolean isGetAchievementsStatusSet() {
        return this._GetAchievementsStatusSet;
    }

    public void unSetGetAchievementsStatus() {
        this._GetAchievementsStatusSet = false;
    }

    /**
     * Starts as an empty list rather than null, so getAchievements returns null only after
     * setAchievements was given null.
     */
    protected List <NAchievement> _achievements = new ArrayList<NAchievement> ();
    protected boolean _achievementsSet = false;
    /**
     * Reading the list marks it as set, so items a caller adds to the returned list are printed
     * and cloned; a list that is only read and left empty is then included too, printing as
     * "_achievements=[]| ".
     */
    public List <NAchievement> getAchievements() {
        _achievementsSet = true;
        return _achievements;
    }

    public void setAchievements(List <NAchievement> _achievements) {
        this._achievements = _achievements;
        this._achievementsSet = true;
    }

    public boolean isachievementsSet() {
        return this._achievementsSet;
    }

    public void unSetachievements() {
        this._achievementsSet = false;
    }

    @Override public String toString() {
        String buffer = new String();
        buffer = buffer + "[GetAchievementsResponse --> ";
        if (_StoreIdSet && (!Utils.isNull(_StoreId)))
            buffer = buffer + "_StoreId=" + _StoreId + "| " ;
        if (_SenderIdSet && (!Utils.isNull(_SenderId)))
            buffer = buffer + "_SenderId=" + _SenderId + "| " ;
        if (_MessageIdSet && (!Utils.isNull(_MessageId)))
            buffer = buffer + "_MessageId=" + _MessageId + "| " ;
        if (_RequestIdSet && (!Utils.isNull(_RequestId)))
            buffer = buffer + "_RequestId=" + _RequestId + "| " ;
        if (_GetAchievementsStatusSet && (!Utils.isNull(_GetAchievementsStatus)))
            buffer = buffer + "_GetAchievementsStatus=" + _GetAchievementsStatus + "| " ;
        if (_achievementsSet && (!Utils.isNull(_achievements)))
            buffer = buffer + "_achievements=" + _achievements + "| " ;
        buffer = buffer + "]";
        return buffer;
    }

    @Override public java.lang.Object clone() {
        GetAchievementsResponse clone = new GetAchievementsResponse();
        if (_StoreIdSet && (!Utils.isNull(_StoreId)))
            clone.setStoreId(_StoreId);
        if (_SenderIdSet && (!Utils.isNull(_SenderId)))
            clone.setSenderId(_SenderId);
        if (_MessageIdSet && (!Utils.isNull(_MessageId)))
            clone.setMessageId(_MessageId);
        if (_RequestIdSet && (!Utils.isNull(_RequestId)))
            clone.setRequestId(_RequestId);
        if (_GetAchievementsStatusSet && (!Utils.isNull(_GetAchievementsStatus)))
            clone.setGetAchievementsStatus(_GetAchievementsStatus);
        // Copies element by element, keeping null entries at their index: a list [a, null, b]
        // clones to [a', null, b'] with the same size of three.
        if (_achievementsSet && (!Utils.isNull(_achievements))) {
            List<NAchievement> tmp = new ArrayList<NAchievement>();
            NAchievement o;
            for (int i = 0; i < _achievements.size(); i++)
                if ((o = _achievements.get(i))!=null)
                    tmp.add((NAchievement)o.clone());
                else
                    tmp.add(null);
            clone.setAchievements(tmp);
        }

        return clone;
    }

}
