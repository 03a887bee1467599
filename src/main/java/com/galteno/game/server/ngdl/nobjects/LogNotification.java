package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * <p>
 * Notification request which represents a log notification from server to client
 * </p>
 */
public class LogNotification extends Message {

    public static final int domainID = 103;
    public static final short serializerID = 3010;


    /**
     * <pre>
     * The log level
     * </pre>
     */
    protected LogLevel _LogLevel;
    /**
     * One of the LogLevel constants. clone shares it, consistent with LogLevel.clone returning the
     * same instance.
     */
    protected boolean _LogLevelSet = false;
    /**
     * <pre>
     * Timestamp
     * </pre>
     */
    protected Long _Timestamp;
    /**
     * A boxed Long that may be null. toString and clone check it with Utils.isNullLong.
     */
    protected boolean _TimestampSet = false;
    /**
     * <pre>
     * The log message
     * </pre>
     */
    protected String _Message;
    /**
     * Holds the log text. It is separate from the inherited _MessageId, which toString prints
     * earlier.
     */
    protected boolean _MessageSet = false;

	/**
	 * Constructor
	 */
	public LogNotification() {

    }


    /**
     * @return This attribute represents the log level.
     */
    public LogLevel getLogLevel() {
        return _LogLevel;
    }

    /**
     * <pre>
     * This attribute represents the log level.
     * </pre>
     * @param value Set the attribute's value to the input value.
     */
    public void setLogLevel(final LogLevel value) {
        _LogLevel = value;
        _LogLevelSet = true;
    }

    /**
     * @return true if the attribute was already set, false otherwise.
     */
    public boolean isLogLevelSet() {
        return _LogLevelSet;
    }

    /**
     *
     * <pre>
     * un-Set the attribute LogLevel.
     * It means you can use the default value of the attribute in this DataType.
     * </pre>
     */
    public void unSetLogLevel() {
        // Only the flag is cleared. getLogLevel still returns the old level.
        _LogLevelSet = false;
    }
    /**
     * @return This attribute represents the timestamp .
     */
    public Long getTimestamp() {
        return _Timestamp;
    }

    /**
     * <pre>
     * This attribute represents the timestamp .
     * </pre>
     * @param value Set the attribute's value to the input value.
     */
    public void setTimestamp(final Long value) {
        _Timestamp = value;
        _TimestampSet = true;
    }

    /**
     * @return true if the attribute was already set, false otherwise.
     */
    public boolean isTimestampSet() {
        return _TimestampSet;
    }

    /**
     *
     * <pre>
     * un-Set the attribute Timestamp.
     * It means you can use the default value of the attribute in this DataType.
     * </pre>
     */
    public void unSetTimestamp() {
        // Only the flag is cleared. getTimestamp still returns the old value.
        _TimestampSet = false;
    }
    /**
     * @return This attribute represents the log message.
     */
    public String getMessage() {
        return _Message;
    }

    /**
     * <pre>
     * This attribute represents the log message.
     * </pre>
     * @param value Set the attribute's value to the input value.
     */
    public void setMessage(final String value) {
        _Message = value;
        _MessageSet = true;
    }

    /**
     * @return true if the attribute was already set, false otherwise.
     */
    public boolean isMessageSet() {
        return _MessageSet;
    }

    /**
     *
     * <pre>
     * un-Set the attribute Message.
     * It means you can use the default value of the attribute in this DataType.
     * </pre>
     */
    public void unSetMessage() {
        // Only the flag is cleared. getMessage still returns the old text.
        _MessageSet = false;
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
        // Example: level WARN, timestamp 5 and message x give "[LogNotification -->
        // _LogLevel=LogLevel.LOG_LEVEL_WARN| _Timestamp=5| _Message=x| ]".
        String buff = new String();
        
        buff += "[LogNotification --> ";
        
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
                        if( _LogLevelSet && !Utils.isNull(_LogLevel)) {
                buff += "_LogLevel="+_LogLevel +"| ";
            }
                        if( _TimestampSet && !Utils.isNullLong(_Timestamp)) {
                buff += "_Timestamp="+_Timestamp +"| ";
            }
                        if( _MessageSet && !Utils.isNull(_Message)) {
                buff += "_Message="+_Message +"| ";
            }
        buff += "]";
        
        return buff;
    }


	/**
	 * Copy this object.
	 * @return Returns a copy of this object.
	 */
	public Object clone() {

        // Only set attributes that pass the Utils checks are copied. Level, timestamp and text are
        // shared with the copy, and none of them can be changed after creation.
        LogNotification obj = new LogNotification();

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
				if( _LogLevelSet && !Utils.isNull(_LogLevel)) {
        	obj.setLogLevel(_LogLevel);
        }
				if( _TimestampSet && !Utils.isNullLong(_Timestamp)) {
        	obj.setTimestamp(_Timestamp);
        }
		if( _MessageSet && !Utils.isNull(_Message)) {
        	obj.setMessage(_Message);
        }

        return obj;
				
	}
}
