/*
 * Carries a request to create a player account: a login, a password and an NPlayer record, along
 * with the header ids inherited from Message. Each field has a set flag that its setter raises and
 * its unSet method lowers. toString and clone only look at fields whose flag is raised and whose
 * value Utils.isNull reports as present. toString masks the password, and clone gives the copy the
 * result of cloning the player.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class CreatePlayerRequest
    extends Message
{
    public static final int domainID = 100;
    
    public static final short serializerID = 10000;
    
    protected String _login;
    
    protected boolean _loginSet = false;
    
    protected String _password;
    
    protected boolean _passwordSet = false;
    
    protected NPlayer _player;
    
    protected boolean _playerSet = false;
    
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
     * Lowers the flag only, so getLogin still returns the old login while toString and clone treat
     * it as absent.
     */
    public void unSetlogin()
    {
        this._loginSet = false;
    }
    
    public String getPassword()
    {
        return _password;
    }
    
    public void setPassword(String value)
    {
        this._password = value;
        _passwordSet = true;
    }
    
    public boolean ispasswordSet()
    {
        return _passwordSet;
    }
    
    public void unSetpassword()
    {
        this._passwordSet = false;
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
     * Appends a segment for each flagged, non-null field in a fixed order. The password is shown
     * as *** rather than its text, so printing a request does not reveal it. For example, with
     * login a and password b set, the result is [CreatePlayerRequest --> _login=a| _password=***|
     * ].
     */
    public String toString()
    {
        String res = new String();
        
        res += "[CreatePlayerRequest --> ";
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
        if (_passwordSet && !Utils.isNull(_password))
        {
            res += "_password=***| ";
        }
        if (_playerSet && !Utils.isNull(_player))
        {
            res += "_player=" + _player + "| ";
        }
        res += "]";
        return res;
    }
    
    /**
     * Header ids, login and password are copied by reference through the setters, which raise the
     * copy's flags again. The player goes through NPlayer.clone, so the copy holds whatever that
     * call returns rather than the original's reference.
     */
    public Object clone()
    {
        CreatePlayerRequest res = new CreatePlayerRequest();
        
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
        if (_passwordSet && !Utils.isNull(_password))
        {
            res.setPassword(_password);
        }
        if (_playerSet && !Utils.isNull(_player))
        {
            res.setPlayer((NPlayer)_player.clone());
        }
        return res;
    }
    
}
