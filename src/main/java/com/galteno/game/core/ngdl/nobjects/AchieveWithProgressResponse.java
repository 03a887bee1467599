/*
 * Carries the reply to a progress report: a status from AchieveWithProgressStatus, the achievement
 * id and an Integer progress, with the StoreId, SenderId, MessageId and RequestId fields inherited
 * from Message. Each own field is backed by a value and a set flag; the setter stores the value
 * and raises the flag, and the unSet method lowers the flag only. toString and clone walk the
 * inherited fields first and then the own fields in declaration order, skipping any whose flag is
 * false or whose value fails the Utils null check.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class AchieveWithProgressResponse extends Message 
{
	public static final int domainID = 100;
	public static final short serializerID = 10070;

	protected AchieveWithProgressStatus _AchieveWithProgressStatus;
	protected boolean _AchieveWithProgressStatusSet = false;
	protected String _achivementId;
	protected boolean _achivementIdSet = false;
	/**
	 * Held as a boxed Integer and checked with Utils.isNullInteger rather than Utils.isNull in
	 * toString and clone.
	 */
	protected Integer _progress;
	protected boolean _progressSet = false;

	public com.galteno.game.core.ngdl.nobjects.AchieveWithProgressStatus getAchieveWithProgressStatus()
	{
		return _AchieveWithProgressStatus;
	}

	public void setAchieveWithProgressStatus(com.galteno.game.core.ngdl.nobjects.AchieveWithProgressStatus value)
	{
		_AchieveWithProgressStatus = value;
		_AchieveWithProgressStatusSet =true;
	}
	
	public boolean isAchieveWithProgressStatusSet()
	{
		return _AchieveWithProgressStatusSet;
	}

	public void unSetAchieveWithProgressStatus()
	{
		_AchieveWithProgressStatusSet = false;
	}

	public String getAchivementId()
	{
		return _achivementId;
	}

	public void setAchivementId(String value)
	{
		_achivementId = value;
		_achivementIdSet =true;
	}
	
	public boolean isachivementIdSet()
	{
		return _achivementIdSet;
	}

	public void unSetachivementId()
	{
		_achivementIdSet = false;
	}

	public Integer getProgress()
	{
		return _progress;
	}

	public void setProgress(Integer value)
	{
		_progress = value;
		_progressSet =true;
	}
	
	public boolean isprogressSet()
	{
		return _progressSet;
	}

	/**
	 * Leaves _progress in place; only the flag changes, so getProgress still returns the previous
	 * number.
	 */
	public void unSetprogress()
	{
		_progressSet = false;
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
	 * Field order in the output follows the checks below; for example, a SUCCESS status, id "a1"
	 * and progress 5, all included, give "[AchieveWithProgressResponse -->
	 * _AchieveWithProgressStatus=AchieveWithProgressStatus.SUCCESS| _achivementId=a1| _progress=5|
	 * ]".
	 */
	public String toString()
	{
		String res = new String();
		res+="[AchieveWithProgressResponse --> ";
		
		if(_StoreIdSet && !Utils.isNull(_StoreId))
			res += "_StoreId="+_StoreId+"| ";
			
		if(_SenderIdSet && !Utils.isNull(_SenderId))
			res += "_SenderId="+_SenderId+"| ";
			
		if(_MessageIdSet && !Utils.isNull(_MessageId))
			res += "_MessageId="+_MessageId+"| ";
			
		if(_RequestIdSet && !Utils.isNull(_RequestId))
			res += "_RequestId="+_RequestId+"| ";
			
		if(_AchieveWithProgressStatusSet && !Utils.isNull(_AchieveWithProgressStatus))
			res += "_AchieveWithProgressStatus="+_AchieveWithProgressStatus+"| ";
			
		if(_achivementIdSet && !Utils.isNull(_achivementId))
			res += "_achivementId="+_achivementId+"| ";
			
		if(_progressSet && !Utils.isNullInteger(_progress))
			res += "_progress="+_progress+"| ";
			
		res +="]";
		return res;
    }

	/**
	 * The status constant and id string are handed to the copy by reference through the setters,
	 * and only fields that pass both checks end up flagged as set.
	 */
	public Object clone()
	{
		AchieveWithProgressResponse clObj = new AchieveWithProgressResponse();

		if(_StoreIdSet && !Utils.isNull(_StoreId))
			clObj.setStoreId(_StoreId);
			
		if(_SenderIdSet && !Utils.isNull(_SenderId))
			clObj.setSenderId(_SenderId);
			
		if(_MessageIdSet && !Utils.isNull(_MessageId))
			clObj.setMessageId(_MessageId);
			
		if(_RequestIdSet && !Utils.isNull(_RequestId))
			clObj.setRequestId(_RequestId);
			
		if(_AchieveWithProgressStatusSet && !Utils.isNull(_AchieveWithProgressStatus))
			clObj.setAchieveWithProgressStatus(_AchieveWithProgressStatus);
			
		if(_achivementIdSet && !Utils.isNull(_achivementId))
			clObj.setAchivementId(_achivementId);
			
		if(_progressSet && !Utils.isNullInteger(_progress))
			clObj.setProgress(_progress);
			
		return clObj;
	}

}
