package com.galteno.game.server.ngdl.nobjects;

import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * <p>
 * Notification message about the invitation of a third party friend
 * </p>
 */
public class InviteThirdPartyFriendNotification extends Message {

    public static final int domainID = 103;
    public static final short serializerID = 3031;


    /**
     * <pre>
     * The third party id
     * </pre>
     */
    protected String _thirdPartyId;
    /**
     * The flag uses a lower-case t, so its accessors are isthirdPartyIdSet and unSetthirdPartyId,
     * while the getter and setter use ThirdPartyId. Callers must use these exact spellings.
     */
    protected boolean _thirdPartyIdSet = false;

    /**
     * <pre>
     * Execution status (success/failure)
     * </pre>
     */
    protected ExecutionStatus _ExecutionStatus;
    protected boolean _ExecutionStatusSet = false;

	/**
	 * Constructor
	 */
	public InviteThirdPartyFriendNotification() {

    }


    /**
     * @return This attribute represents the third party id.
     */
    public String getThirdPartyId() {
        return _thirdPartyId;
    }

    /**
     * <pre>
     * This attribute represents the third party id.
     * </pre>
     * @param value Set the attribute's value to the input value.
     */
    public void setThirdPartyId(final String value) {
        _thirdPartyId = value;
        _thirdPartyIdSet = true;
    }

    /**
     * @return true if the attribute was already set, false otherwise.
     */
    public boolean isthirdPartyIdSet() {
        return _thirdPartyIdSet;
    }

    /**
     *
     * <pre>
     * un-Set the attribute thirdPartyId.
     * It means you can use the default value of the attribute in this DataType.
     * </pre>
     */
    public void unSetthirdPartyId() {
        // Only the flag is cleared. getThirdPartyId still returns the old value, but toString and
        // clone leave it out.
        _thirdPartyIdSet = false;
    }
    /**
     * @return This attribute represents Execution status (success/failure).
     */
    public ExecutionStatus getExecutionStatus() {
        return _ExecutionStatus;
    }

    /**
     * <pre>
     * This attribute represents Execution status (success/failure).
     * </pre>
     * @param value Set the attribute's value to the input value.
     */
    public void setExecutionStatus(final ExecutionStatus value) {
        _ExecutionStatus = value;
        _ExecutionStatusSet = true;
    }

    /**
     * @return true if the attribute was already set, false otherwise.
     */
    public boolean isExecutionStatusSet() {
        return _ExecutionStatusSet;
    }

    /**
     *
     * <pre>
     * un-Set the attribute ExecutionStatus.
     * It means you can use the default value of the attribute in this DataType.
     * </pre>
     */
    public void unSetExecutionStatus() {
        // Only the flag is cleared. The status object is kept and still returned by
        // getExecutionStatus.
        _ExecutionStatusSet = false;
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
        // Example: with only the third party id t1 set, the result is
        // "[InviteThirdPartyFriendNotification --> _thirdPartyId=t1| ]". A set status prints
        // through its own toString.
        String buff = new String();
        
        buff += "[InviteThirdPartyFriendNotification --> ";
        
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
                        if( _thirdPartyIdSet && !Utils.isNull(_thirdPartyId)) {
                buff += "_thirdPartyId="+_thirdPartyId +"| ";
            }
                        if( _ExecutionStatusSet && !Utils.isNull(_ExecutionStatus)) {
                buff += "_ExecutionStatus="+_ExecutionStatus +"| ";
            }
        buff += "]";
        
        return buff;
    }


	/**
	 * Copy this object.
	 * @return Returns a copy of this object.
	 */
	public Object clone() {

        // The copy shares the same ExecutionStatus instance rather than a clone of it. Only
        // attributes that are set and pass Utils.isNull are copied.
        InviteThirdPartyFriendNotification obj = new InviteThirdPartyFriendNotification();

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
		if( _thirdPartyIdSet && !Utils.isNull(_thirdPartyId)) {
        	obj.setThirdPartyId(_thirdPartyId);
        }
		if( _ExecutionStatusSet && !Utils.isNull(_ExecutionStatus)) {
        	obj.setExecutionStatus(_ExecutionStatus);
        }

        return obj;
				
	}
}
