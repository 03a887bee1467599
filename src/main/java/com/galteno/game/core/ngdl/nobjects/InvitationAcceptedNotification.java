/*
 * Notification message carrying one optional NInvitation with a Set flag, on top of the inherited
 * id fields. setInvitation raises the flag, and unSetInvitation lowers it while keeping the
 * reference. toString lists the flagged, non-null fields in a fixed order, ids first. clone builds
 * a new notification, passes the ids across by reference and gives it the invitation through the
 * invitation's own clone. Its serializerID 3050 sits next to 3051 and 3052, used by the refused
 * and expired notifications.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class InvitationAcceptedNotification extends Message
{
	// ========================================
	// ATTRIBUTES
	// ========================================
	public static final int domainID = 100;
	public static final short serializerID = 3050;
	protected NInvitation _Invitation;
	protected boolean _InvitationSet = false;

	// ========================================
	// ACCESSORS
	// ========================================	
	public NInvitation getInvitation() { return _Invitation; }
	public void setInvitation(NInvitation value) { _Invitation = value; _InvitationSet = true; }
	public boolean isInvitationSet() { return _InvitationSet; }
	/**
	 * Clears only the flag, so getInvitation still returns the old invitation while toString and
	 * clone ignore it.
	 */
	public void unSetInvitation() { _InvitationSet = false; }


	// ========================================
	// OVERRIDE
	// ========================================
	public int getDomainID() { return domainID; }
	public short getSerializerID() { return serializerID; }
	
	public String toString()
	{
		String result = new String();

		result += "[InvitationAcceptedNotification --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) result += "_StoreId=" + _StoreId + "| ";
		if (_SenderIdSet && !Utils.isNull(_SenderId)) result += "_SenderId=" + _SenderId + "| ";
		if (_MessageIdSet && !Utils.isNull(_MessageId)) result += "_MessageId=" + _MessageId + "| ";
		if (_RequestIdSet && !Utils.isNull(_RequestId)) result += "_RequestId=" + _RequestId + "| ";
		// The invitation prints through its own toString, and it is left out whenever the flag is
		// false or Utils.isNull reports it.
		if (_InvitationSet && !Utils.isNull(_Invitation)) result += "_Invitation=" + _Invitation + "| ";
		result += "]";
		return result;
	}

	public Object clone()
	{
		InvitationAcceptedNotification copy = new InvitationAcceptedNotification();
		if (_StoreIdSet && !Utils.isNull(_StoreId)) copy.setStoreId(_StoreId);
		if (_SenderIdSet && !Utils.isNull(_SenderId)) copy.setSenderId(_SenderId);
		if (_MessageIdSet && !Utils.isNull(_MessageId)) copy.setMessageId(_MessageId);
		if (_RequestIdSet && !Utils.isNull(_RequestId)) copy.setRequestId(_RequestId);
		// The invitation is cloned rather than shared, and the cast requires NInvitation.clone to
		// return an NInvitation.
		if (_InvitationSet && !Utils.isNull(_Invitation)) copy.setInvitation((NInvitation)_Invitation.clone());
		return copy;
	}

}
