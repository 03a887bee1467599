/*
 * Wraps another Message together with target, owner and system identifier strings, each tracked by
 * a set flag that its setter raises and its unset method lowers. The wrapped field has the same
 * base type as this class, so it can hold any message, including another NebulaMessage. toString
 * embeds the inner message's own text. clone gives the copy its own inner message through that
 * message's clone method, while the string fields are shared by reference.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.ngdl.nobjects.Message;

public class NebulaMessage extends com.galteno.ngdl.nobjects.Message
{
    public static final int domainID = 103;
    public static final short serializerID = 3021;
    
    


    //Fields
    protected String _TargetId;
    protected boolean _TargetIdSet = false;
    
    protected String _OwnerId;
    protected boolean _OwnerIdSet = false;
    
    /**
     * Its flag _MessageSet is separate from the inherited _MessageIdSet, which belongs to the
     * _MessageId identifier.
     */
    protected Message _Message;
    protected boolean _MessageSet = false;
    
    protected String _SystemId;
    protected boolean _SystemIdSet = false;
    

    public String getTargetId()
    {
        return _TargetId;
    }

    public void setTargetId(String value)
    {
        this._TargetId = value;
        this._TargetIdSet = true;
    }

    public boolean isTargetIdSet()
    {
        return _TargetIdSet;
    }
	
	/**
     * Unset TargetId field.
     */
    public void unSetTargetId()
    {
        this._TargetIdSet = false;
    }
    
    public String getOwnerId()
    {
        return _OwnerId;
    }

    public void setOwnerId(String value)
    {
        this._OwnerId = value;
        this._OwnerIdSet = true;
    }

    public boolean isOwnerIdSet()
    {
        return _OwnerIdSet;
    }
	
	/**
     * Unset OwnerId field.
     */
    public void unSetOwnerId()
    {
        this._OwnerIdSet = false;
    }
    
    public Message getMessage()
    {
        return _Message;
    }

    public void setMessage(Message value)
    {
        // Stores the reference, not a copy, so changes made later to the passed message are
        // visible through getMessage.
        this._Message = value;
        this._MessageSet = true;
    }

    public boolean isMessageSet()
    {
        return _MessageSet;
    }
	
	/**
     * Unset Message field.
     */
    public void unSetMessage()
    {
        // Only the flag drops; getMessage still returns the inner message, but toString and clone
        // no longer include it.
        this._MessageSet = false;
    }
    
    public String getSystemId()
    {
        return _SystemId;
    }

    public void setSystemId(String value)
    {
        this._SystemId = value;
        this._SystemIdSet = true;
    }

    public boolean isSystemIdSet()
    {
        return _SystemIdSet;
    }
	
	/**
     * Unset SystemId field.
     */
    public void unSetSystemId()
    {
        this._SystemIdSet = false;
    }
    
    

    public int getDomainID()
    {
        return domainID;
    }

    public short getSerializerID()
    {
        return serializerID;
    }

    public String toString()
    {
        String retour = new String();
        // Entries appear in check order: the inherited identifiers first, then TargetId, OwnerId,
        // the inner message and SystemId.
        retour+="[NebulaMessage --> ";
			if(this._StoreIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._StoreId) == false)
			{
				retour+="_StoreId="+this._StoreId+"| ";
			}
			if(this._SenderIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._SenderId) == false)
			{
				retour+="_SenderId="+this._SenderId+"| ";
			}
			if(this._MessageIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._MessageId) == false)
			{
				retour+="_MessageId="+this._MessageId+"| ";
			}
			if(this._RequestIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._RequestId) == false)
			{
				retour+="_RequestId="+this._RequestId+"| ";
			}
			if(this._TargetIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._TargetId) == false)
			{
				retour+="_TargetId="+this._TargetId+"| ";
			}
			if(this._OwnerIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._OwnerId) == false)
			{
				retour+="_OwnerId="+this._OwnerId+"| ";
			}
			if(this._MessageSet == true && com.galteno.mimics.utils.Utils.isNull(this._Message) == false)
			{
				// The inner message's toString is inlined, so nesting shows as brackets inside
				// brackets; an inner LoginNotification with only PlayerId "p1" set gives
				// "_Message=[LoginNotification --> _PlayerId=p1| ]| ".
				retour+="_Message="+this._Message+"| ";
			}
			if(this._SystemIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._SystemId) == false)
			{
				retour+="_SystemId="+this._SystemId+"| ";
			}
			
        retour+="]";
        return retour;
    }

    public Object clone()
    {
        NebulaMessage copie = new NebulaMessage();
			if(this._StoreIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._StoreId) == false)
			{
				copie.setStoreId(this._StoreId);
			}
			if(this._SenderIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._SenderId) == false)
			{
				copie.setSenderId(this._SenderId);
			}
			if(this._MessageIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._MessageId) == false)
			{
				copie.setMessageId(this._MessageId);
			}
			if(this._RequestIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._RequestId) == false)
			{
				copie.setRequestId(this._RequestId);
			}
			if(this._TargetIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._TargetId) == false)
			{
				copie.setTargetId(this._TargetId);
			}
			if(this._OwnerIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._OwnerId) == false)
			{
				copie.setOwnerId(this._OwnerId);
			}
			if(this._MessageSet == true && com.galteno.mimics.utils.Utils.isNull(this._Message) == false)
			{
				// clone returns Object, hence the cast back to Message; an inner NebulaMessage
				// clones its own inner message in turn, so the copying recurses down the chain.
				copie.setMessage((Message)this._Message.clone());
			}
			if(this._SystemIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._SystemId) == false)
			{
				copie.setSystemId(this._SystemId);
			}
			
		return copie;
    }
}
