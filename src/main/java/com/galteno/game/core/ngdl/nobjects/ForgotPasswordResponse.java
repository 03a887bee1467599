/*
 * Message that carries one ForgotPasswordStatus outcome next to the header ids inherited from
 * Message. The status has a set flag that its setter raises and its unSet method lowers. toString
 * and clone include the status only when that flag is raised and Utils.isNull reports a value.
 * clone passes the same status reference to the copy.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class ForgotPasswordResponse
    extends Message
{
    public static final int domainID = 100;
    
    public static final short serializerID = 10007;
    
    /**
     * Holds a ForgotPasswordStatus instance; clone reuses this reference rather than copying the
     * object.
     */
    protected ForgotPasswordStatus _ForgotPasswordStatus;
    
    protected boolean _ForgotPasswordStatusSet = false;
    
    public ForgotPasswordStatus getForgotPasswordStatus()
    {
        return _ForgotPasswordStatus;
    }
    
    public void setForgotPasswordStatus(ForgotPasswordStatus value)
    {
        this._ForgotPasswordStatus = value;
        _ForgotPasswordStatusSet = true;
    }
    
    public boolean isForgotPasswordStatusSet()
    {
        return _ForgotPasswordStatusSet;
    }
    
    /**
     * Lowers the flag but keeps the status, so the getter can still return a value that toString
     * and clone ignore.
     */
    public void unSetForgotPasswordStatus()
    {
        this._ForgotPasswordStatusSet = false;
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
     * Appends the header ids first, then the status. For example, a response with no fields set
     * prints [ForgotPasswordResponse --> ] because every segment is skipped.
     */
    public String toString()
    {
        String res = new String();
        
        res += "[ForgotPasswordResponse --> ";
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
        if (_ForgotPasswordStatusSet && !Utils.isNull(_ForgotPasswordStatus))
        {
            res += "_ForgotPasswordStatus=" + _ForgotPasswordStatus + "| ";
        }
        res += "]";
        return res;
    }
    
    /**
     * Starts from a new empty response and sets only the included fields, so an unset status
     * leaves the copy's flag false as well.
     */
    public Object clone()
    {
        ForgotPasswordResponse res = new ForgotPasswordResponse();
        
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
        if (_ForgotPasswordStatusSet && !Utils.isNull(_ForgotPasswordStatus))
        {
            res.setForgotPasswordStatus(_ForgotPasswordStatus);
        }
        return res;
    }
    
}
