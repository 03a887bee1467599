/*
 * Pairs a country string with an integer count, each held beside a flag that its setter raises and
 * its unSet method lowers without clearing the value. toString and clone include a field only when
 * its flag is up and the Utils null check for its type reports it non-null.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;

public class CountryCount implements Serializable
{
	public static final int domainID = 10;
	public static final short serializerID = 3020;
	protected String _Country;	protected boolean _CountrySet = false;
	protected Integer _Count;	protected boolean _CountSet = false;
	public String getCountry()
	{
		return _Country;
	}
	public void setCountry(String value)
	{
		this._Country = value;
		_CountrySet = true;
	}
	public boolean isCountrySet()
	{
		return _CountrySet;
	}
	public void unSetCountry()
	{
		_CountrySet = false;
	}
	public Integer getCount()
	{
		return _Count;
	}
	public void setCount(Integer value)
	{
		this._Count = value;
		_CountSet = true;
	}
	public boolean isCountSet()
	{
		return _CountSet;
	}
	public void unSetCount()
	{
		_CountSet = false;
	}
	public int getDomainID()
	{
		return domainID;
	}
	public short getSerializerID()
	{
		return serializerID;
	}
	
	public String toString()
	{
		String resultString = new String();
		resultString += "[CountryCount --> ";
		if(_CountrySet && !Utils.isNull(_Country))
		{
			resultString += "_Country=" + _Country + "| ";
		}
		if(_CountSet && !Utils.isNullInteger(_Count))
		{
			resultString += "_Count=" + _Count + "| ";
		}
		resultString += "]";
		return resultString;
	}
	
	/**
	 * The copy references the same String and Integer objects. A field whose flag is up but which
	 * Utils reports as null comes out unflagged and null in the copy.
	 */
	public Object clone()
	{
		CountryCount anotherObject = new CountryCount();
		if(_CountrySet && !Utils.isNull(_Country))
		{
			anotherObject.setCountry(_Country);
		}
		if(_CountSet && !Utils.isNullInteger(_Count))
		{
			anotherObject.setCount(_Count);
		}
		return anotherObject;
	}
}
