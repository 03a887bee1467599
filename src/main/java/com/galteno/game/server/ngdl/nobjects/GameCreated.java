/*
 * Defines message 3007 of domain 103, which reports a game id alongside the ids inherited from
 * Message. The game id obeys the set-flag rule: setGameId raises _gameIdSet, unSetgameId lowers it
 * without clearing the id, and toString and clone include the id only while the flag is up and
 * Utils.isNull does not report it as null.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class GameCreated extends Message
{
     //Domain ID
    public static final int domainID = 103;
    //Serializer ID
    public static final short serializerID = 3007;
    
    //Properties
    protected String _gameId; 
    /**
     * Set by setGameId even for a null id; besides the null check, it is the only thing toString
     * and clone consult.
     */
    protected boolean _gameIdSet = false;  

    
    //Getter and Setter of properties
    public String getGameId()
    {
        return _gameId;
    }  

    public void setGameId(String gameId)
    {  
        this._gameId = gameId;       
        this._gameIdSet = true;
    }  

    /**
     * The accessor names keep the field's lower-case g, unlike getGameId and setGameId.
     */
    public boolean isgameIdSet()
    {  
        return _gameIdSet;     
    } 

    /**
     * After this call getGameId still returns the old id, but toString and clone ignore it.
     */
    public void unSetgameId()
    {  
        this._gameIdSet = false;     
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

    
    //toString: returns String representation of the GameCreated
    @Override
    public String toString()  
    {  
        String buffer = new String(); 
         
        
        buffer += "[GameCreated --> ";
        
        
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

        // For example, with only gameId set to g1, the result is [GameCreated --> _gameId=g1| ].
        if(_gameIdSet == true && !Utils.isNull(_gameId))
        {
            buffer += "_gameId=" + _gameId + "| ";
        }  
                
        
        buffer += "]";
        return buffer;
    }  

    
    @Override
    public Object clone()
    {
        //clone: returns a copy of the GameCreated
        
        GameCreated _obj = new GameCreated();
        
        
        
        

        // Copies go through setters, so the copy's flags are raised only for values that were
        // actually copied.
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

        if(_gameIdSet == true && !Utils.isNull(_gameId))
        {
            _obj.setGameId(_gameId);  
        }  

                
        
        // A copy of a message whose id was unset has getGameId null and isgameIdSet false.
        return _obj;  

               
    }  
}
