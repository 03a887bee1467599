package com.galteno.game.server.ngdl.nobjects;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Notification message carrying the information about a started game
 * </p>
 */
public class GameStartedNotification extends Message {

    public static final int domainID = 103;
    public static final short serializerID = 3013;


    /**
     * <pre>
     * The game instance id
     * </pre>
     */
    protected String _GameId;
    protected boolean _GameIdSet = false;

    /**
     * <pre>
     * All the players game instance - including this player
     * </pre>
     */
    protected List<NPlayer> _Players = new ArrayList<NPlayer>();
    /**
     * Starts false even though the list is never null at first, so a fresh message reports no
     * players until the list is set or read through getPlayers.
     */
    protected boolean _PlayersSet = false;

	/**
	 * Constructor
	 */
	public GameStartedNotification() {

    }


    /**
     * @return This attribute represents the game instance id.
     */
    public String getGameId() {
        return _GameId;
    }

    /**
     * <pre>
     * This attribute represents the game instance id.
     * </pre>
     * @param value Set the attribute's value to the input value.
     */
    public void setGameId(final String value) {
        _GameId = value;
        _GameIdSet = true;
    }

    /**
     * @return true if the attribute was already set, false otherwise.
     */
    public boolean isGameIdSet() {
        return _GameIdSet;
    }

    /**
     *
     * <pre>
     * un-Set the attribute GameId.
     * It means you can use the default value of the attribute in this DataType.
     * </pre>
     */
    public void unSetGameId() {
        _GameIdSet = false;
    }
    /**
     * @return This attribute represents all the players game instance - including this player
     */
    public List<NPlayer> getPlayers() {
		// Reading the list marks it as set. The live list is returned, so players added through it
		// show up in toString and clone, even if it stays empty.
		_PlayersSet = true;
        return _Players;
    }

    /**
     * <pre>
     * This attribute represents all the players game instance - including this player
     * </pre>
     * @param value Set the attribute's value to the input value.
     */
    public void setPlayers(final List<NPlayer> value) {
        _Players = value;
        _PlayersSet = true;
    }

    /**
     * @return true if the attribute was already set, false otherwise.
     */
    public boolean isPlayersSet() {
        return _PlayersSet;
    }

    /**
     *
     * <pre>
     * un-Set the attribute Players.
     * The list itself is left unchanged.
     * </pre>
     */
    public void unSetPlayers() {
		 // Only the flag is cleared. getPlayers still returns the same list and sets the flag
		 // again.
		 _PlayersSet = false;
    }

    /**
	 * Get the package identifier of this message.
	 * @return the package id
	 */
	public  int getDomainID() {
		return domainID;
	}

	/**
	 * Get the Serializer identifier of this message.
	 * @return the serializerID
	 */
	public  short getSerializerID() {
		return serializerID;
	}
	
    /**
	 * Gets a string representation of the object.
	 * @return Returns a string describing the whole object.
	 */
	public String toString() {
        // Example: with only GameId set to g1, the result is "[GameStartedNotification -->
        // _GameId=g1| ]". Inherited attributes come first when they are set.
        String buff = new String();
        
        buff += "[GameStartedNotification --> ";
        
                        if( _StoreIdSet && !Utils.isNull(_StoreId)) {
                buff += "_StoreId="+_StoreId +"| ";
            }
                        if( _SenderIdSet && !Utils.isNull(_SenderId)) {
                buff += "_SenderId="+_SenderId +"| ";
            }
                        if( _MessageIdSet && !Utils.isNull(_MessageId)) {
                buff += "_MessageId="+_MessageId +"| ";
            }
                        if( _RequestIdSet && !Utils.isNull(_RequestId)) {
                buff += "_RequestId="+_RequestId +"| ";
            }
                        if( _GameIdSet && !Utils.isNull(_GameId)) {
                buff += "_GameId="+_GameId +"| ";
            }
                        if( _PlayersSet && !Utils.isNull(_Players)) {
                buff += "_Players="+_Players +"| ";
            }
        buff += "]";
        
        return buff;
    }


	/**
	 * Copy this object.
	 * @return Returns a copy of this object.
	 */
	public Object clone() {

        // An attribute is copied only when it is flagged as set and Utils.isNull does not reject
        // it. All other attributes stay unset in the copy.
        GameStartedNotification obj = new GameStartedNotification();

		if( _StoreIdSet && !Utils.isNull(_StoreId)) {
        	obj.setStoreId(_StoreId);
        }
		if( _SenderIdSet && !Utils.isNull(_SenderId)) {
        	obj.setSenderId(_SenderId);
        }
		if( _MessageIdSet && !Utils.isNull(_MessageId)) {
        	obj.setMessageId(_MessageId);
        }
		if( _RequestIdSet && !Utils.isNull(_RequestId)) {
        	obj.setRequestId(_RequestId);
        }
		if( _GameIdSet && !Utils.isNull(_GameId)) {
        	obj.setGameId(_GameId);
        }
		if( _PlayersSet && !Utils.isNull(_Players)) {
            // The copy gets its own list of cloned players, so editing either message's list or
            // players leaves the other alone. Null entries keep their position so indexes match.
            List<NPlayer> clonePlayers = new ArrayList<NPlayer>();
            for (int i = 0; i < _Players.size(); i++) {
				NPlayer tmp = _Players.get(i);
				if (tmp != null)
					clonePlayers.add((NPlayer)tmp.clone());
				else
					clonePlayers.add(null);
			}
        	obj.setPlayers(clonePlayers);
        }

        return obj;
				
	}
}
