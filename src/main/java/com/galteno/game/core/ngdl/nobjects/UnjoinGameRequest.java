/*
 * Asks to leave a game, naming it by a string game id next to the id fields inherited from
 * Message. The game id follows the same set-flag pattern as the inherited fields. setGameId marks
 * it present, and unSetgameId hides it from toString and clone without clearing it. clone copies
 * each present field into a fresh request.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class UnjoinGameRequest extends Message
{
    protected String _gameId; 
    protected boolean _gameIdSet = false;

    public String getGameId() {
        return _gameId;
    }

    public void setGameId(String value) {
        _gameId = value;
        _gameIdSet = true;
    }

    /**
     * Reports only the flag; a value that was set and later unset still sits in _gameId.
     */
    public boolean isgameIdSet() {
        return _gameIdSet;
    }

    public void unSetgameId() {
        _gameIdSet = false;
    }

    
    public UnjoinGameRequest(){
        super();
    }


    public static final int domainID=100;
    public static final short serializerID=10075;

    public int getDomainID(){ return domainID; }
    public short getSerializerID(){ return serializerID; }

    /**
     * Builds a bracketed list of present fields, e.g. with only a game id of g1 set the result is
     * [UnjoinGameRequest --> _gameId=g1| ].
     */
    public String toString() {
        String res = new String();
 
 
        res += "[UnjoinGameRequest --> ";
        if(_StoreIdSet && !Utils.isNull(_StoreId))
        { res += "_StoreId=" + _StoreId + "| "; }
        if(_SenderIdSet && !Utils.isNull(_SenderId))
        { res += "_SenderId=" + _SenderId + "| "; }
        if(_MessageIdSet && !Utils.isNull(_MessageId))
        { res += "_MessageId=" + _MessageId + "| "; }
        if(_RequestIdSet && !Utils.isNull(_RequestId))
        { res += "_RequestId=" + _RequestId + "| "; }
        if(_gameIdSet && !Utils.isNull(_gameId))
        { res += "_gameId=" + _gameId + "| "; }
        res += "]";
        return res;
    }
    
    public Object clone() 
    {
        UnjoinGameRequest obj = new UnjoinGameRequest();
        if(_StoreIdSet && !Utils.isNull(_StoreId))
        { obj.setStoreId(_StoreId); }
        if(_SenderIdSet && !Utils.isNull(_SenderId))
        { obj.setSenderId(_SenderId); }
        if(_MessageIdSet && !Utils.isNull(_MessageId))
        { obj.setMessageId(_MessageId); }
        if(_RequestIdSet && !Utils.isNull(_RequestId))
        { obj.setRequestId(_RequestId); }
        // Strings are immutable, so passing the same reference is enough for the copy.
        if(_gameIdSet && !Utils.isNull(_gameId))
        { obj.setGameId(_gameId); }
         
        return obj;
    }

}
