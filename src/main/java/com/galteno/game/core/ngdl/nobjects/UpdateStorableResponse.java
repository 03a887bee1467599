/*
 * Replies to a storable update with an UpdateStorableStatus outcome and the id of the storable,
 * next to the id fields inherited from Message. Each field is a value with a Set flag that its
 * setter raises. Its unSet method lowers that flag without clearing the value. toString lists
 * present fields in check order: inherited ids first, then the status, then the storable id. clone
 * rebuilds the same set of present fields on a new response.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class UpdateStorableResponse extends Message
{
    /**
     * Refers to one of the shared UpdateStorableStatus constants, whose clone returns the same
     * object.
     */
    protected UpdateStorableStatus _UpdateStorableStatus; 
    protected boolean _UpdateStorableStatusSet = false;

    public UpdateStorableStatus getUpdateStorableStatus() {
        return _UpdateStorableStatus;
    }

    public void setUpdateStorableStatus(UpdateStorableStatus value) {
        _UpdateStorableStatus = value;
        _UpdateStorableStatusSet = true;
    }

    public boolean isUpdateStorableStatusSet() {
        return _UpdateStorableStatusSet;
    }

    public void unSetUpdateStorableStatus() {
        _UpdateStorableStatusSet = false;
    }

    

    protected String _storableId; 
    protected boolean _storableIdSet = false;

    public String getStorableId() {
        return _storableId;
    }

    public void setStorableId(String value) {
        _storableId = value;
        _storableIdSet = true;
    }

    public boolean isstorableIdSet() {
        return _storableIdSet;
    }

    /**
     * Lowers the flag only; getStorableId keeps returning the old id, so presence must be read
     * from isstorableIdSet.
     */
    public void unSetstorableId() {
        _storableIdSet = false;
    }

    
    public UpdateStorableResponse(){
        super();
    }


    public static final int domainID=100;
    public static final short serializerID=10127;

    public int getDomainID(){ return domainID; }
    public short getSerializerID(){ return serializerID; }

    /**
     * For a response with only SUCCESS and id s1 set, this yields [UpdateStorableResponse -->
     * _UpdateStorableStatus=UpdateStorableStatus.SUCCESS| _storableId=s1| ].
     */
    public String toString() {
        String res = new String();
 
 
        res += "[UpdateStorableResponse --> ";
        if(_StoreIdSet && !Utils.isNull(_StoreId))
        { res += "_StoreId=" + _StoreId + "| "; }
        if(_SenderIdSet && !Utils.isNull(_SenderId))
        { res += "_SenderId=" + _SenderId + "| "; }
        if(_MessageIdSet && !Utils.isNull(_MessageId))
        { res += "_MessageId=" + _MessageId + "| "; }
        if(_RequestIdSet && !Utils.isNull(_RequestId))
        { res += "_RequestId=" + _RequestId + "| "; }
        if(_UpdateStorableStatusSet && !Utils.isNull(_UpdateStorableStatus))
        { res += "_UpdateStorableStatus=" + _UpdateStorableStatus + "| "; }
        if(_storableIdSet && !Utils.isNull(_storableId))
        { res += "_storableId=" + _storableId + "| "; }
        res += "]";
        return res;
    }
    
    public Object clone() 
    {
        UpdateStorableResponse obj = new UpdateStorableResponse();
        if(_StoreIdSet && !Utils.isNull(_StoreId))
        { obj.setStoreId(_StoreId); }
        if(_SenderIdSet && !Utils.isNull(_SenderId))
        { obj.setSenderId(_SenderId); }
        if(_MessageIdSet && !Utils.isNull(_MessageId))
        { obj.setMessageId(_MessageId); }
        if(_RequestIdSet && !Utils.isNull(_RequestId))
        { obj.setRequestId(_RequestId); }
        // Status and id are passed by reference: the status is a fixed constant and the id an
        // immutable string.
        if(_UpdateStorableStatusSet && !Utils.isNull(_UpdateStorableStatus))
        { obj.setUpdateStorableStatus(_UpdateStorableStatus); }
        if(_storableIdSet && !Utils.isNull(_storableId))
        { obj.setStorableId(_storableId); }
         
        return obj;
    }

}
