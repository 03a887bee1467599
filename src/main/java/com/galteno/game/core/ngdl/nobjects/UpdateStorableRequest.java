/*
 * Asks for a Storable object to be updated, carrying it as an optional field next to the id fields
 * inherited from Message. The storable follows the value-plus-Set-flag pattern, where setStorable
 * marks it present. unSetstorable hides it from toString and clone while keeping the reference.
 * clone builds a fresh request holding a copy of each present field.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.Storable;

public class UpdateStorableRequest extends Message
{
    protected Storable _storable; 
    protected boolean _storableSet = false;

    public Storable getStorable() {
        return _storable;
    }

    public void setStorable(Storable value) {
        _storable = value;
        _storableSet = true;
    }

    /**
     * Reports only the flag; a value that was set and later unset still sits in _storable and is
     * still returned by getStorable.
     */
    public boolean isstorableSet() {
        return _storableSet;
    }

    public void unSetstorable() {
        _storableSet = false;
    }

    
    public UpdateStorableRequest(){
        super();
    }


    public static final int domainID=100;
    public static final short serializerID=10126;

    public int getDomainID(){ return domainID; }
    public short getSerializerID(){ return serializerID; }

    public String toString() {
        String res = new String();
 
 
        res += "[UpdateStorableRequest --> ";
        if(_StoreIdSet && !Utils.isNull(_StoreId))
        { res += "_StoreId=" + _StoreId + "| "; }
        if(_SenderIdSet && !Utils.isNull(_SenderId))
        { res += "_SenderId=" + _SenderId + "| "; }
        if(_MessageIdSet && !Utils.isNull(_MessageId))
        { res += "_MessageId=" + _MessageId + "| "; }
        if(_RequestIdSet && !Utils.isNull(_RequestId))
        { res += "_RequestId=" + _RequestId + "| "; }
        // The storable is printed through its own toString, so this part of the output depends on
        // that type.
        if(_storableSet && !Utils.isNull(_storable))
        { res += "_storable=" + _storable + "| "; }
        res += "]";
        return res;
    }
    
    public Object clone() 
    {
        UpdateStorableRequest obj = new UpdateStorableRequest();
        if(_StoreIdSet && !Utils.isNull(_StoreId))
        { obj.setStoreId(_StoreId); }
        if(_SenderIdSet && !Utils.isNull(_SenderId))
        { obj.setSenderId(_SenderId); }
        if(_MessageIdSet && !Utils.isNull(_MessageId))
        { obj.setMessageId(_MessageId); }
        if(_RequestIdSet && !Utils.isNull(_RequestId))
        { obj.setRequestId(_RequestId); }
        // The storable is copied via its own clone and cast back, rather than passing this
        // request's reference as happens for the id fields.
        if(_storableSet && !Utils.isNull(_storable))
        { obj.setStorable((Storable)_storable.clone()); }
         
        return obj;
    }

}
