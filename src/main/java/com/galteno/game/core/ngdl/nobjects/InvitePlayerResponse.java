/*
 * Response message carrying an InvitePlayerStatus outcome and an invitation id, on top of the
 * inherited Message header fields. Setters store a value and raise its flag, and unSet methods
 * lower only the flag. toString and clone look at the header fields, then the status, then the id,
 * and keep only fields whose flag is on and whose value passes Utils.isNull. InvitePlayerStatus
 * takes its domain id from this class, so both report the same domain.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class InvitePlayerResponse extends Message
{

	public InvitePlayerResponse () {
		super();
	}
    public static final int domainID = 100;
    public static final short serializerID = 10169;
	
    /**
     * Holds one of the InvitePlayerStatus constants, because that type has only a private
     * constructor used to build them. A reference comparison with, for example,
     * InvitePlayerStatus.SUCCESS therefore matches.
     */
    protected InvitePlayerStatus _InvitePlayerStatus;
    protected boolean _InvitePlayerStatusSet = false;
    public InvitePlayerStatus getInvitePlayerStatus() 
    {
	return _InvitePlayerStatus;
    }
    public void setInvitePlayerStatus(InvitePlayerStatus value) 
    {
	_InvitePlayerStatus = value;
	_InvitePlayerStatusSet = true;
    }
    public boolean isInvitePlayerStatusSet() 
    {
	return _InvitePlayerStatusSet;
    }
    public void unSetInvitePlayerStatus() 
    {
	_InvitePlayerStatusSet = false;
    }
	
    protected String _invitationId;
    protected boolean _invitationIdSet = false;
    public String getInvitationId() 
    {
	return _invitationId;
    }
    public void setInvitationId(String value) 
    {
	_invitationId = value;
	_invitationIdSet = true;
    }
    public boolean isinvitationIdSet() 
    {
	return _invitationIdSet;
    }
    public void unSetinvitationId() 
    {
	_invitationIdSet = false;
    }
	
    public int getDomainID() {
	return domainID;
    }

    public short getSerializerID() {
	return serializerID;
    }
    
	/**
	 * The status prints through InvitePlayerStatus.toString. With no header field set, a SUCCESS
	 * response with id i7 gives "[InvitePlayerResponse -->
	 * _InvitePlayerStatus=InvitePlayerStatus.SUCCESS| _invitationId=i7| ]".
	 */
	public String toString()
	{
		String newString = new String();
		newString += "[InvitePlayerResponse --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId))
		{
			newString += "_StoreId=" + _StoreId + "| ";
		}

		if (_SenderIdSet && !Utils.isNull(_SenderId))
		{
			newString += "_SenderId=" + _SenderId + "| ";
		}

		if (_MessageIdSet && !Utils.isNull(_MessageId))
		{
			newString += "_MessageId=" + _MessageId + "| ";
		}

		if (_RequestIdSet && !Utils.isNull(_RequestId))
		{
			newString += "_RequestId=" + _RequestId + "| ";
		}
		
		if (_InvitePlayerStatusSet && !Utils.isNull(_InvitePlayerStatus))
		{
			newString += "_InvitePlayerStatus=" + _InvitePlayerStatus + "| ";
		}
		
		if (_invitationIdSet && !Utils.isNull(_invitationId))
		{
			newString += "_invitationId=" + _invitationId + "| ";
		}
		newString += "]";
		return newString;
	} //end toString()
	
	public Object clone() 
	{
		InvitePlayerResponse src_clone = new InvitePlayerResponse();
		if (_StoreIdSet && !Utils.isNull(_StoreId))
		{
			src_clone.setStoreId(_StoreId);
		}

		if (_SenderIdSet && !Utils.isNull(_SenderId))
		{
			src_clone.setSenderId(_SenderId);
		}

		if (_MessageIdSet && !Utils.isNull(_MessageId))
		{
			src_clone.setMessageId(_MessageId);
		}

		if (_RequestIdSet && !Utils.isNull(_RequestId))
		{
			src_clone.setRequestId(_RequestId);
		}
		
		// The status is passed as the same instance rather than cloned. InvitePlayerStatus.clone
		// would return itself anyway.
		if (_InvitePlayerStatusSet && !Utils.isNull(_InvitePlayerStatus))
		{
			src_clone.setInvitePlayerStatus(this._InvitePlayerStatus);
		}
		
		if (_invitationIdSet && !Utils.isNull(_invitationId))
		{
			src_clone.setInvitationId(_invitationId);
		}
		return src_clone;
	} // end clone() 
        
} // end class InvitePlayerResponse
