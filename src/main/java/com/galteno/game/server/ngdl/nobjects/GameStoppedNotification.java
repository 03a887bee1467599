package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * <p>
 * Notification message carrying the information about a stopped game
 * </p>
 */
public class GameStoppedNotification extends Message {

    public static final int domainID = 103;
    public static final short serializerID = 3014;


    /**
     * <pre>
     * The game instance id
     * </pre>
     */
    protected String _GameId;
    protected boolean _GameIdSet = false;

	/**
	 * Constructor
	 */
	public GameStoppedNotification() {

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
        // Only the flag is cleared. getGameId still returns the old value, but toString and clone
        // then leave it out.
        _GameIdSet = false;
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
        // Example: with only GameId set to g2, the result is "[GameStoppedNotification -->
        // _GameId=g2| ]".
        String buff = new String();
        
        buff += "[GameStoppedNotification --> ";
        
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
        buff += "]";
        
        return buff;
    }


	/**
	 * Copy this object.
	 * @return Returns a copy of this object.
	 */
	public Object clone() {

        // Copies only attributes that are flagged as set and pass the Utils.isNull check. The game
        // id string is shared, which is harmless since strings are immutable.
        GameStoppedNotification obj = new GameStoppedNotification();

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

        return obj;
				
	}
}
