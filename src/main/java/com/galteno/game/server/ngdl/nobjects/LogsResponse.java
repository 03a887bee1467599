/*
 * Carries an ExecutionStatus and a list of LogNotification entries, each tracked by a set flag
 * like the other messages here. The list starts as an empty ArrayList, and reading it through
 * getLogNotifications raises its flag, so entries added to the returned list show up in toString
 * and clone. clone copies the status by reference but rebuilds the list, cloning each entry and
 * keeping null entries at their positions.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;

public class LogsResponse extends com.galteno.ngdl.nobjects.Message
{
    public static final int domainID = 103;
    public static final short serializerID = 3012;
    
    


    //Fields
    protected ExecutionStatus _ExecutionStatus;
    protected boolean _ExecutionStatusSet = false;
    
    /**
     * Non-null from construction, so the getter can hand out a list to fill in place; only
     * setLogNotifications(null) makes it null.
     */
    protected java.util.List<LogNotification> _logNotifications = new java.util.ArrayList<LogNotification>();
    protected boolean _logNotificationsSet = false;
    

    public ExecutionStatus getExecutionStatus()
    {
        return _ExecutionStatus;
    }

    public void setExecutionStatus(ExecutionStatus value)
    {
        this._ExecutionStatus = value;
        this._ExecutionStatusSet = true;
    }

    public boolean isExecutionStatusSet()
    {
        return _ExecutionStatusSet;
    }
	
	/**
     * Unset ExecutionStatus field.
     */
    public void unSetExecutionStatus()
    {
        this._ExecutionStatusSet = false;
    }
    
    public java.util.List<LogNotification> getLogNotifications()
    {
        // The flag is raised on every read, since the caller receives the live list and may add to
        // it; a read that adds nothing still marks the field as set, so toString then prints
        // "_logNotifications=[]| ".
        this._logNotificationsSet = true;
        return _logNotifications;
    }

    public void setLogNotifications(java.util.List<LogNotification> value)
    {
        // Keeps the caller's list object itself, so later changes made through that reference are
        // seen by this message.
        this._logNotifications = value;
        this._logNotificationsSet = true;
    }

    public boolean islogNotificationsSet()
    {
        return _logNotificationsSet;
    }
	
	/**
     * Unset logNotifications field.
     */
    public void unSetlogNotifications()
    {
        // Lowers only the flag; the list and its entries stay, and the next getLogNotifications
        // call raises the flag again.
        this._logNotificationsSet = false;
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
        retour+="[LogsResponse --> ";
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
			if(this._ExecutionStatusSet == true && com.galteno.mimics.utils.Utils.isNull(this._ExecutionStatus) == false)
			{
				retour+="_ExecutionStatus="+this._ExecutionStatus+"| ";
			}
			if(this._logNotificationsSet == true && com.galteno.mimics.utils.Utils.isNull(this._logNotifications) == false)
			{
				retour+="_logNotifications="+this._logNotifications+"| ";
			}
			
        retour+="]";
        return retour;
    }

    public Object clone()
    {
        LogsResponse copie = new LogsResponse();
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
			if(this._ExecutionStatusSet == true && com.galteno.mimics.utils.Utils.isNull(this._ExecutionStatus) == false)
			{
				// The status object is shared with the copy, not cloned.
				copie.setExecutionStatus(this._ExecutionStatus);
			}
			if(this._logNotificationsSet == true && com.galteno.mimics.utils.Utils.isNull(this._logNotifications) == false)
			{
				
		        // Builds a new list of the same length in which each non-null entry is replaced by
		        // its own clone and each null stays null; for example [a, null, b] becomes [clone
		        // of a, null, clone of b], so indices line up with the original.
		        int taille = this._logNotifications.size();
		        java.util.List<LogNotification> arr = new java.util.ArrayList<LogNotification>();
		        for(int i=0;i<taille ;i++)
		        {
		            LogNotification arritem = this._logNotifications.get(i);
		            if(arritem != null )
		            {
		                arr.add((LogNotification) arritem.clone());
		            }
		            else
		            {
		                arr.add(null);
		            }
		        }
		        copie.setLogNotifications(arr);
		    
			}
			
		return copie;
    }
}
