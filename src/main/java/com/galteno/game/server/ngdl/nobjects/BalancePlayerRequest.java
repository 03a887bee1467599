/*
 * Defines message 3008 of domain 103, which carries a session id, a player id, a stored player ids
 * string and a session player id as plain strings, plus the ids inherited from Message. It follows
 * the same set-flag rule as the other messages: a setter stores the value and raises its flag,
 * unSet lowers the flag but keeps the value, and toString and clone skip any property whose flag
 * is down or whose value Utils.isNull reports as null.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class BalancePlayerRequest extends Message
{
     //Domain ID
    public static final int domainID = 103;
    //Serializer ID
    public static final short serializerID = 3008;
    
    //Properties
    protected String _SessionId; 
    /**
     * Tracks whether setSessionId was called since the last unSetSessionId; it is not derived from
     * the value being non-null.
     */
    protected boolean _SessionIdSet = false;  

    protected String _PlayerId; 
    protected boolean _PlayerIdSet = false;  

    /**
     * Kept as a single String; nothing in this class parses or checks its contents.
     */
    protected String _playerIdsStored; 
    protected boolean _playerIdsStoredSet = false;  

    protected String _sessionPlayerId; 
    protected boolean _sessionPlayerIdSet = false;  

    
    //Getter and Setter of properties
    public String getSessionId()
    {
        return _SessionId;
    }  

    public void setSessionId(String value)
    {  
        this._SessionId = value;       
        this._SessionIdSet = true;
    }  

    public boolean isSessionIdSet()
    {  
        return _SessionIdSet;     
    } 

    public void unSetSessionId()
    {  
        this._SessionIdSet = false;     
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

    public void unSetPlayerId()
    {  
        this._PlayerIdSet = false;     
    } 

    public String getPlayerIdsStored()
    {
        return _playerIdsStored;
    }  

    public void setPlayerIdsStored(String playerIdsStored)
    {  
        this._playerIdsStored = playerIdsStored;       
        this._playerIdsStoredSet = true;
    }  

    /**
     * Flag accessors for the two lower-case properties keep that case in their names, so callers
     * must use isplayerIdsStoredSet and unSetplayerIdsStored exactly as written.
     */
    public boolean isplayerIdsStoredSet()
    {  
        return _playerIdsStoredSet;     
    } 

    /**
     * Lowers only the flag; the string is kept, so a later call to getPlayerIdsStored still
     * returns it.
     */
    public void unSetplayerIdsStored()
    {  
        this._playerIdsStoredSet = false;     
    } 

    public String getSessionPlayerId()
    {
        return _sessionPlayerId;
    }  

    public void setSessionPlayerId(String sessionPlayerId)
    {  
        this._sessionPlayerId = sessionPlayerId;       
        this._sessionPlayerIdSet = true;
    }  

    public boolean issessionPlayerIdSet()
    {  
        return _sessionPlayerIdSet;     
    } 

    public void unSetsessionPlayerId()
    {  
        this._sessionPlayerIdSet = false;     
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

    
    //toString: returns String representation of the BalancePlayerRequest
    @Override
    public String toString()  
    {  
        String buffer = new String(); 
         
        
        buffer += "[BalancePlayerRequest --> ";
        
        
        // Inherited ids print first, then the four own properties in declaration order, each as
        // name=value followed by a bar and a space.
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

        if(_SessionIdSet == true && !Utils.isNull(_SessionId))
        {
            buffer += "_SessionId=" + _SessionId + "| ";
        }  

        if(_PlayerIdSet == true && !Utils.isNull(_PlayerId))
        {
            buffer += "_PlayerId=" + _PlayerId + "| ";
        }  

        // For example, calling only setPlayerIdsStored("x") yields [BalancePlayerRequest -->
        // _playerIdsStored=x| ].
        if(_playerIdsStoredSet == true && !Utils.isNull(_playerIdsStored))
        {
            buffer += "_playerIdsStored=" + _playerIdsStored + "| ";
        }  

        if(_sessionPlayerIdSet == true && !Utils.isNull(_sessionPlayerId))
        {
            buffer += "_sessionPlayerId=" + _sessionPlayerId + "| ";
        }  

                
        
        buffer += "]";
        return buffer;
    }  

    
    @Override
    public Object clone()
    {
        //clone: returns a copy of the BalancePlayerRequest
        
        BalancePlayerRequest _obj = new BalancePlayerRequest();
        
        
        
        

        // Only set, non-null properties are copied, and through their setters, so the copy's flags
        // mirror which properties were copied rather than the original flags.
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

        if(_SessionIdSet == true && !Utils.isNull(_SessionId))
        {
            _obj.setSessionId(_SessionId);  
        }  

        if(_PlayerIdSet == true && !Utils.isNull(_PlayerId))
        {
            _obj.setPlayerId(_PlayerId);  
        }  

        // Strings are immutable, so sharing the same references between the original and the copy
        // is enough.
        if(_playerIdsStoredSet == true && !Utils.isNull(_playerIdsStored))
        {
            _obj.setPlayerIdsStored(_playerIdsStored);  
        }  

        if(_sessionPlayerIdSet == true && !Utils.isNull(_sessionPlayerId))
        {
            _obj.setSessionPlayerId(_sessionPlayerId);  
        }  

                
        
        // Declared as Object by the override, so a caller needs a cast to BalancePlayerRequest to
        // use the setters.
        return _obj;  

               
    }  
}
