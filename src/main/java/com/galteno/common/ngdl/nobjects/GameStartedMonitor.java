/*
 * Carries one optional Long count as a network-serializable object tagged with domain 10 and
 * serializer 3015. The count has a companion flag: setCount raises it and unSetCount lowers it.
 * toString and clone act on the count only while the flag is up and the value passes the Utils
 * null check.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

/**
 * @description: GameStartedMonitor.
 
 */
public class GameStartedMonitor implements  com.galteno.network.Serializable
{

	/** domain ID*/
	public static final int domainID = 10;

	/** serializer ID*/
	public static final short serializerID = 3015;


	/** Property _Count of type Long*/
	protected Long _Count;
	/**
	 * Stays true after setCount(null). unSetCount lowers it but keeps the stored value, so
	 * getCount still returns the old value.
	 */
	protected boolean _CountSet = false;

	public Long getCount()
	{ return _Count; }
	public void setCount(Long value)
	{ 
		_Count = value;
		_CountSet = true;

	}

	public boolean isCountSet()
	{ return _CountSet; }
	public void unSetCount()
	{ this._CountSet = false;}


	/**************************************************************************************************/
	// 
	// Constructor
	//
	/**************************************************************************************************/

	public GameStartedMonitor()
	{
		super();
	}

	public int getDomainID()  { return GameStartedMonitor.domainID; }
	public short getSerializerID()  { return GameStartedMonitor.serializerID; }

	/** toString */
	public String toString()
	{
		String s =  new String();
		s += "[GameStartedMonitor --> ";

		// With a count of 5 set, the result is "[GameStartedMonitor --> _Count=5| ]". With the
		// count unset, it is "[GameStartedMonitor --> ]".
		if ( this._CountSet && !Utils.isNullLong(this._Count) )	
			s += "_Count=" + this._Count + "| ";
		s += "]";
		return s;

	}

	/**
	 * clone() 
	 */

	public Object clone()
	{
		GameStartedMonitor o = new  GameStartedMonitor();
		if ( this._CountSet && !Utils.isNullLong(this._Count) )
			o.setCount(this._Count );
		return o;
	}
}
