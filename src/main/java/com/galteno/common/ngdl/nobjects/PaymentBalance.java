/*
 * Holds a balance record with a string id, a string reference id and a Double value, on top of the
 * inherited store id. The object is tagged with domain 10 and serializer 3026. Each property
 * declared here pairs a value with a set flag. toString and clone consider only properties whose
 * flag is up and whose value passes the matching Utils null check.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

/**
 * @description: Payment balance class.
 
 */
public class PaymentBalance extends com.galteno.ngdl.nobjects.Storable
{

	/** domain ID*/
	public static final int domainID = 10;

	/** serializer ID*/
	public static final short serializerID = 3026;


	/** Property _Id of type String*/
	protected String _Id;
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

	/** Property _ReferenceId of type String*/
	protected String _ReferenceId;
	protected boolean _ReferenceIdSet = false;

	public String getReferenceId()
	{ return _ReferenceId; }
	public void setReferenceId(String value)
	{ 
		_ReferenceId = value;
		_ReferenceIdSet = true;

	}

	public boolean isReferenceIdSet()
	{ return _ReferenceIdSet; }
	public void unSetReferenceId()
	{ this._ReferenceIdSet = false;}

	/** Property _Value of type Double*/
	protected Double _Value;
	/**
	 * setValue(null) still raises this flag. The Double is then skipped by toString and clone
	 * through isNullDouble.
	 */
	protected boolean _ValueSet = false;

	public Double getValue()
	{ return _Value; }
	public void setValue(Double value)
	{ 
		_Value = value;
		_ValueSet = true;

	}

	public boolean isValueSet()
	{ return _ValueSet; }
	/**
	 * Lowers only the flag, so getValue keeps returning the last value.
	 */
	public void unSetValue()
	{ this._ValueSet = false;}


	/**************************************************************************************************/
	// 
	// Constructor
	//
	/**************************************************************************************************/

	public PaymentBalance()
	{
		super();
	}

	public int getDomainID()  { return PaymentBalance.domainID; }
	public short getSerializerID()  { return PaymentBalance.serializerID; }

	/** toString */
	public String toString()
	{
		String s =  new String();
		s += "[PaymentBalance --> ";

		if ( this._StoreIdSet && !Utils.isNull(this._StoreId) )	
			s += "_StoreId=" + this._StoreId + "| ";
		if ( this._IdSet && !Utils.isNull(this._Id) )	
			s += "_Id=" + this._Id + "| ";
		if ( this._ReferenceIdSet && !Utils.isNull(this._ReferenceId) )	
			s += "_ReferenceId=" + this._ReferenceId + "| ";
		// For example, a value of 12.5 prints "_Value=12.5| " in Double's default text form.
		if ( this._ValueSet && !Utils.isNullDouble(this._Value) )	
			s += "_Value=" + this._Value + "| ";
		s += "]";
		return s;

	}

	/**
	 * clone() 
	 */

	public Object clone()
	{
		PaymentBalance o = new  PaymentBalance();
		// The casts repeat each field's declared type and change nothing. The copy gets raised
		// flags only for present fields, and the values go over as the same references.
		if ( this._StoreIdSet && !Utils.isNull(this._StoreId) )
			o.setStoreId((String) this._StoreId );
		if ( this._IdSet && !Utils.isNull(this._Id) )
			o.setId((String) this._Id );
		if ( this._ReferenceIdSet && !Utils.isNull(this._ReferenceId) )
			o.setReferenceId((String) this._ReferenceId );
		if ( this._ValueSet && !Utils.isNullDouble(this._Value) )
			o.setValue((Double) this._Value );
		return o;
	}
}
