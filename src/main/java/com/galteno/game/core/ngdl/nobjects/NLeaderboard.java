package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaderboard holding a list of entries. It is not a Storable, so it has no store id.
 */
public class NLeaderboard implements Serializable {

    /**
     * The id of the domain this framework object belongs to.
     */
    public static final int domainID = 100;
    /**
     * The unique id of the framework object Serializer
     */
    public static final short serializerID = 3038;

    /**
     * Member Instance Declaration
     */

    /**
     * Application specific id of the Leaderboard.
     */
    protected String _Id;

    protected boolean _IdSet = false;

    /**
     * Application specific Name of the Leaderboard.
     */
    protected String _Name;

    protected boolean _NameSet = false;

    /**
     * Entries of the Leaderboard.
     */
    protected List<NLeaderboardEntry> _leaderboardEntries = new ArrayList<NLeaderboardEntry>();

    /**
     * The entries list starts empty, but this flag starts false, so an untouched empty list is
     * left out of toString and clone.
     */
    protected boolean _leaderboardEntriesSet = false;

    /**
     * Application specific custom data as part of the Leaderboard.
     */
    protected String _CustomData;

    protected boolean _CustomDataSet = false;

    /**
     * Public methods
     */

    /**
     * Application specific id of the Leaderboard.
     */
    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
        _IdSet = true;
    }

    public boolean isIdSet() {
        return _IdSet;
    }

    public void unSetId() {
        _IdSet = false;
    }

    /**
     * Application specific Name of the Leaderboard.
     */
    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
        _NameSet = true;
    }

    public boolean isNameSet() {
        return _NameSet;
    }

    public void unSetName() {
        _NameSet = false;
    }

    /**
     * Entries of the Leaderboard. Accessing the list marks it as set.
     */
    public List<NLeaderboardEntry> getLeaderboardEntries() {
        // Marking on read lets entries added to the returned list in place count as set for
        // toString and clone. Calling this getter alone is enough to mark the list as set.
        _leaderboardEntriesSet = true;
        return _leaderboardEntries;
    }

    public void setLeaderboardEntries(List<NLeaderboardEntry> value) {
        // Keeps the given list itself, not a copy. A null list leaves the flag true but is skipped
        // by toString and clone.
        _leaderboardEntries = value;
        _leaderboardEntriesSet = true;
    }

    public boolean isleaderboardEntriesSet() {
        return _leaderboardEntriesSet;
    }

    /**
     * Clears only the flag. The list and its entries remain.
     */
    public void unSetleaderboardEntries() {
        _leaderboardEntriesSet = false;
    }

    /**
     * Application specific custom data as part of the Leaderboard.
     */
    public String getCustomData() {
        return _CustomData;
    }

    public void setCustomData(String value) {
        _CustomData = value;
        _CustomDataSet = true;
    }

    public boolean isCustomDataSet() {
        return _CustomDataSet;
    }

    public void unSetCustomData() {
        _CustomDataSet = false;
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
        _toStringReturnValueString += "[NLeaderboard --> ";
        if (_IdSet && !Utils.isNull(_Id))
            _toStringReturnValueString += "_Id=" + _Id + "| ";
        if (_NameSet && !Utils.isNull(_Name))
            _toStringReturnValueString += "_Name=" + _Name + "| ";
        if (_leaderboardEntriesSet && !Utils.isNull(_leaderboardEntries))
            _toStringReturnValueString += "_leaderboardEntries=" + _leaderboardEntries + "| ";
        if (_CustomDataSet && !Utils.isNull(_CustomData))
            _toStringReturnValueString += "_CustomData=" + _CustomData + "| ";
        _toStringReturnValueString += "]";
        return _toStringReturnValueString;
    }

    /**
     * Returns a copy of the framework object holding the fields that are
     * set and not null; the entries are cloned one by one.
     */
    public Object clone() {
        NLeaderboard _cloneReturnValueNLeaderboard = new NLeaderboard();
        if (_IdSet && !Utils.isNull(_Id)) {
            _cloneReturnValueNLeaderboard.setId(_Id);
        }
        if (_NameSet && !Utils.isNull(_Name)) {
            _cloneReturnValueNLeaderboard.setName(_Name);
        }
        if (_leaderboardEntriesSet && !Utils.isNull(_leaderboardEntries)) {
            // Null entries are copied as null, so the copy keeps the same size and positions.
            List _cloneLrvSetlist2 = new ArrayList();
            for (int _cloneindex2 = 0; _cloneindex2 < _leaderboardEntries.size(); _cloneindex2++) {
                NLeaderboardEntry _cloneentry2 = _leaderboardEntries.get(_cloneindex2);
                if (_cloneentry2 != null) {
                    // Each entry is cloned, so changing an entry in the copy does not affect this
                    // leaderboard.
                    _cloneLrvSetlist2.add((NLeaderboardEntry) _cloneentry2.clone());
                } else {
                    _cloneLrvSetlist2.add(null);
                }
            }
            _cloneReturnValueNLeaderboard.setLeaderboardEntries(_cloneLrvSetlist2);
        }
        if (_CustomDataSet && !Utils.isNull(_CustomData)) {
            _cloneReturnValueNLeaderboard.setCustomData(_CustomData);
        }
        return _cloneReturnValueNLeaderboard;
    }

}
