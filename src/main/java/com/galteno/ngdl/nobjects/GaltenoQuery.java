/*
 * Describes a query as a domain, a start position, a result limit and the query text, each held
 * with a set flag. It implements Serializable directly and carries no inherited ids, so toString
 * and clone cover only these four fields. Start and limit are boxed Integers and are tested with
 * Utils.isNullInteger instead of Utils.isNull.
 */
package com.galteno.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;

public class GaltenoQuery implements Serializable 
{
	public static final int domainID = 0;
	public static final short serializerID = 3010;

	public GaltenoQuery()
	{
	}
	
	protected String _domain;
	protected boolean _domainSet = false;

	public String getDomain()
	{
		return _domain;
	}

	public void setDomain(String value)
	{
		_domain = value;
		_domainSet = true;
	}

	/**
	 * The accessors here use the lowercase field name, as in isdomainSet and unSetdomain, unlike
	 * getDomain and setDomain.
	 */
	public boolean isdomainSet()
	{
		return _domainSet;
	}

	public void unSetdomain()
	{
		_domainSet = false;
	}

	/**
	* start entry in internal representation
	*/
	protected Integer _start;
	protected boolean _startSet = false;

	public Integer getStart()
	{
		return _start;
	}

	public void setStart(Integer value)
	{
		_start = value;
		_startSet = true;
	}

	public boolean isstartSet()
	{
		return _startSet;
	}

	public void unSetstart()
	{
		_startSet = false;
	}

	/**
	* max # of result.
	*/
	protected Integer _limit;
	protected boolean _limitSet = false;

	public Integer getLimit()
	{
		return _limit;
	}

	public void setLimit(Integer value)
	{
		_limit = value;
		_limitSet = true;
	}

	public boolean islimitSet()
	{
		return _limitSet;
	}

	public void unSetlimit()
	{
		_limitSet = false;
	}

	/**
	* Query in Abstract Representation
	*/
	protected String _query;
	protected boolean _querySet = false;

	public String getQuery()
	{
		return _query;
	}

	public void setQuery(String value)
	{
		_query = value;
		_querySet = true;
	}

	public boolean isquerySet()
	{
		return _querySet;
	}

	public void unSetquery()
	{
		_querySet = false;
	}

	public int getDomainID()
	{
		return GaltenoQuery.domainID;
	}

	public short getSerializerID()
	{
		return GaltenoQuery.serializerID;
	}

	/**
	 * Suppose start 5 and limit 10 are set and both pass Utils.isNullInteger, with nothing else
	 * set. The result is then "[GaltenoQuery --> _start=5| _limit=10| ]", with the fields in
	 * declaration order.
	 */
	public String toString()
	{
		String out = new String();
		out = out + "[GaltenoQuery --> ";
		if(_domainSet)
		{
			if(!Utils.isNull(_domain))
			{
				out = out + "_domain=" + _domain + "| ";
			}
		}
		if(_startSet)
		{
			if(!Utils.isNullInteger(_start))
			{
				out = out + "_start=" + _start + "| ";
			}
		}
		if(_limitSet)
		{
			if(!Utils.isNullInteger(_limit))
			{
				out = out + "_limit=" + _limit + "| ";
			}
		}
		if(_querySet)
		{
			if(!Utils.isNull(_query))
			{
				out = out + "_query=" + _query + "| ";
			}
		}
		out = out + "]";
		return out;
	}
	
	/**
	 * Integer and String values are handed to the copy by reference. A field that is unset, or
	 * that fails its null check, leaves the copy's flag false.
	 */
	public Object clone()
	{
		GaltenoQuery out = new GaltenoQuery();
		if(_domainSet)
		{
			if(!Utils.isNull(_domain))
			{
				out.setDomain(_domain);
			}
		}
		if(_startSet)
		{
			if(!Utils.isNullInteger(_start))
			{
				out.setStart(_start);
			}
		}
		if(_limitSet)
		{
			if(!Utils.isNullInteger(_limit))
			{
				out.setLimit(_limit);
			}
		}
		if(_querySet)
		{
			if(!Utils.isNull(_query))
			{
				out.setQuery(_query);
			}
		}
		return out;
	}
}
