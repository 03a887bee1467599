/*
 * Holds five optional statistics (a snapshot count, a minimum, a maximum, an average and a total),
 * each kept beside a boolean flag that records whether its setter has run. Setters store the value
 * and raise the flag. unSet methods lower only the flag, and getters return the stored value
 * whatever the flag says. toString and clone walk the fields in the same order and act on a field
 * only when its flag is up and the Utils null check for its type reports it non-null.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;

public class ConcurrentPlayerMonitor implements Serializable
{
	/**
	 * The instance getters below return these static constants. A subclass that declares its own
	 * constants hides them rather than overriding them, so it must also override getDomainID and
	 * getSerializerID.
	 */
	public static final int domainID = 10;
	public static final short serializerID = 3016;
	protected Integer _SnapshotCount;	protected boolean _SnapshotCountSet = false;
	protected Integer _Min;	protected boolean _MinSet = false;
	protected Integer _Max;	protected boolean _MaxSet = false;
	protected Double _Avg;	protected boolean _AvgSet = false;
	protected Long _Total;	protected boolean _TotalSet = false;
	public Integer getSnapshotCount()
	{
		return _SnapshotCount;
	}
	public void setSnapshotCount(Integer value)
	{
		this._SnapshotCount = value;
		_SnapshotCountSet = true;
	}
	public boolean isSnapshotCountSet()
	{
		return _SnapshotCountSet;
	}
	/**
	 * Clears the flag but keeps _SnapshotCount, so getSnapshotCount still returns the old value;
	 * only toString and clone treat the field as absent.
	 */
	public void unSetSnapshotCount()
	{
		_SnapshotCountSet = false;
	}
	public Integer getMin()
	{
		return _Min;
	}
	public void setMin(Integer value)
	{
		this._Min = value;
		_MinSet = true;
	}
	public boolean isMinSet()
	{
		return _MinSet;
	}
	public void unSetMin()
	{
		_MinSet = false;
	}
	public Integer getMax()
	{
		return _Max;
	}
	public void setMax(Integer value)
	{
		this._Max = value;
		_MaxSet = true;
	}
	public boolean isMaxSet()
	{
		return _MaxSet;
	}
	public void unSetMax()
	{
		_MaxSet = false;
	}
	public Double getAvg()
	{
		return _Avg;
	}
	public void setAvg(Double value)
	{
		this._Avg = value;
		_AvgSet = true;
	}
	public boolean isAvgSet()
	{
		return _AvgSet;
	}
	public void unSetAvg()
	{
		_AvgSet = false;
	}
	public Long getTotal()
	{
		return _Total;
	}
	public void setTotal(Long value)
	{
		this._Total = value;
		_TotalSet = true;
	}
	public boolean isTotalSet()
	{
		return _TotalSet;
	}
	public void unSetTotal()
	{
		_TotalSet = false;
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
	 * For example, with only setSnapshotCount(5) and setMax(9) called, the result is
	 * "[ConcurrentPlayerMonitor --> _SnapshotCount=5| _Max=9| ]". With nothing set, the header is
	 * followed directly by "]".
	 */
	public String toString()
	{
		String resultString = new String();
		resultString += "[ConcurrentPlayerMonitor --> ";
		if(_SnapshotCountSet && !Utils.isNullInteger(_SnapshotCount))
		{
			resultString += "_SnapshotCount=" + _SnapshotCount + "| ";
		}
		if(_MinSet && !Utils.isNullInteger(_Min))
		{
			resultString += "_Min=" + _Min + "| ";
		}
		if(_MaxSet && !Utils.isNullInteger(_Max))
		{
			resultString += "_Max=" + _Max + "| ";
		}
		if(_AvgSet && !Utils.isNullDouble(_Avg))
		{
			resultString += "_Avg=" + _Avg + "| ";
		}
		if(_TotalSet && !Utils.isNullLong(_Total))
		{
			resultString += "_Total=" + _Total + "| ";
		}
		resultString += "]";
		return resultString;
	}
	
	/**
	 * Fills the copy through its setters, so a field declared here is flagged in the copy only if
	 * it was flagged and non-null here. Every other field stays null with its flag false, which
	 * drops any value an unSet call left behind.
	 */
	public Object clone()
	{
		ConcurrentPlayerMonitor anotherObject = new ConcurrentPlayerMonitor();
		if(_SnapshotCountSet && !Utils.isNullInteger(_SnapshotCount))
		{
			anotherObject.setSnapshotCount(_SnapshotCount);
		}
		if(_MinSet && !Utils.isNullInteger(_Min))
		{
			anotherObject.setMin(_Min);
		}
		if(_MaxSet && !Utils.isNullInteger(_Max))
		{
			anotherObject.setMax(_Max);
		}
		if(_AvgSet && !Utils.isNullDouble(_Avg))
		{
			anotherObject.setAvg(_Avg);
		}
		if(_TotalSet && !Utils.isNullLong(_Total))
		{
			anotherObject.setTotal(_Total);
		}
		return anotherObject;
	}
}
