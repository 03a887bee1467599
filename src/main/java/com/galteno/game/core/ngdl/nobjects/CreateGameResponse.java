/*
 * Carries the reply to a game creation request: a CreateGameStatus outcome and a game id, on top
 * of the store, sender, message and request ids inherited from Message. Each field is paired with
 * a flag that its setter raises and its unSet method lowers. toString and clone include a field
 * only when that flag is raised and Utils.isNull reports a value. The domain and serializer ids
 * are fixed per class and returned through the instance getters.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class CreateGameResponse
    extends Message
{
    public static final int domainID = 100;
    
    public static final short serializerID = 10097;
    
    /**
     * Holds one of the CreateGameStatus constants; clone passes this same reference to the copy,
     * and CreateGameStatus.clone returns the instance itself.
     */
    protected CreateGameStatus _CreateGameStatus;
    
    protected boolean _CreateGameStatusSet = false;
    
    protected String _gameId;
    
    protected boolean _gameIdSet = false;
    
    public CreateGameStatus getCreateGameStatus()
    {
        return _CreateGameStatus;
    }
    
    public void setCreateGameStatus(CreateGameStatus value)
    {
        this._CreateGameStatus = value;
        _CreateGameStatusSet = true;
    }
    
    public boolean isCreateGameStatusSet()
    {
        return _CreateGameStatusSet;
    }
    
    /**
     * Lowers the flag without clearing the value, so getCreateGameStatus still returns the old
     * status while toString and clone treat it as absent.
     */
    public void unSetCreateGameStatus()
    {
        this._CreateGameStatusSet = false;
    }
    
    public String getGameId()
    {
        return _gameId;
    }
    
    public void setGameId(String value)
    {
        this._gameId = value;
        _gameIdSet = true;
    }
    
    public boolean isgameIdSet()
    {
        return _gameIdSet;
    }
    
    public void unSetgameId()
    {
        this._gameIdSet = false;
    }
    
    public int getDomainID()
    {
        return domainID;
    }
    
    public short getSerializerID()
    {
        return serializerID;
    }
    
    /**
     * Appends one segment per flagged, non-null field in a fixed order: header ids first, then the
     * status, then the game id. For example, with only the game id set to g1 the result is
     * [CreateGameResponse --> _gameId=g1| ].
     */
    public String toString()
    {
        String res = new String();
        
        res += "[CreateGameResponse --> ";
        if (_StoreIdSet && !Utils.isNull(_StoreId))
        {
            res += "_StoreId=" + _StoreId + "| ";
        }
        if (_SenderIdSet && !Utils.isNull(_SenderId))
        {
            res += "_SenderId=" + _SenderId + "| ";
        }
        if (_MessageIdSet && !Utils.isNull(_MessageId))
        {
            res += "_MessageId=" + _MessageId + "| ";
        }
        if (_RequestIdSet && !Utils.isNull(_RequestId))
        {
            res += "_RequestId=" + _RequestId + "| ";
        }
        if (_CreateGameStatusSet && !Utils.isNull(_CreateGameStatus))
        {
            res += "_CreateGameStatus=" + _CreateGameStatus + "| ";
        }
        if (_gameIdSet && !Utils.isNull(_gameId))
        {
            res += "_gameId=" + _gameId + "| ";
        }
        res += "]";
        return res;
    }
    
    /**
     * Copies through the setters, so each included field has its flag raised again in the copy,
     * and unset or null fields stay unset there. Both fields are passed by reference: the String
     * id and the status instance.
     */
    public Object clone()
    {
        CreateGameResponse res = new CreateGameResponse();
        
        if (_StoreIdSet && !Utils.isNull(_StoreId))
        {
            res.setStoreId(_StoreId);
        }
        if (_SenderIdSet && !Utils.isNull(_SenderId))
        {
            res.setSenderId(_SenderId);
        }
        if (_MessageIdSet && !Utils.isNull(_MessageId))
        {
            res.setMessageId(_MessageId);
        }
        if (_RequestIdSet && !Utils.isNull(_RequestId))
        {
            res.setRequestId(_RequestId);
        }
        if (_CreateGameStatusSet && !Utils.isNull(_CreateGameStatus))
        {
            res.setCreateGameStatus(_CreateGameStatus);
        }
        if (_gameIdSet && !Utils.isNull(_gameId))
        {
            res.setGameId(_gameId);
        }
        return res;
    }
    
}
