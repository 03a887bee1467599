package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * The invitation sent to a client to join a game.
 */
public class NGameInvitation extends Message {
    
    // --- ID for GDL Serializers --- //
    public static final int domainID = 100;
    /**
     * This ID selects the serializer for this message type within domain 100. It must not be
     * reused by another type in the domain.
     */
    public static final short serializerID = (short) 3048;
    
    /**
     * The identifier of the game the invitee is invited in.
     */
    protected String _GameId;
    /**
     * The flag records whether the game ID was assigned, null included.
     */
    protected boolean _GameIdSet = false;
    
    public NGameInvitation(){
        super();
    }
    
    // --- GETTERS AND SETTERS --- //
    /**
     * The identifier of the game the invitee is invited in.
     */
    public String getGameId(){
        return _GameId;
    }
    /**
     * The identifier of the game the invitee is invited in.
     */
    public void setGameId(String value){
        _GameId = value;
        _GameIdSet = true;
    }
    /**
     * The identifier of the game the invitee is invited in.
     */
    public boolean isGameIdSet(){
        return _GameIdSet;
    }
    /**
     * Do not use this method, this is reserved for internal use.
     * The identifier of the game the invitee is invited in.
     */
    public void unSetGameId(){
        _GameIdSet = false;
    }
    
    // --- STATIC AND VIRTUAL CLASS'S METHODS --- //
    public int getDomainID(){
        return NGameInvitation.domainID;
    }
    
    public short getSerializerID(){
        return NGameInvitation.serializerID;
    }
    
    /**
     * Inherited Message fields are printed before GameId, and unset or null fields are left out.
     */
    public String toString(){
        String result = new String();
        result += "[NGameInvitation --> ";
        if (_StoreIdSet && !Utils.isNull(_StoreId)){ result += "_StoreId=" + _StoreId +"| "; };
        if (_SenderIdSet && !Utils.isNull(_SenderId)){ result += "_SenderId=" + _SenderId +"| "; };
        if (_MessageIdSet && !Utils.isNull(_MessageId)){ result += "_MessageId=" + _MessageId +"| "; };
        if (_RequestIdSet && !Utils.isNull(_RequestId)){ result += "_RequestId=" + _RequestId +"| "; };
        if (_GameIdSet && !Utils.isNull(_GameId)){ result += "_GameId=" + _GameId +"| "; };
        result += "]";
        return result;
    }
    
    /**
     * Only the four Message fields and GameId are copied. Any field added to Message must also be
     * added here, or the clone will drop it.
     */
    public Object clone(){
        NGameInvitation clone = new NGameInvitation();
        if (_StoreIdSet && !Utils.isNull(_StoreId)){ clone.setStoreId(_StoreId); };
        if (_SenderIdSet && !Utils.isNull(_SenderId)){ clone.setSenderId(_SenderId); };
        if (_MessageIdSet && !Utils.isNull(_MessageId)){ clone.setMessageId(_MessageId); };
        if (_RequestIdSet && !Utils.isNull(_RequestId)){ clone.setRequestId(_RequestId); };
        if (_GameIdSet && !Utils.isNull(_GameId)){ clone.setGameId(_GameId); };
        return clone;
    }
    
}
