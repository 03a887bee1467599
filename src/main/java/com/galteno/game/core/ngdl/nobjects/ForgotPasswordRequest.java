/*
 * Message that carries a single login string alongside the store, sender, message and request ids
 * inherited from Message. The login has a set flag that setLogin raises and unSetlogin lowers.
 * toString and clone include the login only when that flag is raised and Utils.isNull reports a
 * value.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class ForgotPasswordRequest
    extends Message
{
    public static final int domainID = 100;
    
    public static final short serializerID = 10006;
    
    protected String _login;
    
    protected boolean _loginSet = false;
    
    public String getLogin()
    {
        return _login;
    }
    
    public void setLogin(String value)
    {
        this._login = value;
        _loginSet = true;
    }
    
    public boolean isloginSet()
    {
        return _loginSet;
    }
    
    /**
     * Lowers the flag without clearing the login, so getLogin still returns the old text while
     * toString and clone leave it out.
     */
    public void unSetlogin()
    {
        this._loginSet = false;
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
     * Header ids come before the login; for example, with request id 7 and login user1 set, the
     * result is [ForgotPasswordRequest --> _RequestId=7| _login=user1| ].
     */
    public String toString()
    {
        String res = new String();
        
        res += "[ForgotPasswordRequest --> ";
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
        if (_loginSet && !Utils.isNull(_login))
        {
            res += "_login=" + _login + "| ";
        }
        res += "]";
        return res;
    }
    
    /**
     * Copies only flagged, non-null fields through the setters, so the copy's flags match what was
     * included and the login string is shared by reference.
     */
    public Object clone()
    {
        ForgotPasswordRequest res = new ForgotPasswordRequest();
        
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
        if (_loginSet && !Utils.isNull(_login))
        {
            res.setLogin(_login);
        }
        return res;
    }
    
}
