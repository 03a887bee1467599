/*
 * Notification message holding one optional NInvitation, flagged when set, alongside the inherited
 * id fields. Its structure matches the accepted and refused notifications; only the class name in
 * toString and serializerID 3052 differ. toString and clone both skip any field whose flag is
 * false or that Utils.isNull reports. The copy receives the invitation via the invitation's own
 * clone, while the id fields are passed by reference.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class InvitationExpiredNotification extends Message
{
	// ========================================
	// ATTRIBUTES
	// ========================================
	public static final int domainID = 100;
	public static final short serializerID = 3052;
	protected NInvitation _Invitation;
	protected boolean _InvitationSet = false;

	// ========================================
	// ACCESSORS
	// ========================================	
	public NInvitation getInvitation() { return _Invitation; }
	public void setInvitation(NInvitation value) { _Invitation = value; _InvitationSet = true; }
	public boolean isInvitationSet() { return _InvitationSet; }
	/**
	 * Lowers the flag but keeps the stored invitation, which getInvitation still returns.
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

		result += "[InvitationExpiredNotification --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) result += "_StoreId=" + _StoreId + "| ";
		if (_SenderIdSet && !Utils.isNull(_SenderId)) result += "_SenderId=" + _SenderId + "| ";
		if (_MessageIdSet && !Utils.isNull(_MessageId)) result += "_MessageId=" + _MessageId + "| ";
		if (_RequestIdSet && !Utils.isNull(_RequestId)) result += "_RequestId=" + _RequestId + "| ";
		// With only an invitation set, the output is [InvitationExpiredNotification -->
		// _Invitation= followed by the invitation's toString and "| ]".
		if (_InvitationSet && !Utils.isNull(_Invitation)) result += "_Invitation=" + _Invitation + "| ";
		result += "]";
		return result;
	}

	public Object clone()
	{
		InvitationExpiredNotification copy = new InvitationExpiredNotification();
		if (_StoreIdSet && !Utils.isNull(_StoreId)) copy.setStoreId(_StoreId);
		if (_SenderIdSet && !Utils.isNull(_SenderId)) copy.setSenderId(_SenderId);
		if (_MessageIdSet && !Utils.isNull(_MessageId)) copy.setMessageId(_MessageId);
		if (_RequestIdSet && !Utils.isNull(_RequestId)) copy.setRequestId(_RequestId);
		// The copy gets the invitation's clone rather than the same reference; the cast fails if
		// that clone returns another type.
		if (_InvitationSet && !Utils.isNull(_Invitation)) copy.setInvitation((NInvitation)_Invitation.clone());
		return copy;
	}

}
