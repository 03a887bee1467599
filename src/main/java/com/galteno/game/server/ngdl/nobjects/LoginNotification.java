/*
 * Holds a message with three optional fields: two Boolean fields and a String PlayerId. Each field
 * sits next to a boolean flag that its setter raises and its unset method lowers, while the getter
 * returns the stored value whatever the flag says. toString and clone first walk the four
 * identifiers inherited from Message and then the own fields in declaration order. They act only
 * on a field whose flag is raised and whose value passes the Utils null check, so an unset field
 * is left out of both the text and the copy.
 */
package com.galteno.game.server.ngdl.nobjects;

public class LoginNotification extends com.galteno.ngdl.nobjects.Message
{
    public static final int domainID = 103;
    public static final short serializerID = 3044;
    
    


    //Fields
    protected Boolean _ActionCancelled;
    /**
     * Starts false, so a fresh instance counts ActionCancelled as absent until setActionCancelled
     * is called, even if that call passes null.
     */
    protected boolean _ActionCancelledSet = false;
    
    protected String _PlayerId;
    protected boolean _PlayerIdSet = false;
    
    protected Boolean _NewOne;
    protected boolean _NewOneSet = false;
    

    public Boolean isActionCancelled()
    {
        // Returns null when nothing was stored, because the wrapper type has no default value;
        // unboxing that result straight into a boolean would throw NullPointerException.
        return _ActionCancelled;
    }

    public void setActionCancelled(Boolean value)
    {
        this._ActionCancelled = value;
        this._ActionCancelledSet = true;
    }

    public boolean isActionCancelledSet()
    {
        return _ActionCancelledSet;
    }
	
	/**
     * Unset ActionCancelled field.
     */
    public void unSetActionCancelled()
    {
        // Only the flag is lowered; the old value stays in the field and isActionCancelled still
        // returns it, but toString and clone will skip it.
        this._ActionCancelledSet = false;
    }
    
    public String getPlayerId()
    {
        return _PlayerId;
    }

    public void setPlayerId(String value)
    {
        this._PlayerId = value;
        this._PlayerIdSet = true;
    }

    public boolean isPlayerIdSet()
    {
        return _PlayerIdSet;
    }
	
	/**
     * Unset PlayerId field.
     */
    public void unSetPlayerId()
    {
        this._PlayerIdSet = false;
    }
    
    public Boolean isNewOne()
    {
        return _NewOne;
    }

    public void setNewOne(Boolean value)
    {
        this._NewOne = value;
        this._NewOneSet = true;
    }

    public boolean isNewOneSet()
    {
        return _NewOneSet;
    }
	
	/**
     * Unset NewOne field.
     */
    public void unSetNewOne()
    {
        this._NewOneSet = false;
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
        // Builds the text by concatenation, and every entry ends with "| ", the last one included;
        // with only PlayerId "p1" and NewOne true set the result is "[LoginNotification -->
        // _PlayerId=p1| _NewOne=true| ]".
        String retour = new String();
        retour+="[LoginNotification --> ";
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
			if(this._ActionCancelledSet == true && com.galteno.mimics.utils.Utils.isNullBoolean(this._ActionCancelled) == false)
			{
				retour+="_ActionCancelled="+this._ActionCancelled+"| ";
			}
			if(this._PlayerIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._PlayerId) == false)
			{
				retour+="_PlayerId="+this._PlayerId+"| ";
			}
			if(this._NewOneSet == true && com.galteno.mimics.utils.Utils.isNullBoolean(this._NewOne) == false)
			{
				retour+="_NewOne="+this._NewOne+"| ";
			}
			
        retour+="]";
        return retour;
    }

    public Object clone()
    {
        // The new instance starts with every flag false and gains a flag only through the setter
        // called for each copied field, so a field that is unset or null here stays unset in the
        // copy; String and Boolean values are handed over by reference and are immutable.
        LoginNotification copie = new LoginNotification();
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
			if(this._ActionCancelledSet == true && com.galteno.mimics.utils.Utils.isNullBoolean(this._ActionCancelled) == false)
			{
				copie.setActionCancelled(this._ActionCancelled);
			}
			if(this._PlayerIdSet == true && com.galteno.mimics.utils.Utils.isNull(this._PlayerId) == false)
			{
				copie.setPlayerId(this._PlayerId);
			}
			if(this._NewOneSet == true && com.galteno.mimics.utils.Utils.isNullBoolean(this._NewOne) == false)
			{
				copie.setNewOne(this._NewOne);
			}
			
		return copie;
    }
}
