/*
 * Message class carrying a single SessionId string, paired with a flag that setSessionId raises
 * and unSetSessionId lowers. toString and clone follow the same pattern as the other message
 * classes here. They take the inherited Message identifiers first and then SessionId, each only
 * when its flag is raised and its value passes the Utils null check.
 */
package com.galteno.game.server.ngdl.nobjects;

public class NebulaSessionDestroyedNotification extends com.galteno.ngdl.nobjects.Message
{
    public static final int domainID = 103;
    public static final short serializerID = 3037;
    
    


    //Fields
    protected String _SessionId;
    protected boolean _SessionIdSet = false;
    

    public String getSessionId()
    {
        return _SessionId;
    }

    public void setSessionId(String value)
    {
        // A null argument still raises the flag, so isSessionIdSet returns true while toString and
        // clone leave the field out.
        this._SessionId = value;
        this._SessionIdSet = true;
    }

    public boolean isSessionIdSet()
    {
        return _SessionIdSet;
    }
	
	/**
     * Unset SessionId field.
     */
    public void unSetSessionId()
    {
        // The stored string stays, so getSessionId keeps returning it after this call.
        this._SessionIdSet = false;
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
        // With only SessionId "s1" set the result is "[NebulaSessionDestroyedNotification -->
        // _SessionId=s1| ]", and with nothing set it is "[NebulaSessionDestroyedNotification -->
        // ]".
        String retour = new String();
        retour+="[NebulaSessionDestroyedNotification --> ";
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
			if(this._SessionIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._SessionId) == false)
			{
				retour+="_SessionId="+this._SessionId+"| ";
			}
			
        retour+="]";
        return retour;
    }

    public Object clone()
    {
        // The copy gets only the fields that are both flagged and non-null here, each set through
        // its setter so that its flag is raised; the strings are shared by reference.
        NebulaSessionDestroyedNotification copie = new NebulaSessionDestroyedNotification();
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
			if(this._SessionIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._SessionId) == false)
			{
				copie.setSessionId(this._SessionId);
			}
			
		return copie;
    }
}
