/*
 * Request message naming a player id and an invitation, added to the inherited Message header
 * fields. Each setter stores its value and raises a companion flag, and each unSet method clears
 * only that flag. toString and clone read the header fields first, then _playerId, then
 * _invitation, and skip any field whose flag is off or whose value fails the Utils.isNull check.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class InvitePlayerRequest extends Message
{

	public InvitePlayerRequest () {
		super();
	}
    public static final int domainID = 100;
    public static final short serializerID = 10168;
	
    /**
     * unSetplayerId clears only _playerIdSet, so this still holds the old string for getPlayerId.
     */
    protected String _playerId;
    protected boolean _playerIdSet = false;
    public String getPlayerId() 
    {
	return _playerId;
    }
    public void setPlayerId(String value) 
    {
	_playerId = value;
	_playerIdSet = true;
    }
    public boolean isplayerIdSet() 
    {
	return _playerIdSet;
    }
    public void unSetplayerId() 
    {
	_playerIdSet = false;
    }
	
    protected NInvitation _invitation;
    protected boolean _invitationSet = false;
    public NInvitation getInvitation() 
    {
	return _invitation;
    }
    public void setInvitation(NInvitation value) 
    {
	_invitation = value;
	_invitationSet = true;
    }
    public boolean isinvitationSet() 
    {
	return _invitationSet;
    }
    public void unSetinvitation() 
    {
	_invitationSet = false;
    }
	
    public int getDomainID() {
	return domainID;
    }

    public short getSerializerID() {
	return serializerID;
    }
    
	/**
	 * Only present fields appear. With just the player id p1 set, the result is
	 * "[InvitePlayerRequest --> _playerId=p1| ]".
	 */
	public String toString()
	{
		String newString = new String();
		newString += "[InvitePlayerRequest --> ";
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
		
		if (_playerIdSet && !Utils.isNull(_playerId))
		{
			newString += "_playerId=" + _playerId + "| ";
		}
		
		if (_invitationSet && !Utils.isNull(_invitation))
		{
			newString += "_invitation=" + _invitation + "| ";
		}
		newString += "]";
		return newString;
	} //end toString()
	
	public Object clone() 
	{
		InvitePlayerRequest src_clone = new InvitePlayerRequest();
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
		
		// Strings are immutable, so the copy shares the player id. The invitation below is
		// replaced by the result of its own clone.
		if (_playerIdSet && !Utils.isNull(_playerId))
		{
			src_clone.setPlayerId(_playerId);
		}
		
		// A field set to null counts as set but fails the Utils.isNull check, so in the copy it
		// reads as unset.
		if (_invitationSet && !Utils.isNull(_invitation))
		{
			src_clone.setInvitation((NInvitation)this._invitation.clone());
		}
		return src_clone;
	} // end clone() 
        
} // end class InvitePlayerRequest
