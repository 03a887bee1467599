/*
 * Describes an email campaign as a Storable with thirteen optional fields: an id, a name and a
 * code, a creation date, an email id, a period, a maximum email count, an EmailCampaignState, a
 * source, the NQuery string, the EmailSelectorClass and EmailFillerClass strings, and a finishable
 * flag. Each field has a set flag that its setter raises and its unSet method lowers without
 * clearing the value. toString and clone start with the store id inherited from Storable and then
 * follow declaration order. They include a field only when its flag is up and the Utils null check
 * for its type reports it non-null.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

public class EmailCampaign extends Storable
{
	public static final int domainID = 10;
	public static final short serializerID = 3004;
	protected String _Id;	protected boolean _IdSet = false;
	protected String _Name;	protected boolean _NameSet = false;
	protected String _Code;	protected boolean _CodeSet = false;
	protected Long _CreationDate;	protected boolean _CreationDateSet = false;
	protected String _EmailId;	protected boolean _EmailIdSet = false;
	protected Long _Period;	protected boolean _PeriodSet = false;
	protected Long _MaxEmail;	protected boolean _MaxEmailSet = false;
	/**
	 * State is the only field that is neither a String nor a boxed primitive. clone copies the
	 * reference, so the original and the copy share one EmailCampaignState object.
	 */
	protected EmailCampaignState _State;	protected boolean _StateSet = false;
	protected String _Source;	protected boolean _SourceSet = false;
	protected String _NQuery;	protected boolean _NQuerySet = false;
	protected String _EmailSelectorClass;	protected boolean _EmailSelectorClassSet = false;
	protected String _EmailFillerClass;	protected boolean _EmailFillerClassSet = false;
	/**
	 * _Finishable is a boxed Boolean that starts null, so isFinishable returns null until
	 * setFinishable runs.
	 */
	protected Boolean _Finishable;	protected boolean _FinishableSet = false;
	
	/**
	 * Getters return the stored value even when the flag is down, so check isIdSet before relying
	 * on getId.
	 */
	public String getId()
	{
		return _Id;
	}
	public void setId(String value)
	{
		this._Id = value;
		_IdSet = true;
	}
	public boolean isIdSet()
	{
		return _IdSet;
	}
	/**
	 * Lowers only the flag. getId keeps returning the old id, while toString and clone skip it.
	 */
	public void unSetId()
	{
		_IdSet = false;
	}
	public String getName()
	{
		return _Name;
	}
	public void setName(String value)
	{
		this._Name = value;
		_NameSet = true;
	}
	public boolean isNameSet()
	{
		return _NameSet;
	}
	public void unSetName()
	{
		_NameSet = false;
	}
	public String getCode()
	{
		return _Code;
	}
	public void setCode(String value)
	{
		this._Code = value;
		_CodeSet = true;
	}
	public boolean isCodeSet()
	{
		return _CodeSet;
	}
	public void unSetCode()
	{
		_CodeSet = false;
	}
	public Long getCreationDate()
	{
		return _CreationDate;
	}
	public void setCreationDate(Long value)
	{
		this._CreationDate = value;
		_CreationDateSet = true;
	}
	public boolean isCreationDateSet()
	{
		return _CreationDateSet;
	}
	public void unSetCreationDate()
	{
		_CreationDateSet = false;
	}
	public String getEmailId()
	{
		return _EmailId;
	}
	public void setEmailId(String value)
	{
		this._EmailId = value;
		_EmailIdSet = true;
	}
	public boolean isEmailIdSet()
	{
		return _EmailIdSet;
	}
	public void unSetEmailId()
	{
		_EmailIdSet = false;
	}
	public Long getPeriod()
	{
		return _Period;
	}
	public void setPeriod(Long value)
	{
		this._Period = value;
		_PeriodSet = true;
	}
	public boolean isPeriodSet()
	{
		return _PeriodSet;
	}
	public void unSetPeriod()
	{
		_PeriodSet = false;
	}
	public Long getMaxEmail()
	{
		return _MaxEmail;
	}
	public void setMaxEmail(Long value)
	{
		this._MaxEmail = value;
		_MaxEmailSet = true;
	}
	public boolean isMaxEmailSet()
	{
		return _MaxEmailSet;
	}
	public void unSetMaxEmail()
	{
		_MaxEmailSet = false;
	}
	public EmailCampaignState getState()
	{
		return _State;
	}
	public void setState(EmailCampaignState value)
	{
		this._State = value;
		_StateSet = true;
	}
	public boolean isStateSet()
	{
		return _StateSet;
	}
	public void unSetState()
	{
		_StateSet = false;
	}
	public String getSource()
	{
		return _Source;
	}
	public void setSource(String value)
	{
		this._Source = value;
		_SourceSet = true;
	}
	public boolean isSourceSet()
	{
		return _SourceSet;
	}
	public void unSetSource()
	{
		_SourceSet = false;
	}
	public String getNQuery()
	{
		return _NQuery;
	}
	public void setNQuery(String value)
	{
		this._NQuery = value;
		_NQuerySet = true;
	}
	public boolean isNQuerySet()
	{
		return _NQuerySet;
	}
	public void unSetNQuery()
	{
		_NQuerySet = false;
	}
	public String getEmailSelectorClass()
	{
		return _EmailSelectorClass;
	}
	public void setEmailSelectorClass(String value)
	{
		this._EmailSelectorClass = value;
		_EmailSelectorClassSet = true;
	}
	public boolean isEmailSelectorClassSet()
	{
		return _EmailSelectorClassSet;
	}
	public void unSetEmailSelectorClass()
	{
		_EmailSelectorClassSet = false;
	}
	public String getEmailFillerClass()
	{
		return _EmailFillerClass;
	}
	public void setEmailFillerClass(String value)
	{
		this._EmailFillerClass = value;
		_EmailFillerClassSet = true;
	}
	public boolean isEmailFillerClassSet()
	{
		return _EmailFillerClassSet;
	}
	public void unSetEmailFillerClass()
	{
		_EmailFillerClassSet = false;
	}
	/**
	 * Returns the Boolean without checking the flag. Writing if (c.isFinishable()) unboxes it and
	 * throws NullPointerException while the value is still null; isFinishableSet is the separate
	 * presence check.
	 */
	public Boolean isFinishable()
	{
		return _Finishable;
	}
	public void setFinishable(Boolean value)
	{
		this._Finishable = value;
		_FinishableSet = true;
	}
	public boolean isFinishableSet()
	{
		return _FinishableSet;
	}
	public void unSetFinishable()
	{
		_FinishableSet = false;
	}
	/**
	 * Returns the static constant. A subclass that declares its own constants must override this
	 * method and getSerializerID, because static fields are hidden rather than overridden.
	 */
	public int getDomainID()
	{
		return domainID;
	}
	public short getSerializerID()
	{
		return serializerID;
	}
	
	/**
	 * Uses three null checks by type: Utils.isNull for the strings, the state and the store id,
	 * isNullLong for the date, period and maximum count, and isNullBoolean for the finishable
	 * flag. For example, with only setName("spring") and setFinishable(true) called, the result is
	 * "[EmailCampaign --> _Name=spring| _Finishable=true| ]".
	 */
	public String toString()
	{
		String resultString = new String();
		resultString += "[EmailCampaign --> ";
		if(_StoreIdSet && !Utils.isNull(_StoreId))
		{
			resultString += "_StoreId=" + _StoreId + "| ";
		}
		if(_IdSet && !Utils.isNull(_Id))
		{
			resultString += "_Id=" + _Id + "| ";
		}
		if(_NameSet && !Utils.isNull(_Name))
		{
			resultString += "_Name=" + _Name + "| ";
		}
		if(_CodeSet && !Utils.isNull(_Code))
		{
			resultString += "_Code=" + _Code + "| ";
		}
		if(_CreationDateSet && !Utils.isNullLong(_CreationDate))
		{
			resultString += "_CreationDate=" + _CreationDate + "| ";
		}
		if(_EmailIdSet && !Utils.isNull(_EmailId))
		{
			resultString += "_EmailId=" + _EmailId + "| ";
		}
		if(_PeriodSet && !Utils.isNullLong(_Period))
		{
			resultString += "_Period=" + _Period + "| ";
		}
		if(_MaxEmailSet && !Utils.isNullLong(_MaxEmail))
		{
			resultString += "_MaxEmail=" + _MaxEmail + "| ";
		}
		// The state is printed through its own toString, so its format is whatever
		// EmailCampaignState defines.
		if(_StateSet && !Utils.isNull(_State))
		{
			resultString += "_State=" + _State + "| ";
		}
		if(_SourceSet && !Utils.isNull(_Source))
		{
			resultString += "_Source=" + _Source + "| ";
		}
		if(_NQuerySet && !Utils.isNull(_NQuery))
		{
			resultString += "_NQuery=" + _NQuery + "| ";
		}
		if(_EmailSelectorClassSet && !Utils.isNull(_EmailSelectorClass))
		{
			resultString += "_EmailSelectorClass=" + _EmailSelectorClass + "| ";
		}
		if(_EmailFillerClassSet && !Utils.isNull(_EmailFillerClass))
		{
			resultString += "_EmailFillerClass=" + _EmailFillerClass + "| ";
		}
		if(_FinishableSet && !Utils.isNullBoolean(_Finishable))
		{
			resultString += "_Finishable=" + _Finishable + "| ";
		}
		resultString += "]";
		return resultString;
	}
	
	/**
	 * Creates a fresh EmailCampaign and fills it through setters, so each field declared here is
	 * flagged in the copy only if it was flagged and non-null here. Values left behind by unSet
	 * calls are not carried over.
	 */
	public Object clone()
	{
		EmailCampaign anotherObject = new EmailCampaign();
		// The store id belongs to Storable, so it is read from the inherited fields and written
		// back with the inherited setStoreId.
		if(_StoreIdSet && !Utils.isNull(_StoreId))
		{
			anotherObject.setStoreId(_StoreId);
		}
		if(_IdSet && !Utils.isNull(_Id))
		{
			anotherObject.setId(_Id);
		}
		if(_NameSet && !Utils.isNull(_Name))
		{
			anotherObject.setName(_Name);
		}
		if(_CodeSet && !Utils.isNull(_Code))
		{
			anotherObject.setCode(_Code);
		}
		if(_CreationDateSet && !Utils.isNullLong(_CreationDate))
		{
			anotherObject.setCreationDate(_CreationDate);
		}
		if(_EmailIdSet && !Utils.isNull(_EmailId))
		{
			anotherObject.setEmailId(_EmailId);
		}
		if(_PeriodSet && !Utils.isNullLong(_Period))
		{
			anotherObject.setPeriod(_Period);
		}
		if(_MaxEmailSet && !Utils.isNullLong(_MaxEmail))
		{
			anotherObject.setMaxEmail(_MaxEmail);
		}
		if(_StateSet && !Utils.isNull(_State))
		{
			anotherObject.setState(_State);
		}
		if(_SourceSet && !Utils.isNull(_Source))
		{
			anotherObject.setSource(_Source);
		}
		if(_NQuerySet && !Utils.isNull(_NQuery))
		{
			anotherObject.setNQuery(_NQuery);
		}
		if(_EmailSelectorClassSet && !Utils.isNull(_EmailSelectorClass))
		{
			anotherObject.setEmailSelectorClass(_EmailSelectorClass);
		}
		if(_EmailFillerClassSet && !Utils.isNull(_EmailFillerClass))
		{
			anotherObject.setEmailFillerClass(_EmailFillerClass);
		}
		if(_FinishableSet && !Utils.isNullBoolean(_Finishable))
		{
			anotherObject.setFinishable(_Finishable);
		}
		return anotherObject;
	}
}
