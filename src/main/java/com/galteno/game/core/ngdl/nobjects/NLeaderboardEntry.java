package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

/**
 * One leaderboard row. It holds the player object and, as separate fields set independently, the
 * player's id, name and avatar path.
 */
public class NLeaderboardEntry extends Storable {

    /**
     * The id of the domain this framework object belongs to.
     */
    public static final int domainID = 100;
    /**
     * The unique id of the framework object Serializer
     */
    public static final short serializerID = 3043;

    /**
     * Member Instance Declaration
     */

    /**
     * Id of this LeaderboardEntry
     */
    protected String _Id;

    protected boolean _IdSet = false;

    /**
     * Timestamp of when the player score has been added to this
     * LeaderboardEntry
     */
    protected Double _Timestamp;

    /**
     * The timestamp is a Double, so toString and clone test it with isNullDouble rather than
     * isNull.
     */
    protected boolean _TimestampSet = false;

    /**
     * Player of this LeaderboardEntry
     */
    protected NPlayer _Player;

    protected boolean _PlayerSet = false;

    /**
     * Score value of the player for this LeaderboardEntry
     */
    protected NScore _Score;

    protected boolean _ScoreSet = false;

    /**
     * This field stores the player id.
     */
    protected String _PlayerId;

    protected boolean _PlayerIdSet = false;

    /**
     * This field stores the player name.
     */
    protected String _PlayerName;

    protected boolean _PlayerNameSet = false;

    /**
     * This field stores the path of the avatar of the player.
     */
    protected String _PlayerAvatarPath;

    protected boolean _PlayerAvatarPathSet = false;

    /**
     * Custom data for this Leaderboard entry.
     */
    protected String _CustomData;

    protected boolean _CustomDataSet = false;

    /**
     * Public methods
     */

    /**
     * Id of this LeaderboardEntry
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
     * Timestamp of when the player score has been added to this
     * LeaderboardEntry
     */
    public Double getTimestamp() {
        return _Timestamp;
    }

    public void setTimestamp(Double value) {
        _Timestamp = value;
        _TimestampSet = true;
    }

    public boolean isTimestampSet() {
        return _TimestampSet;
    }

    public void unSetTimestamp() {
        // Clears only the flag. getTimestamp still returns the old value.
        _TimestampSet = false;
    }

    /**
     * Player of this LeaderboardEntry
     */
    public NPlayer getPlayer() {
        return _Player;
    }

    /**
     * Stores the reference given. Later changes to that player show through this entry; only clone
     * detaches it.
     */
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

    /**
     * Score value of the player for this LeaderboardEntry
     */
    public NScore getScore() {
        return _Score;
    }

    /**
     * Stores the reference given, as setPlayer does, so changes to the score object show through
     * this entry.
     */
    public void setScore(NScore value) {
        _Score = value;
        _ScoreSet = true;
    }

    public boolean isScoreSet() {
        return _ScoreSet;
    }

    public void unSetScore() {
        _ScoreSet = false;
    }

    /**
     * This field stores the player id.
     */
    public String getPlayerId() {
        return _PlayerId;
    }

    public void setPlayerId(String value) {
        _PlayerId = value;
        _PlayerIdSet = true;
    }

    public boolean isPlayerIdSet() {
        return _PlayerIdSet;
    }

    public void unSetPlayerId() {
        _PlayerIdSet = false;
    }

    /**
     * This field stores the player name.
     */
    public String getPlayerName() {
        return _PlayerName;
    }

    public void setPlayerName(String value) {
        _PlayerName = value;
        _PlayerNameSet = true;
    }

    public boolean isPlayerNameSet() {
        return _PlayerNameSet;
    }

    public void unSetPlayerName() {
        _PlayerNameSet = false;
    }

    /**
     * This field stores the path of the avatar of the player.
     */
    public String getPlayerAvatarPath() {
        return _PlayerAvatarPath;
    }

    public void setPlayerAvatarPath(String value) {
        _PlayerAvatarPath = value;
        _PlayerAvatarPathSet = true;
    }

    public boolean isPlayerAvatarPathSet() {
        return _PlayerAvatarPathSet;
    }

    public void unSetPlayerAvatarPath() {
        _PlayerAvatarPathSet = false;
    }

    /**
     * Custom data for this Leaderboard entry.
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
        _toStringReturnValueString += "[NLeaderboardEntry --> ";
        // _StoreId and its flag come from Storable and are listed first.
        if (_StoreIdSet && !Utils.isNull(_StoreId))
            _toStringReturnValueString += "_StoreId=" + _StoreId + "| ";
        if (_IdSet && !Utils.isNull(_Id))
            _toStringReturnValueString += "_Id=" + _Id + "| ";
        if (_TimestampSet && !Utils.isNullDouble(_Timestamp))
            _toStringReturnValueString += "_Timestamp=" + _Timestamp + "| ";
        // The nested player and score are printed through their own toString.
        if (_PlayerSet && !Utils.isNull(_Player))
            _toStringReturnValueString += "_Player=" + _Player + "| ";
        if (_ScoreSet && !Utils.isNull(_Score))
            _toStringReturnValueString += "_Score=" + _Score + "| ";
        if (_PlayerIdSet && !Utils.isNull(_PlayerId))
            _toStringReturnValueString += "_PlayerId=" + _PlayerId + "| ";
        if (_PlayerNameSet && !Utils.isNull(_PlayerName))
            _toStringReturnValueString += "_PlayerName=" + _PlayerName + "| ";
        if (_PlayerAvatarPathSet && !Utils.isNull(_PlayerAvatarPath))
            _toStringReturnValueString += "_PlayerAvatarPath=" + _PlayerAvatarPath + "| ";
        if (_CustomDataSet && !Utils.isNull(_CustomData))
            _toStringReturnValueString += "_CustomData=" + _CustomData + "| ";
        _toStringReturnValueString += "]";
        return _toStringReturnValueString;
    }

    /**
     * Returns a copy of the framework object holding the fields that are
     * set and not null; player and score are cloned as well.
     */
    public Object clone() {
        // Fields set to null are dropped, leaving their flags false in the copy.
        NLeaderboardEntry _cloneReturnValueNLeaderboardEntry = new NLeaderboardEntry();
        if (_StoreIdSet && !Utils.isNull(_StoreId)) {
            _cloneReturnValueNLeaderboardEntry.setStoreId(_StoreId);
        }
        if (_IdSet && !Utils.isNull(_Id)) {
            _cloneReturnValueNLeaderboardEntry.setId(_Id);
        }
        if (_TimestampSet && !Utils.isNullDouble(_Timestamp)) {
            _cloneReturnValueNLeaderboardEntry.setTimestamp(_Timestamp);
        }
        if (_PlayerSet && !Utils.isNull(_Player)) {
            // Player and score are cloned rather than shared, so the copy can change without
            // touching this entry. The casts require their clone methods to return NPlayer and
            // NScore. String and Double fields are immutable and shared.
            _cloneReturnValueNLeaderboardEntry.setPlayer((NPlayer) _Player.clone());
        }
        if (_ScoreSet && !Utils.isNull(_Score)) {
            _cloneReturnValueNLeaderboardEntry.setScore((NScore) _Score.clone());
        }
        if (_PlayerIdSet && !Utils.isNull(_PlayerId)) {
            _cloneReturnValueNLeaderboardEntry.setPlayerId(_PlayerId);
        }
        if (_PlayerNameSet && !Utils.isNull(_PlayerName)) {
            _cloneReturnValueNLeaderboardEntry.setPlayerName(_PlayerName);
        }
        if (_PlayerAvatarPathSet && !Utils.isNull(_PlayerAvatarPath)) {
            _cloneReturnValueNLeaderboardEntry.setPlayerAvatarPath(_PlayerAvatarPath);
        }
        if (_CustomDataSet && !Utils.isNull(_CustomData)) {
            _cloneReturnValueNLeaderboardEntry.setCustomData(_CustomData);
        }
        return _cloneReturnValueNLeaderboardEntry;
    }

}
