/*
 * Holds a login message with an optional login and an optional password on top of the inherited
 * Message fields. Each field is paired with a flag that its setter raises. toString and clone
 * consult the flag and Utils.isNull before including a field. The serializer id is 10009 and the
 * domain is 100.
 */
package com.galteno.game.core.ngdl.nobjects;

public class LoginRequest extends com.galteno.ngdl.nobjects.Message
{
	public static final int  domainID	  	= 100;
	public static final short serializerID 	= 10009;

	protected String _login;
	protected boolean _loginSet = false;

	public String getLogin() {
		return _login;
	}

	public void setLogin(String _login) {
		this._login = _login;
		this._loginSet = true;
	}

	public boolean isloginSet() {
		return _loginSet;
	}

	/**
	 * Only the flag drops; _login keeps its value for the getter.
	 */
	public void unSetlogin() {
		this._loginSet = false;
	}

	protected String _password;
	protected boolean _passwordSet = false;

	public String getPassword() {
		return _password;
	}

	public void setPassword(String _password) {
		this._password = _password;
		this._passwordSet = true;
	}

	public boolean ispasswordSet() {
		return _passwordSet;
	}

	/**
	 * Clears the flag but leaves _password stored, so getPassword still returns it.
	 */
	public void unSetpassword() {
		this._passwordSet = false;
	}



	@Override
	public int getDomainID() {
		return domainID;
	}

	@Override
	public short getSerializerID() {
		return serializerID;
	}

	@Override
	public java.lang.String toString() {
		// Lists each set, non-null field in order; with login "alice" and any password set it
		// yields "[LoginRequest --> _login=alice| _password=******| ]".
		java.lang.String res = new java.lang.String();
		res += "[LoginRequest --> ";
				if(_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId)) {
                   res += "_StoreId=" + _StoreId + "| "; 
                }				if(_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId)) {
                   res += "_SenderId=" + _SenderId + "| "; 
                }				if(_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId)) {
                   res += "_MessageId=" + _MessageId + "| "; 
                }				if(_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId)) {
                   res += "_RequestId=" + _RequestId + "| "; 
                }				if(_loginSet && !com.galteno.mimics.utils.Utils.isNull(_login)) {
                   res += "_login=" + _login + "| "; 
                }				if(_passwordSet && !com.galteno.mimics.utils.Utils.isNull(_password)) {
                   // Prints six asterisks whatever the real length, so the password text never
                   // reaches this string.
                   res += "_password=******| "; 
                }		res += "]";
		return res;
	}

	/**
	 * Copies through the setters; unlike toString, the real password value is copied into the
	 * clone.
	 */
	public Object clone() {
		LoginRequest copy = new LoginRequest();
			if (_StoreIdSet && !com.galteno.mimics.utils.Utils.isNull(_StoreId)) {
	 			copy.setStoreId(_StoreId);
	  		}			
			if (_SenderIdSet && !com.galteno.mimics.utils.Utils.isNull(_SenderId)) {
	 			copy.setSenderId(_SenderId);
	  		}			
			if (_MessageIdSet && !com.galteno.mimics.utils.Utils.isNull(_MessageId)) {
	 			copy.setMessageId(_MessageId);
	  		}			
			if (_RequestIdSet && !com.galteno.mimics.utils.Utils.isNull(_RequestId)) {
	 			copy.setRequestId(_RequestId);
	  		}			
			if (_loginSet && !com.galteno.mimics.utils.Utils.isNull(_login)) {
	 			copy.setLogin(_login);
	  		}			
			if (_passwordSet && !com.galteno.mimics.utils.Utils.isNull(_password)) {
	 			copy.setPassword(_password);
	  		}		return copy;
	}	

}
