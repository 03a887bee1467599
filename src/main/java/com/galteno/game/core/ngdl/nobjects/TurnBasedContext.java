/*
 * Carries the player whose turn it is as an optional field of a message, alongside the id fields
 * inherited from Message. Each optional field pairs a value with a Set flag, and the setter raises
 * that flag. toString and clone include a field only when its flag is set and Utils.isNull does
 * not flag the value.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class TurnBasedContext extends Message
{
    protected NPlayer _CurrentPlayer; 
    /**
     * Stays false until setCurrentPlayer runs, so a fresh context reports no current player.
     */
    protected boolean _CurrentPlayerSet = false;

    public NPlayer getCurrentPlayer() {
        return _CurrentPlayer;
    }

    public void setCurrentPlayer(NPlayer value) {
        _CurrentPlayer = value;
        _CurrentPlayerSet = true;
    }

    public boolean isCurrentPlayerSet() {
        return _CurrentPlayerSet;
    }

    /**
     * Lowers only the flag; _CurrentPlayer keeps its reference, so getCurrentPlayer still returns
     * it while toString and clone skip it.
     */
    public void unSetCurrentPlayer() {
        _CurrentPlayerSet = false;
    }

    
    public TurnBasedContext(){
        super();
    }


    public static final int domainID=100;
    public static final short serializerID=3040;

    public int getDomainID(){ return domainID; }
    public short getSerializerID(){ return serializerID; }

    public String toString() {
        String res = new String();
 
 
        res += "[TurnBasedContext --> ";
        if(_StoreIdSet && !Utils.isNull(_StoreId))
        { res += "_StoreId=" + _StoreId + "| "; }
        if(_SenderIdSet && !Utils.isNull(_SenderId))
        { res += "_SenderId=" + _SenderId + "| "; }
        if(_MessageIdSet && !Utils.isNull(_MessageId))
        { res += "_MessageId=" + _MessageId + "| "; }
        if(_RequestIdSet && !Utils.isNull(_RequestId))
        { res += "_RequestId=" + _RequestId + "| "; }
        if(_CurrentPlayerSet && !Utils.isNull(_CurrentPlayer))
        { res += "_CurrentPlayer=" + _CurrentPlayer + "| "; }
        res += "]";
        return res;
    }
    
    public Object clone() 
    {
        TurnBasedContext obj = new TurnBasedContext();
        if(_StoreIdSet && !Utils.isNull(_StoreId))
        { obj.setStoreId(_StoreId); }
        if(_SenderIdSet && !Utils.isNull(_SenderId))
        { obj.setSenderId(_SenderId); }
        if(_MessageIdSet && !Utils.isNull(_MessageId))
        { obj.setMessageId(_MessageId); }
        if(_RequestIdSet && !Utils.isNull(_RequestId))
        { obj.setRequestId(_RequestId); }
        if(_CurrentPlayerSet && !Utils.isNull(_CurrentPlayer))
        { obj.setCurrentPlayer((NPlayer)_CurrentPlayer.clone()); }
         
        return obj;
    }

}
