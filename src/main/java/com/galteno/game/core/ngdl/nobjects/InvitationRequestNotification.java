/*
 * Carries an invitation as a message, on top of the header fields inherited from Message. Each
 * field is paired with a flag, so a field that was set stays distinct from one never set. toString
 * and clone both walk the header fields and then the invitation, and use only those whose flag is
 * on and whose value passes the Utils.isNull check.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class InvitationRequestNotification extends Message
{

	public InvitationRequestNotification () {
		super();
	}
    public static final int domainID = 100;
    public static final short serializerID = 3049;
	
    /**
     * getInvitation still returns this after unSetInvitation, because unsetting clears only the
     * flag.
     */
    protected NInvitation _Invitation;
    protected boolean _InvitationSet = false;
    public NInvitation getInvitation() 
    {
	return _Invitation;
    }
    public void setInvitation(NInvitation value) 
    {
	_Invitation = value;
	_InvitationSet = true;
    }
    public boolean isInvitationSet() 
    {
	return _InvitationSet;
    }
    public void unSetInvitation() 
    {
	_InvitationSet = false;
    }
	
    public int getDomainID() {
	return domainID;
    }

    public short getSerializerID() {
	return serializerID;
    }
    
	/**
	 * Builds a bracketed list of the present fields. With only the invitation set it yields
	 * "[InvitationRequestNotification --> _Invitation=...| ]", with the invitation rendered by its
	 * own toString.
	 */
	public String toString()
	{
		String newString = new String();
		newString += "[InvitationRequestNotification --> ";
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
		
		if (_InvitationSet && !Utils.isNull(_Invitation))
		{
			newString += "_Invitation=" + _Invitation + "| ";
		}
		newString += "]";
		return newString;
	} //end toString()
	
	public Object clone() 
	{
		InvitationRequestNotification src_clone = new InvitationRequestNotification();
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
		
		// The copy receives whatever NInvitation.clone returns rather than this reference. A field
		// that was set to null fails the check, so it comes out unset in the copy.
		if (_InvitationSet && !Utils.isNull(_Invitation))
		{
			src_clone.setInvitation((NInvitation)this._Invitation.clone());
		}
		return src_clone;
	} // end clone() 
        
} // end class InvitationRequestNotification
