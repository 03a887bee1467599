/*
 * Message that carries a list of participant players next to the header ids inherited from
 * Message. The list starts empty and unflagged. Reading it through getParticipants flags it, so
 * callers can fill the returned list in place and have it printed and copied. clone builds a new
 * list of cloned players and keeps null entries as nulls.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

import java.util.ArrayList;
import java.util.List;

public class DisconnectedContext
    extends Message
{
    public static final int domainID = 100;
    
    public static final short serializerID = 3041;
    
    /**
     * Starts as an empty list, so getParticipants does not return null before any setParticipants
     * call.
     */
    protected List<NPlayer> _Participants = new ArrayList<NPlayer>();
    
    protected boolean _ParticipantsSet = false;
    
    /**
     * Raises the flag as a side effect. Because the live list is returned, players added to it
     * directly then appear in toString and clone without a setter call.
     */
    public List<NPlayer> getParticipants()
    {
        _ParticipantsSet = true;
        return _Participants;
    }
    
    public void setParticipants(List<NPlayer> value)
    {
        this._Participants = value;
        _ParticipantsSet = true;
    }
    
    public boolean isParticipantsSet()
    {
        return _ParticipantsSet;
    }
    
    public void unSetParticipants()
    {
        this._ParticipantsSet = false;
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
     * Prints the list through its own toString; for example, an empty list that was only read
     * through the getter shows as _Participants=[]| .
     */
    public String toString()
    {
        String res = new String();
        
        res += "[DisconnectedContext --> ";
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
        if (_ParticipantsSet && !Utils.isNull(_Participants))
        {
            res += "_Participants=" + _Participants + "| ";
        }
        res += "]";
        return res;
    }
    
    public Object clone()
    {
        DisconnectedContext res = new DisconnectedContext();
        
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
        // Builds a fresh list with the same size and order: each non-null player goes through
        // NPlayer.clone and each null entry stays null, so positions match the original.
        if (_ParticipantsSet && !Utils.isNull(_Participants))
        {
            List<NPlayer> l = new ArrayList<NPlayer>();
            for (int i = 0; i < _Participants.size(); i++)
            {
                NPlayer mem;
                if ((mem = _Participants.get(i)) != null)
                {
                    l.add((NPlayer)mem.clone());
                }
                else
                {
                    l.add(null);
                }
            }
            res.setParticipants(l);
        }
        return res;
    }
    
}
