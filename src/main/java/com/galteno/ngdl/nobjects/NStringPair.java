/*
 * Holds one key and one value, both strings, each tracked by a set flag. It implements
 * Serializable directly and has no id fields. toString and clone visit the key first, then the
 * value.
 */
package com.galteno.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;

/** 
* Generic key value pair where each value is a String
*/

public class NStringPair implements Serializable 
{
	public static final int domainID = 0;
	public static final short serializerID = 3012;

	public NStringPair()
	{
	}
	
	/**
	* The key
	*/
	protected String _Key;
	protected boolean _KeySet = false;

	public String getKey()
	{
		return _Key;
	}

	public void setKey(String value)
	{
		_Key = value;
		_KeySet = true;
	}

	public boolean isKeySet()
	{
		return _KeySet;
	}

	/**
	 * Only the flag is lowered, so the pair then prints and clones as if it had no key, while
	 * getKey still returns it.
	 */
	public void unSetKey()
	{
		_KeySet = false;
	}

	/**
	* The value
	*/
	protected String _Value;
	protected boolean _ValueSet = false;

	public String getValue()
	{
		return _Value;
	}

	public void setValue(String value)
	{
		_Value = value;
		_ValueSet = true;
	}

	public boolean isValueSet()
	{
		return _ValueSet;
	}

	public void unSetValue()
	{
		_ValueSet = false;
	}

	public int getDomainID()
	{
		return NStringPair.domainID;
	}

	public short getSerializerID()
	{
		return NStringPair.serializerID;
	}

	/**
	 * A pair with key "a" and value "b" gives "[NStringPair --> _Key=a| _Value=b| ]", provided
	 * both pass Utils.isNull.
	 */
	public String toString()
	{
		String out = new String();
		out = out + "[NStringPair --> ";
		if(_KeySet)
		{
			if(!Utils.isNull(_Key))
			{
				out = out + "_Key=" + _Key + "| ";
			}
		}
		if(_ValueSet)
		{
			if(!Utils.isNull(_Value))
			{
				out = out + "_Value=" + _Value + "| ";
			}
		}
		out = out + "]";
		return out;
	}
	
	public Object clone()
	{
		NStringPair out = new NStringPair();
		if(_KeySet)
		{
			if(!Utils.isNull(_Key))
			{
				out.setKey(_Key);
			}
		}
		if(_ValueSet)
		{
			if(!Utils.isNull(_Value))
			{
				out.setValue(_Value);
			}
		}
		return out;
	}
}
