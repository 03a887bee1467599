/*
 * Holds an account's optional string fields (id, login, password, first and last name, username,
 * avatar) and an active Boolean. These sit on top of the store id inherited from Storable, and the
 * object is tagged with domain 10 and serializer 3000. Each property declared here pairs a value
 * with a set flag: the setter raises it, and unSet lowers it while leaving the value. The flag
 * plus a Utils null check decide what toString prints and what clone copies, so a property counts
 * as present only once its setter has run with a non-null value.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

/**
 * @description: Account class.
 
 */
public class NAccount extends com.galteno.ngdl.nobjects.Storable
{

	/** domain ID*/
	public static final int domainID = 10;

	/** serializer ID*/
	public static final short serializerID = 3000;


	/** Property _Id of type String*/
	protected String _Id;
	/**
	 * Each flag turns true on any setter call, even with null. Only the matching unSet clears it,
	 * and unSet never resets the field itself.
	 */
	protected boolean _IdSet = false;

	public String getId()
	{ return _Id; }
	public void setId(String value)
	{ 
		_Id = value;
		_IdSet = true;

	}

	public boolean isIdSet()
	{ return _IdSet; }
	/**
	 * The old _Id stays in place, so getId still returns it after this call.
	 */
	public void unSetId()
	{ this._IdSet = false;}

	/** Property _Login of type String*/
	protected String _Login;
	protected boolean _LoginSet = false;

	public String getLogin()
	{ return _Login; }
	public void setLogin(String value)
	{ 
		_Login = value;
		_LoginSet = true;

	}

	public boolean isLoginSet()
	{ return _LoginSet; }
	public void unSetLogin()
	{ this._LoginSet = false;}

	/** Property _Password of type String*/
	protected String _Password;
	protected boolean _PasswordSet = false;

	public String getPassword()
	{ return _Password; }
	public void setPassword(String value)
	{ 
		_Password = value;
		_PasswordSet = true;

	}

	public boolean isPasswordSet()
	{ return _PasswordSet; }
	public void unSetPassword()
	{ this._PasswordSet = false;}

	/** Property _FirstName of type String*/
	protected String _FirstName;
	protected boolean _FirstNameSet = false;

	public String getFirstName()
	{ return _FirstName; }
	public void setFirstName(String value)
	{ 
		_FirstName = value;
		_FirstNameSet = true;

	}

	public boolean isFirstNameSet()
	{ return _FirstNameSet; }
	public void unSetFirstName()
	{ this._FirstNameSet = false;}

	/** Property _LastName of type String*/
	protected String _LastName;
	protected boolean _LastNameSet = false;

	public String getLastName()
	{ return _LastName; }
	public void setLastName(String value)
	{ 
		_LastName = value;
		_LastNameSet = true;

	}

	public boolean isLastNameSet()
	{ return _LastNameSet; }
	public void unSetLastName()
	{ this._LastNameSet = false;}

	/** Property _Username of type String*/
	protected String _Username;
	protected boolean _UsernameSet = false;

	public String getUsername()
	{ return _Username; }
	public void setUsername(String value)
	{ 
		_Username = value;
		_UsernameSet = true;

	}

	public boolean isUsernameSet()
	{ return _UsernameSet; }
	public void unSetUsername()
	{ this._UsernameSet = false;}

	/** Property _Avatar of type String*/
	protected String _Avatar;
	protected boolean _AvatarSet = false;

	public String getAvatar()
	{ return _Avatar; }
	public void setAvatar(String value)
	{ 
		_Avatar = value;
		_AvatarSet = true;

	}

	public boolean isAvatarSet()
	{ return _AvatarSet; }
	public void unSetAvatar()
	{ this._AvatarSet = false;}

	/** Property _Active of type Boolean*/
	protected Boolean _Active;
	protected boolean _ActiveSet = false;

	/**
	 * This Boolean getter uses the is prefix. It returns null until setActive is called, since the
	 * field starts null.
	 */
	public Boolean isActive()
	{ return _Active; }
	public void setActive(Boolean value)
	{ 
		_Active = value;
		_ActiveSet = true;

	}

	public boolean isActiveSet()
	{ return _ActiveSet; }
	public void unSetActive()
	{ this._ActiveSet = false;}


	/**************************************************************************************************/
	// 
	// Constructor
	//
	/**************************************************************************************************/

	public NAccount()
	{
		// Storable's constructor runs first, then the field initializers here set every flag of
		// this class to false.
		super();
	}

	public int getDomainID()  { return NAccount.domainID; }
	public short getSerializerID()  { return NAccount.serializerID; }

	/** toString */
	public String toString()
	{
		String s =  new String();
		s += "[NAccount --> ";

		// The inherited store id is printed first, then this class's properties in declaration
		// order. A property whose flag is down or whose value fails the null check is left out.
		// For example, with only id "a1" set and no store id flagged, the result is "[NAccount -->
		// _Id=a1| ]".
		if ( this._StoreIdSet && !Utils.isNull(this._StoreId) )	
			s += "_StoreId=" + this._StoreId + "| ";
		if ( this._IdSet && !Utils.isNull(this._Id) )	
			s += "_Id=" + this._Id + "| ";
		if ( this._LoginSet && !Utils.isNull(this._Login) )	
			s += "_Login=" + this._Login + "| ";
		if ( this._PasswordSet && !Utils.isNull(this._Password) )	
			s += "_Password=" + this._Password + "| ";
		if ( this._FirstNameSet && !Utils.isNull(this._FirstName) )	
			s += "_FirstName=" + this._FirstName + "| ";
		if ( this._LastNameSet && !Utils.isNull(this._LastName) )	
			s += "_LastName=" + this._LastName + "| ";
		if ( this._UsernameSet && !Utils.isNull(this._Username) )	
			s += "_Username=" + this._Username + "| ";
		if ( this._AvatarSet && !Utils.isNull(this._Avatar) )	
			s += "_Avatar=" + this._Avatar + "| ";
		if ( this._ActiveSet && !Utils.isNullBoolean(this._Active) )	
			s += "_Active=" + this._Active + "| ";
		s += "]";
		return s;

	}

	/**
	 * clone() 
	 */

	public Object clone()
	{
		// The copy is built through the setters, so its flags are up only for properties that were
		// both flagged and non-null here. A property flagged but holding null ends unset in the
		// copy. The values are passed as the same references.
		NAccount o = new  NAccount();
		if ( this._StoreIdSet && !Utils.isNull(this._StoreId) )
			o.setStoreId(this._StoreId );
		if ( this._IdSet && !Utils.isNull(this._Id) )
			o.setId(this._Id );
		if ( this._LoginSet && !Utils.isNull(this._Login) )
			o.setLogin(this._Login );
		if ( this._PasswordSet && !Utils.isNull(this._Password) )
			o.setPassword(this._Password );
		if ( this._FirstNameSet && !Utils.isNull(this._FirstName) )
			o.setFirstName(this._FirstName );
		if ( this._LastNameSet && !Utils.isNull(this._LastName) )
			o.setLastName(this._LastName );
		if ( this._UsernameSet && !Utils.isNull(this._Username) )
			o.setUsername(this._Username );
		if ( this._AvatarSet && !Utils.isNull(this._Avatar) )
			o.setAvatar(this._Avatar );
		// The Boolean follows the same rule, using the Boolean-specific null check.
		if ( this._ActiveSet && !Utils.isNullBoolean(this._Active) )
			o.setActive(this._Active );
		return o;
	}
}
