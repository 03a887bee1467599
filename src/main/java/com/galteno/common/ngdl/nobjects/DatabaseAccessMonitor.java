/*
 * Holds aggregate timing figures (the minimum, maximum, average and total time consumed) plus an
 * access count, all as Long values with a set flag per field. Setters store the value and raise
 * the flag, unSet methods lower only the flag, and getters ignore the flag. toString and clone go
 * through the five fields in declaration order. They act on a field only when it is flagged and
 * Utils.isNullLong reports it non-null.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;

public class DatabaseAccessMonitor implements Serializable
{
	/**
	 * Among the shown classes that share domainID 10, this serializerID differs from the others,
	 * which keeps the domain and serializer pair distinct among them.
	 */
	public static final int domainID = 10;
	public static final short serializerID = 3018;
	protected Long _TimeConsumingMin;	protected boolean _TimeConsumingMinSet = false;
	protected Long _TimeConsumingMax;	protected boolean _TimeConsumingMaxSet = false;
	/**
	 * The average is a Long, unlike the Double in ConcurrentPlayerMonitor, so it holds whole
	 * numbers only. A caller averaging 7 over 2 accesses must settle on 3 or 4 before calling
	 * setTimeConsumingAvg.
	 */
	protected Long _TimeConsumingAvg;	protected boolean _TimeConsumingAvgSet = false;
	protected Long _TimeConsumingTotal;	protected boolean _TimeConsumingTotalSet = false;
	/**
	 * Every field is a boxed Long that starts null, so the getter of a field that was never set
	 * returns null rather than 0.
	 */
	protected Long _AcessCount;	protected boolean _AcessCountSet = false;
	public Long getTimeConsumingMin()
	{
		return _TimeConsumingMin;
	}
	public void setTimeConsumingMin(Long value)
	{
		this._TimeConsumingMin = value;
		_TimeConsumingMinSet = true;
	}
	public boolean isTimeConsumingMinSet()
	{
		return _TimeConsumingMinSet;
	}
	public void unSetTimeConsumingMin()
	{
		_TimeConsumingMinSet = false;
	}
	public Long getTimeConsumingMax()
	{
		return _TimeConsumingMax;
	}
	public void setTimeConsumingMax(Long value)
	{
		this._TimeConsumingMax = value;
		_TimeConsumingMaxSet = true;
	}
	public boolean isTimeConsumingMaxSet()
	{
		return _TimeConsumingMaxSet;
	}
	public void unSetTimeConsumingMax()
	{
		_TimeConsumingMaxSet = false;
	}
	public Long getTimeConsumingAvg()
	{
		return _TimeConsumingAvg;
	}
	public void setTimeConsumingAvg(Long value)
	{
		this._TimeConsumingAvg = value;
		_TimeConsumingAvgSet = true;
	}
	public boolean isTimeConsumingAvgSet()
	{
		return _TimeConsumingAvgSet;
	}
	public void unSetTimeConsumingAvg()
	{
		_TimeConsumingAvgSet = false;
	}
	public Long getTimeConsumingTotal()
	{
		return _TimeConsumingTotal;
	}
	public void setTimeConsumingTotal(Long value)
	{
		this._TimeConsumingTotal = value;
		_TimeConsumingTotalSet = true;
	}
	public boolean isTimeConsumingTotalSet()
	{
		return _TimeConsumingTotalSet;
	}
	public void unSetTimeConsumingTotal()
	{
		_TimeConsumingTotalSet = false;
	}
	public Long getAcessCount()
	{
		return _AcessCount;
	}
	public void setAcessCount(Long value)
	{
		this._AcessCount = value;
		_AcessCountSet = true;
	}
	public boolean isAcessCountSet()
	{
		return _AcessCountSet;
	}
	/**
	 * Lowers only the flag. After setAcessCount(4L) and then unSetAcessCount(), getAcessCount
	 * still returns 4, but toString omits the field and clone leaves the copy's count null and
	 * unflagged.
	 */
	public void unSetAcessCount()
	{
		_AcessCountSet = false;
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
	 * For example, with only setTimeConsumingMin(2L) and setAcessCount(4L) called, the result is
	 * "[DatabaseAccessMonitor --> _TimeConsumingMin=2| _AcessCount=4| ]".
	 */
	public String toString()
	{
		String resultString = new String();
		resultString += "[DatabaseAccessMonitor --> ";
		if(_TimeConsumingMinSet && !Utils.isNullLong(_TimeConsumingMin))
		{
			resultString += "_TimeConsumingMin=" + _TimeConsumingMin + "| ";
		}
		if(_TimeConsumingMaxSet && !Utils.isNullLong(_TimeConsumingMax))
		{
			resultString += "_TimeConsumingMax=" + _TimeConsumingMax + "| ";
		}
		if(_TimeConsumingAvgSet && !Utils.isNullLong(_TimeConsumingAvg))
		{
			resultString += "_TimeConsumingAvg=" + _TimeConsumingAvg + "| ";
		}
		if(_TimeConsumingTotalSet && !Utils.isNullLong(_TimeConsumingTotal))
		{
			resultString += "_TimeConsumingTotal=" + _TimeConsumingTotal + "| ";
		}
		if(_AcessCountSet && !Utils.isNullLong(_AcessCount))
		{
			resultString += "_AcessCount=" + _AcessCount + "| ";
		}
		resultString += "]";
		return resultString;
	}
	
	/**
	 * The copy starts with every flag false, and a setter raises each flag only for a field that
	 * was flagged and non-null here. A value left behind by an unSet call is therefore never
	 * carried over.
	 */
	public Object clone()
	{
		DatabaseAccessMonitor anotherObject = new DatabaseAccessMonitor();
		if(_TimeConsumingMinSet && !Utils.isNullLong(_TimeConsumingMin))
		{
			anotherObject.setTimeConsumingMin(_TimeConsumingMin);
		}
		if(_TimeConsumingMaxSet && !Utils.isNullLong(_TimeConsumingMax))
		{
			anotherObject.setTimeConsumingMax(_TimeConsumingMax);
		}
		if(_TimeConsumingAvgSet && !Utils.isNullLong(_TimeConsumingAvg))
		{
			anotherObject.setTimeConsumingAvg(_TimeConsumingAvg);
		}
		if(_TimeConsumingTotalSet && !Utils.isNullLong(_TimeConsumingTotal))
		{
			anotherObject.setTimeConsumingTotal(_TimeConsumingTotal);
		}
		if(_AcessCountSet && !Utils.isNullLong(_AcessCount))
		{
			anotherObject.setAcessCount(_AcessCount);
		}
		return anotherObject;
	}
}
