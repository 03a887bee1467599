package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * <p>
 * request message which allows the client to send a log message to the server
 * </p>
 */
public class LogClientMessage extends Message {

    public static final int domainID = 103;
    public static final short serializerID = 3002;


    /**
     * <pre>
     * The log message
     * </pre>
     */
    protected String _LogMessage;
    protected boolean _LogMessageSet = false;

	/**
	 * Constructor
	 */
	public LogClientMessage() {

    }


    /**
     * @return This attribute represents the log message.
     */
    public String getLogMessage() {
        return _LogMessage;
    }

    /**
     * <pre>
     * This attribute represents the log message.
     * </pre>
     * @param value Set the attribute's value to the input value.
     */
    public void setLogMessage(final String value) {
        _LogMessage = value;
        _LogMessageSet = true;
    }

    /**
     * @return true if the attribute was already set, false otherwise.
     */
    public boolean isLogMessageSet() {
        return _LogMessageSet;
    }

    /**
     *
     * <pre>
     * un-Set the attribute LogMessage.
     * It means you can use the default value of the attribute in this DataType.
     * </pre>
     */
    public void unSetLogMessage() {
        // Only the flag is cleared. getLogMessage still returns the old text, but toString and
        // clone leave it out.
        _LogMessageSet = false;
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
        // Example: the log message boot ok gives "[LogClientMessage --> _LogMessage=boot ok| ]".
        // The text is printed as is, so a | inside it looks like a separator.
        String buff = new String();
        
        buff += "[LogClientMessage --> ";
        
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
                        if( _LogMessageSet && !Utils.isNull(_LogMessage)) {
                buff += "_LogMessage="+_LogMessage +"| ";
            }
        buff += "]";
        
        return buff;
    }


	/**
	 * Copy this object.
	 * @return Returns a copy of this object.
	 */
	public Object clone() {

        // Only attributes that are set and pass Utils.isNull are copied. The log text is shared as
        // an immutable string.
        LogClientMessage obj = new LogClientMessage();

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
		if( _LogMessageSet && !Utils.isNull(_LogMessage)) {
        	obj.setLogMessage(_LogMessage);
        }

        return obj;
				
	}
}
