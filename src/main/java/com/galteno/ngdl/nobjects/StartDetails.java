/*
 * Bundles start-up details: whether to use a default implementation, the current and next model
 * versions, and three strings for title, text and url. Each field has a value and a set flag;
 * setters raise the flag and unSet methods lower it without touching the value. toString and clone
 * handle the six fields in declaration order, and only when flagged and passing the matching Utils
 * check. That check is isNullBoolean for the Boolean, isNullInteger for the versions and isNull
 * for the strings.
 */
package com.galteno.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;

/**
* Class to return to the AM whenever a new AMPlugImpl is started
*/

public class StartDetails implements Serializable 
{
	public static final int domainID = 0;
	public static final short serializerID = 3006;

	public StartDetails()
	{
	}
	
	/**
	* if true the default implementation will be used
	*/
	protected Boolean _UseDefaultImpl;
	/**
	 * The getter for this field is isUseDefaultImpl and returns the Boolean itself;
	 * isUseDefaultImplSet is the method that reports the flag.
	 */
	protected boolean _UseDefaultImplSet = false;

	/**
	 * Returns null until a value is set, and assigning that null to a primitive boolean throws
	 * NullPointerException through unboxing.
	 */
	public Boolean isUseDefaultImpl()
	{
		return _UseDefaultImpl;
	}

	public void setUseDefaultImpl(Boolean value)
	{
		_UseDefaultImpl = value;
		_UseDefaultImplSet = true;
	}

	public boolean isUseDefaultImplSet()
	{
		return _UseDefaultImplSet;
	}

	public void unSetUseDefaultImpl()
	{
		_UseDefaultImplSet = false;
	}

	/**
	* the current version of the Model 
	*/
	protected Integer _CurrentVersion;
	protected boolean _CurrentVersionSet = false;

	public Integer getCurrentVersion()
	{
		return _CurrentVersion;
	}

	public void setCurrentVersion(Integer value)
	{
		_CurrentVersion = value;
		_CurrentVersionSet = true;
	}

	public boolean isCurrentVersionSet()
	{
		return _CurrentVersionSet;
	}

	public void unSetCurrentVersion()
	{
		_CurrentVersionSet = false;
	}

	/**
	* the next version of the model
	*/
	protected Integer _NextVersion;
	/**
	 * The two versions are independent fields, and nothing here checks how the next version
	 * relates to the current one.
	 */
	protected boolean _NextVersionSet = false;

	public Integer getNextVersion()
	{
		return _NextVersion;
	}

	public void setNextVersion(Integer value)
	{
		_NextVersion = value;
		_NextVersionSet = true;
	}

	public boolean isNextVersionSet()
	{
		return _NextVersionSet;
	}

	public void unSetNextVersion()
	{
		_NextVersionSet = false;
	}

	/**
	* A title for the AMPlug
	*/
	protected String _Title;
	protected boolean _TitleSet = false;

	public String getTitle()
	{
		return _Title;
	}

	public void setTitle(String value)
	{
		_Title = value;
		_TitleSet = true;
	}

	public boolean isTitleSet()
	{
		return _TitleSet;
	}

	public void unSetTitle()
	{
		_TitleSet = false;
	}

	/**
	* The text title for the Plug    
	*/
	protected String _Text;
	protected boolean _TextSet = false;

	public String getText()
	{
		return _Text;
	}

	public void setText(String value)
	{
		_Text = value;
		_TextSet = true;
	}

	public boolean isTextSet()
	{
		return _TextSet;
	}

	public void unSetText()
	{
		_TextSet = false;
	}

	/**
	* A URL with additional details, if required  
	*/
	protected String _Url;
	protected boolean _UrlSet = false;

	public String getUrl()
	{
		return _Url;
	}

	public void setUrl(String value)
	{
		_Url = value;
		_UrlSet = true;
	}

	public boolean isUrlSet()
	{
		return _UrlSet;
	}

	public void unSetUrl()
	{
		_UrlSet = false;
	}

	public int getDomainID()
	{
		return StartDetails.domainID;
	}

	public short getSerializerID()
	{
		return StartDetails.serializerID;
	}

	/**
	 * If only the title is set, to "Main", and it passes Utils.isNull, the result is
	 * "[StartDetails --> _Title=Main| ]".
	 */
	public String toString()
	{
		String out = new String();
		out = out + "[StartDetails --> ";
		if(_UseDefaultImplSet)
		{
			if(!Utils.isNullBoolean(_UseDefaultImpl))
			{
				out = out + "_UseDefaultImpl=" + _UseDefaultImpl + "| ";
			}
		}
		if(_CurrentVersionSet)
		{
			if(!Utils.isNullInteger(_CurrentVersion))
			{
				out = out + "_CurrentVersion=" + _CurrentVersion + "| ";
			}
		}
		if(_NextVersionSet)
		{
			if(!Utils.isNullInteger(_NextVersion))
			{
				out = out + "_NextVersion=" + _NextVersion + "| ";
			}
		}
		if(_TitleSet)
		{
			if(!Utils.isNull(_Title))
			{
				out = out + "_Title=" + _Title + "| ";
			}
		}
		if(_TextSet)
		{
			if(!Utils.isNull(_Text))
			{
				out = out + "_Text=" + _Text + "| ";
			}
		}
		if(_UrlSet)
		{
			if(!Utils.isNull(_Url))
			{
				out = out + "_Url=" + _Url + "| ";
			}
		}
		out = out + "]";
		return out;
	}
	
	/**
	 * Boolean, Integer and String values are assigned to the copy by reference. Fields that are
	 * unset or fail their null check stay unset there, so isTitleSet can be false on the copy
	 * while true on the original.
	 */
	public Object clone()
	{
		StartDetails out = new StartDetails();
		if(_UseDefaultImplSet)
		{
			if(!Utils.isNullBoolean(_UseDefaultImpl))
			{
				out.setUseDefaultImpl(_UseDefaultImpl);
			}
		}
		if(_CurrentVersionSet)
		{
			if(!Utils.isNullInteger(_CurrentVersion))
			{
				out.setCurrentVersion(_CurrentVersion);
			}
		}
		if(_NextVersionSet)
		{
			if(!Utils.isNullInteger(_NextVersion))
			{
				out.setNextVersion(_NextVersion);
			}
		}
		if(_TitleSet)
		{
			if(!Utils.isNull(_Title))
			{
				out.setTitle(_Title);
			}
		}
		if(_TextSet)
		{
			if(!Utils.isNull(_Text))
			{
				out.setText(_Text);
			}
		}
		if(_UrlSet)
		{
			if(!Utils.isNull(_Url))
			{
				out.setUrl(_Url);
			}
		}
		return out;
	}
}
