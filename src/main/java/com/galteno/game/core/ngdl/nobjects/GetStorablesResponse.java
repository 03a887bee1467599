/*
 * Reply to a storables lookup: a GetStorablesStatus outcome plus a list of Storable objects,
 * tagged with domain 100 and serializer 10115, next to the Message id fields. Each field has a
 * presence flag that its setter raises and its unSet method lowers. toString and clone check those
 * flags together with Utils.isNull. clone shares the status constant but rebuilds the list from
 * cloned elements.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.Storable;

import java.util.ArrayList;
import java.util.List;

/* ********************************* GetStorablesResponse ************************************ */

public class GetStorablesResponse extends Message
{
    public static final int     domainID        = 100;
    public static final short   serializerID    = 10115;

    // -------------- Fields --------------
    protected GetStorablesStatus _GetStorablesStatus;
    protected boolean _GetStorablesStatusSet = false;
    /**
     * The list starts empty, so getStorables can hand back a list that callers add to directly.
     */
    protected List<Storable> _storables = new ArrayList<Storable>();
    protected boolean _storablesSet = false;

    // -------------- Accessors --------------
    public GetStorablesStatus getGetStorablesStatus() { return _GetStorablesStatus; }
    public void setGetStorablesStatus(GetStorablesStatus value) { _GetStorablesStatus = value; _GetStorablesStatusSet = true; }
    public boolean isGetStorablesStatusSet() { return _GetStorablesStatusSet; }
    public void unSetGetStorablesStatus() { _GetStorablesStatusSet = false; }
    /**
     * The getter raises the flag because the list is filled through the returned reference; merely
     * reading it makes even an empty list appear in toString and get copied by clone.
     */
    public List<Storable> getStorables() { _storablesSet = true; return _storables; }
    public void setStorables(List<Storable> value) { _storables = value; _storablesSet = true; }
    public boolean isstorablesSet() { return _storablesSet; }
    public void unSetstorables() { _storablesSet = false; }

    // -------------- Virtual Function overrides --------------
    public int getDomainID() { return domainID; }
    public short getSerializerID() { return serializerID; }


    // -------------- toString --------------

    public String toString()
    {
        String __sRet = new String();

        __sRet += "[GetStorablesResponse --> ";
        if (_StoreIdSet && !Utils.isNull(_StoreId)) { __sRet += "_StoreId=" + _StoreId + "| "; }
        if (_SenderIdSet && !Utils.isNull(_SenderId)) { __sRet += "_SenderId=" + _SenderId + "| "; }
        if (_MessageIdSet && !Utils.isNull(_MessageId)) { __sRet += "_MessageId=" + _MessageId + "| "; }
        if (_RequestIdSet && !Utils.isNull(_RequestId)) { __sRet += "_RequestId=" + _RequestId + "| "; }
        if (_GetStorablesStatusSet && !Utils.isNull(_GetStorablesStatus)) { __sRet += "_GetStorablesStatus=" + _GetStorablesStatus + "| "; }
        // The list prints through its own toString; for the default ArrayList, that is each
        // element's text inside brackets, separated by commas.
        if (_storablesSet && !Utils.isNull(_storables)) { __sRet += "_storables=" + _storables + "| "; }
        __sRet += "]";

        return __sRet;
    }

    // -------------- clone --------------
    public Object clone()
    {
        GetStorablesResponse __objRet = new GetStorablesResponse();

        if (_StoreIdSet && !Utils.isNull(_StoreId)) { __objRet.setStoreId(_StoreId); }
        if (_SenderIdSet && !Utils.isNull(_SenderId)) { __objRet.setSenderId(_SenderId); }
        if (_MessageIdSet && !Utils.isNull(_MessageId)) { __objRet.setMessageId(_MessageId); }
        if (_RequestIdSet && !Utils.isNull(_RequestId)) { __objRet.setRequestId(_RequestId); }
        if (_GetStorablesStatusSet && !Utils.isNull(_GetStorablesStatus)) { __objRet.setGetStorablesStatus(_GetStorablesStatus); }
        // Each non-null element is replaced by its clone and each null slot stays null. With three
        // entries where the middle one is null, the copy holds clone, null, clone.
        if (_storablesSet && !Utils.isNull(_storables))
        {
            List<Storable> __listClone = new ArrayList<Storable>();
            for (int __i = 0;__i < _storables.size();++__i)
            {
                Storable __obj;
                if ((__obj = _storables.get(__i)) != null) { __listClone.add((Storable)__obj.clone()); }
                else { __listClone.add(null); }
            }
            // setStorables raises the copy's flag even for an empty source list, matching this
            // object's flag state.
            __objRet.setStorables(__listClone);
        }

        return __objRet;
    }

}
/* ****************************** End GetStorablesResponse *********************************** */
