/*
 * Holds a mail's optional id, name, subject and content strings, a Long creation date and a
 * Boolean template switch. These sit on top of the inherited store id, and the object is tagged
 * with domain 10 and serializer 3003. Each property keeps the set-flag pattern: setters raise the
 * flag, and unSet lowers it without clearing the value. toString and clone act only on flagged
 * values that pass the Utils null check matching their type.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

/**
 * @description: Mail class.
 
 */
public class NMail extends com.galteno.ngdl.nobjects.Storable
{

	/** domain ID*/
	public static final int domainID = 10;

	/** serializer ID*/
	public static final short serializerID = 3003;


	/** Property _Id of type String*/
	protected String _Id;
	/**
	 * False until setId runs. setId(null) still makes it true, after which toString and clone skip
	 * the id because of the null check.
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
	public void unSetId()
	{ this._IdSet = false;}

	/** Property _Name of type String*/
	protected String _Name;
	protected boolean _NameSet = false;

	public String getName()
	{ return _Name; }
	public void setName(String value)
	{ 
		_Name = value;
		_NameSet = true;

	}

	public boolean isNameSet()
	{ return _NameSet; }
	public void unSetName()
	{ this._NameSet = false;}

	/** Property _Subject of type String*/
	protected String _Subject;
	protected boolean _SubjectSet = false;

	public String getSubject()
	{ return _Subject; }
	public void setSubject(String value)
	{ 
		_Subject = value;
		_SubjectSet = true;

	}

	public boolean isSubjectSet()
	{ return _SubjectSet; }
	public void unSetSubject()
	{ this._SubjectSet = false;}

	/** Property _Content of type String*/
	protected String _Content;
	protected boolean _ContentSet = false;

	public String getContent()
	{ return _Content; }
	public void setContent(String value)
	{ 
		_Content = value;
		_ContentSet = true;

	}

	public boolean isContentSet()
	{ return _ContentSet; }
	public void unSetContent()
	{ this._ContentSet = false;}

	/** Property _CreationDate of type Long*/
	protected Long _CreationDate;
	protected boolean _CreationDateSet = false;

	public Long getCreationDate()
	{ return _CreationDate; }
	public void setCreationDate(Long value)
	{ 
		_CreationDate = value;
		_CreationDateSet = true;

	}

	public boolean isCreationDateSet()
	{ return _CreationDateSet; }
	public void unSetCreationDate()
	{ this._CreationDateSet = false;}

	/** Property _UseTemplate of type Boolean*/
	protected Boolean _UseTemplate;
	protected boolean _UseTemplateSet = false;

	/**
	 * This Boolean getter uses the is prefix. It returns null until setUseTemplate is called.
	 */
	public Boolean isUseTemplate()
	{ return _UseTemplate; }
	public void setUseTemplate(Boolean value)
	{ 
		_UseTemplate = value;
		_UseTemplateSet = true;

	}

	public boolean isUseTemplateSet()
	{ return _UseTemplateSet; }
	public void unSetUseTemplate()
	{ this._UseTemplateSet = false;}


	/**************************************************************************************************/
	// 
	// Constructor
	//
	/**************************************************************************************************/

	public NMail()
	{
		// A fresh mail has all of this class's flags false, so toString lists at most the
		// inherited store id.
		super();
	}

	public int getDomainID()  { return NMail.domainID; }
	public short getSerializerID()  { return NMail.serializerID; }

	/** toString */
	public String toString()
	{
		String s =  new String();
		s += "[NMail --> ";

		if ( this._StoreIdSet && !Utils.isNull(this._StoreId) )	
			s += "_StoreId=" + this._StoreId + "| ";
		if ( this._IdSet && !Utils.isNull(this._Id) )	
			s += "_Id=" + this._Id + "| ";
		if ( this._NameSet && !Utils.isNull(this._Name) )	
			s += "_Name=" + this._Name + "| ";
		if ( this._SubjectSet && !Utils.isNull(this._Subject) )	
			s += "_Subject=" + this._Subject + "| ";
		if ( this._ContentSet && !Utils.isNull(this._Content) )	
			s += "_Content=" + this._Content + "| ";
		// The Long date goes through isNullLong rather than isNull. For example, a creation date
		// of 1000 adds "_CreationDate=1000| " to the output.
		if ( this._CreationDateSet && !Utils.isNullLong(this._CreationDate) )	
			s += "_CreationDate=" + this._CreationDate + "| ";
		if ( this._UseTemplateSet && !Utils.isNullBoolean(this._UseTemplate) )	
			s += "_UseTemplate=" + this._UseTemplate + "| ";
		s += "]";
		return s;

	}

	/**
	 * clone() 
	 */

	public Object clone()
	{
		// The copy is rebuilt through the setters, so it carries a raised flag only where this
		// object had a flagged non-null value. The strings and wrapper values are handed over as
		// the same references.
		NMail o = new  NMail();
		if ( this._StoreIdSet && !Utils.isNull(this._StoreId) )
			o.setStoreId(this._StoreId );
		if ( this._IdSet && !Utils.isNull(this._Id) )
			o.setId(this._Id );
		if ( this._NameSet && !Utils.isNull(this._Name) )
			o.setName(this._Name );
		if ( this._SubjectSet && !Utils.isNull(this._Subject) )
			o.setSubject(this._Subject );
		if ( this._ContentSet && !Utils.isNull(this._Content) )
			o.setContent(this._Content );
		// This uses the same Long check as toString, so both agree on which fields are present.
		if ( this._CreationDateSet && !Utils.isNullLong(this._CreationDate) )
			o.setCreationDate(this._CreationDate );
		if ( this._UseTemplateSet && !Utils.isNullBoolean(this._UseTemplate) )
			o.setUseTemplate(this._UseTemplate );
		return o;
	}
}
