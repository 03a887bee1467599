/*
 * Defines message 3001 of domain 103, which carries a player id and a text message on top of the
 * store, sender, message and request ids inherited from Message. Each property pairs a value with
 * a Set flag: the setter writes both, unSet lowers only the flag, and toString and clone read a
 * property only when its flag is true and Utils.isNull does not report its value as null.
 * getDomainID and getSerializerID return the static constants, so callers can identify the type
 * from an instance.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class AdminPublicMessage extends Message
{
     //Domain ID
    public static final int domainID = 103;
    //Serializer ID
    public static final short serializerID = 3001;
    
    //Properties
    protected String _PlayerId; 
    /**
     * Becomes true on setPlayerId even when the value passed is null, and false again only through
     * unSetPlayerId.
     */
    protected boolean _PlayerIdSet = false;  

    protected String _Message; 
    protected boolean _MessageSet = false;  

    
    //Getter and Setter of properties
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
     * The stored id stays in place, so getPlayerId still returns it after this call.
     */
    public void unSetPlayerId()
    {  
        this._PlayerIdSet = false;     
    } 

    public String getMessage()
    {
        return _Message;
    }  

    public void setMessage(String value)
    {  
        this._Message = value;       
        this._MessageSet = true;
    }  

    public boolean isMessageSet()
    {  
        return _MessageSet;     
    } 

    public void unSetMessage()
    {  
        this._MessageSet = false;     
    } 

    
    //Domain and Serializer IDs getters
    @Override
    public int getDomainID()  
    {  
        return this.domainID;
    }  

    @Override
    public short getSerializerID()  
    {  
        return this.serializerID;
    }  

    
    //toString: returns String representation of the AdminPublicMessage
    @Override
    public String toString()  
    {  
        String buffer = new String(); 
         
        
        buffer += "[AdminPublicMessage --> ";
        
        
        // The four ids tested first are inherited from Message, so they print in the same order
        // before this class's own fields.
        if(_StoreIdSet == true && !Utils.isNull(_StoreId))
        {
            buffer += "_StoreId=" + _StoreId + "| ";
        }  

        if(_SenderIdSet == true && !Utils.isNull(_SenderId))
        {
            buffer += "_SenderId=" + _SenderId + "| ";
        }  

        if(_MessageIdSet == true && !Utils.isNull(_MessageId))
        {
            buffer += "_MessageId=" + _MessageId + "| ";
        }  

        if(_RequestIdSet == true && !Utils.isNull(_RequestId))
        {
            buffer += "_RequestId=" + _RequestId + "| ";
        }  

        // For example, with only PlayerId set to p1, the result is [AdminPublicMessage -->
        // _PlayerId=p1| ].
        if(_PlayerIdSet == true && !Utils.isNull(_PlayerId))
        {
            buffer += "_PlayerId=" + _PlayerId + "| ";
        }  

        if(_MessageSet == true && !Utils.isNull(_Message))
        {
            buffer += "_Message=" + _Message + "| ";
        }  
                
        
        buffer += "]";
        return buffer;
    }  

    
    @Override
    public Object clone()
    {
        //clone: returns a copy of the AdminPublicMessage
        
        AdminPublicMessage _obj = new AdminPublicMessage();
        
        
        
        

        // The copy is rebuilt through setters, so its flags are true only where a value was
        // copied; a property that is null or unset here stays unset in the copy.
        if(_StoreIdSet == true && !Utils.isNull(_StoreId))
        {
            _obj.setStoreId(_StoreId);  
        }  

        if(_SenderIdSet == true && !Utils.isNull(_SenderId))
        {
            _obj.setSenderId(_SenderId);  
        }  

        if(_MessageIdSet == true && !Utils.isNull(_MessageId))
        {
            _obj.setMessageId(_MessageId);  
        }  

        if(_RequestIdSet == true && !Utils.isNull(_RequestId))
        {
            _obj.setRequestId(_RequestId);  
        }  

        if(_PlayerIdSet == true && !Utils.isNull(_PlayerId))
        {
            _obj.setPlayerId(_PlayerId);  
        }  

        if(_MessageSet == true && !Utils.isNull(_Message))
        {
            _obj.setMessage(_Message);  
        }  

                
        
        return _obj;  

               
    }  
}
