/*
 * Replies to a request to leave a game, carrying an UnjoinGameStatus outcome and the game id
 * alongside the id fields inherited from Message. Both fields use a value plus a Set flag. Setters
 * raise the flag, and unSet methods lower it without clearing the value. toString and clone read
 * the flag before touching the value. toString prints the status after the inherited ids and
 * before the game id, in the order of the checks.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class UnjoinGameResponse extends Message
{
    /**
     * Holds one of the shared UnjoinGameStatus constants, which clone to themselves.
     */
    protected UnjoinGameStatus _UnjoinGameStatus; 
    protected boolean _UnjoinGameStatusSet = false;

    public UnjoinGameStatus getUnjoinGameStatus() {
        return _UnjoinGameStatus;
    }

    public void setUnjoinGameStatus(UnjoinGameStatus value) {
        _UnjoinGameStatus = value;
        _UnjoinGameStatusSet = true;
    }

    public boolean isUnjoinGameStatusSet() {
        return _UnjoinGameStatusSet;
    }

    /**
     * After this, getUnjoinGameStatus still returns the old status, so callers that need to know
     * whether a status is present should check isUnjoinGameStatusSet.
     */
    public void unSetUnjoinGameStatus() {
        _UnjoinGameStatusSet = false;
    }

    

    protected String _gameId; 
    protected boolean _gameIdSet = false;

    public String getGameId() {
        return _gameId;
    }

    public void setGameId(String value) {
        _gameId = value;
        _gameIdSet = true;
    }

    public boolean isgameIdSet() {
        return _gameIdSet;
    }

    public void unSetgameId() {
        _gameIdSet = false;
    }

    
    public UnjoinGameResponse(){
        super();
    }


    public static final int domainID=100;
    public static final short serializerID=10076;

    public int getDomainID(){ return domainID; }
    public short getSerializerID(){ return serializerID; }

    public String toString() {
        String res = new String();
 
 
        res += "[UnjoinGameResponse --> ";
        if(_StoreIdSet && !Utils.isNull(_StoreId))
        { res += "_StoreId=" + _StoreId + "| "; }
        if(_SenderIdSet && !Utils.isNull(_SenderId))
        { res += "_SenderId=" + _SenderId + "| "; }
        if(_MessageIdSet && !Utils.isNull(_MessageId))
        { res += "_MessageId=" + _MessageId + "| "; }
        if(_RequestIdSet && !Utils.isNull(_RequestId))
        { res += "_RequestId=" + _RequestId + "| "; }
        // The status appears through UnjoinGameStatus.toString, e.g.
        // _UnjoinGameStatus=UnjoinGameStatus.SUCCESS| .
        if(_UnjoinGameStatusSet && !Utils.isNull(_UnjoinGameStatus))
        { res += "_UnjoinGameStatus=" + _UnjoinGameStatus + "| "; }
        if(_gameIdSet && !Utils.isNull(_gameId))
        { res += "_gameId=" + _gameId + "| "; }
        res += "]";
        return res;
    }
    
    public Object clone() 
    {
        UnjoinGameResponse obj = new UnjoinGameResponse();
        if(_StoreIdSet && !Utils.isNull(_StoreId))
        { obj.setStoreId(_StoreId); }
        if(_SenderIdSet && !Utils.isNull(_SenderId))
        { obj.setSenderId(_SenderId); }
        if(_MessageIdSet && !Utils.isNull(_MessageId))
        { obj.setMessageId(_MessageId); }
        if(_RequestIdSet && !Utils.isNull(_RequestId))
        { obj.setRequestId(_RequestId); }
        // The status is passed by reference; status objects are fixed constants, so the copy and
        // this response share one.
        if(_UnjoinGameStatusSet && !Utils.isNull(_UnjoinGameStatus))
        { obj.setUnjoinGameStatus(_UnjoinGameStatus); }
        if(_gameIdSet && !Utils.isNull(_gameId))
        { obj.setGameId(_gameId); }
         
        return obj;
    }

}
