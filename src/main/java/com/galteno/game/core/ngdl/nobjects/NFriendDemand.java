/*
 * Holds a friend request: the emitting player as a full NPlayer object, the receiver only as an
 * id, an optional message, a status and its own id, plus the store id inherited from Storable.
 * Each field pairs a value with a set flag. Setters raise the flag, unSet lowers it without
 * clearing the value, and getters ignore it. toString and clone include a field only when its flag
 * is raised and the Utils null check passes.
 */
package com.galteno.game.core.ngdl.nobjects;

public class NFriendDemand extends com.galteno.ngdl.nobjects.Storable
{
    /**
	 * Instance attributes
	 */
	protected NPlayer _Emitter;
	/**
	 * Unlike the other fields, the emitter is an object with its own clone method, which clone
	 * calls rather than passing the reference on.
	 */
	protected boolean _EmitterSet =  false;
	protected String _ReceiverId;
	protected boolean _ReceiverIdSet =  false;
	protected String _CustomMessage;
	protected boolean _CustomMessageSet =  false;
	protected NFriendDemandStatus _FriendDemandStatus;
	protected boolean _FriendDemandStatusSet =  false;
	protected String _Id;
	protected boolean _IdSet =  false;

	/**
	 * Getter & setter property methods
	 */
	public NPlayer getEmitter() 
	{
		return _Emitter;
	}
	public void setEmitter(NPlayer value)
	{
		_Emitter = value;
		_EmitterSet =  true;
	}
	public boolean isEmitterSet() 
	{
		return _EmitterSet;
	}
	/**
	 * Lowering the flag leaves _Emitter in place: getEmitter still returns it, but toString and
	 * clone skip it.
	 */
	public void unSetEmitter() 
	{
		_EmitterSet =  false;
	}
	public String getReceiverId() 
	{
		return _ReceiverId;
	}
	public void setReceiverId(String value)
	{
		_ReceiverId = value;
		_ReceiverIdSet =  true;
	}
	public boolean isReceiverIdSet() 
	{
		return _ReceiverIdSet;
	}
	public void unSetReceiverId() 
	{
		_ReceiverIdSet =  false;
	}
	public String getCustomMessage() 
	{
		return _CustomMessage;
	}
	public void setCustomMessage(String value)
	{
		_CustomMessage = value;
		_CustomMessageSet =  true;
	}
	public boolean isCustomMessageSet() 
	{
		return _CustomMessageSet;
	}
	public void unSetCustomMessage() 
	{
		_CustomMessageSet =  false;
	}
	public NFriendDemandStatus getFriendDemandStatus() 
	{
		return _FriendDemandStatus;
	}
	public void setFriendDemandStatus(NFriendDemandStatus value)
	{
		_FriendDemandStatus = value;
		_FriendDemandStatusSet =  true;
	}
	public boolean isFriendDemandStatusSet() 
	{
		return _FriendDemandStatusSet;
	}
	public void unSetFriendDemandStatus() 
	{
		_FriendDemandStatusSet =  false;
	}
	public String getId() 
	{
		return _Id;
	}
	public void setId(String value)
	{
		_Id = value;
		_IdSet =  true;
	}
	public boolean isIdSet() 
	{
		return _IdSet;
	}
	public void unSetId() 
	{
		_IdSet =  false;
	}

	/**
	 * Serialization constants and methods
	 */
	public static final int domainID = 100;
	public static final short serializerID = 3006;
	public int getDomainID() 
	{
		return domainID;
	}
	public short getSerializerID() 
	{
		return serializerID;
	}
	
	/**
	 * Return a textual representation of this instance 
	 */
	public String toString()
	{
		String result;
		result = new String();
		result = result + "[NFriendDemand --> ";
		// Fields are printed in declaration order after the inherited store id, and the emitter
		// appears through NPlayer's own toString.
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
			result = result + "_StoreId" + "=" + _StoreId + "| ";
		if (_EmitterSet && !com.galteno.mimics.utils.Utils.isNull(_Emitter))
			result = result + "_Emitter" + "=" + _Emitter + "| ";
		if (_ReceiverIdSet && !com.galteno.mimics.utils.Utils.isNull(_ReceiverId))
			result = result + "_ReceiverId" + "=" + _ReceiverId + "| ";
		if (_CustomMessageSet && !com.galteno.mimics.utils.Utils.isNull(_CustomMessage))
			result = result + "_CustomMessage" + "=" + _CustomMessage + "| ";
		if (_FriendDemandStatusSet && !com.galteno.mimics.utils.Utils.isNull(_FriendDemandStatus))
			result = result + "_FriendDemandStatus" + "=" + _FriendDemandStatus + "| ";
		if (_IdSet && !com.galteno.mimics.utils.Utils.isNull(_Id))
			result = result + "_Id" + "=" + _Id + "| ";
		result = result + "]";
		return result;
	}

	/**
	 * Implement clone
	 */
	public Object clone() 
	{
		NFriendDemand result;
		// Uses the setters, so the copy's flags are raised only for fields that were set and
		// passed the null check.
		result = new NFriendDemand();
		if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId))
		{
			result.setStoreId( _StoreId );
		}
		if (_EmitterSet && !com.galteno.mimics.utils.Utils.isNull(_Emitter))
		{
			// Calls NPlayer's clone and casts the result back, instead of handing the same
			// reference to the copy as the other fields do.
			result.setEmitter( (NPlayer)_Emitter.clone() );
		}
		if (_ReceiverIdSet && !com.galteno.mimics.utils.Utils.isNull(_ReceiverId))
		{
			result.setReceiverId( _ReceiverId );
		}
		if (_CustomMessageSet && !com.galteno.mimics.utils.Utils.isNull(_CustomMessage))
		{
			result.setCustomMessage( _CustomMessage );
		}
		if (_FriendDemandStatusSet && !com.galteno.mimics.utils.Utils.isNull(_FriendDemandStatus))
		{
			// The status constant itself is passed over, matching NFriendDemandStatus.clone, which
			// returns the same instance.
			result.setFriendDemandStatus( _FriendDemandStatus );
		}
		if (_IdSet && !com.galteno.mimics.utils.Utils.isNull(_Id))
		{
			result.setId( _Id );
		}
		return result;
	}
}
