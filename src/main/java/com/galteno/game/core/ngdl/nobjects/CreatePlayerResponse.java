/*
 * Carries the reply to a player creation request: a CreatePlayerStatus outcome and the player
 * record, plus the header ids inherited from Message. Setters raise a per-field flag and the unSet
 * methods lower it. toString and clone include a field only when its flag is raised and
 * Utils.isNull reports a value. On copy, the status constant is shared while the player is cloned.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class CreatePlayerResponse
    extends Message
{
    public static final int domainID = 100;
    
    public static final short serializerID = 10001;
    
    protected CreatePlayerStatus _CreatePlayerStatus;
    
    protected boolean _CreatePlayerStatusSet = false;
    
    protected NPlayer _player;
    
    protected boolean _playerSet = false;
    
    public CreatePlayerStatus getCreatePlayerStatus()
    {
        return _CreatePlayerStatus;
    }
    
    public void setCreatePlayerStatus(CreatePlayerStatus value)
    {
        this._CreatePlayerStatus = value;
        _CreatePlayerStatusSet = true;
    }
    
    public boolean isCreatePlayerStatusSet()
    {
        return _CreatePlayerStatusSet;
    }
    
    /**
     * Leaves the status in place and drops only the flag, so the getter still returns it but
     * toString and clone omit it.
     */
    public void unSetCreatePlayerStatus()
    {
        this._CreatePlayerStatusSet = false;
    }
    
    public NPlayer getPlayer()
    {
        return _player;
    }
    
    public void setPlayer(NPlayer value)
    {
        this._player = value;
        _playerSet = true;
    }
    
    public boolean isplayerSet()
    {
        return _playerSet;
    }
    
    /**
     * Same rule as for the status: the player reference is kept and only the flag drops.
     */
    public void unSetplayer()
    {
        this._playerSet = false;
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
     * Builds the text in a fixed order with the header ids first. For example, with status SUCCESS
     * set and no player, the result is [CreatePlayerResponse -->
     * _CreatePlayerStatus=CreatePlayerStatus.SUCCESS| ], the status text coming from
     * CreatePlayerStatus.toString.
     */
    public String toString()
    {
        String res = new String();
        
        res += "[CreatePlayerResponse --> ";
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
        if (_CreatePlayerStatusSet && !Utils.isNull(_CreatePlayerStatus))
        {
            res += "_CreatePlayerStatus=" + _CreatePlayerStatus + "| ";
        }
        if (_playerSet && !Utils.isNull(_player))
        {
            res += "_player=" + _player + "| ";
        }
        res += "]";
        return res;
    }
    
    /**
     * Copies through the setters, so each included field is flagged in the result. The player goes
     * through NPlayer.clone, while the status reference is reused, so the copy still holds the
     * identical constant.
     */
    public Object clone()
    {
        CreatePlayerResponse res = new CreatePlayerResponse();
        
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
        if (_CreatePlayerStatusSet && !Utils.isNull(_CreatePlayerStatus))
        {
            res.setCreatePlayerStatus(_CreatePlayerStatus);
        }
        if (_playerSet && !Utils.isNull(_player))
        {
            res.setPlayer((NPlayer)_player.clone());
        }
        return res;
    }
    
}
