/*
 * Holds a payment setting: a reference id, a Long creation date and a PaymentType. It also holds
 * bank account name, IBAN, SWIFT and PayPal email strings, plus the inherited store id, and is
 * tagged with domain 10 and serializer 3028. Each property declared here uses a value plus a set
 * flag: the setter raises the flag, and unSet lowers it while keeping the value. toString and
 * clone walk the properties in the same order and use only those that are flagged and pass the
 * Utils null check for their type.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

/**
 * @description: Payment setting class.
 
 */
public class PaymentSetting extends com.galteno.ngdl.nobjects.Storable
{

	/** domain ID*/
	public static final int domainID = 10;

	/** serializer ID*/
	public static final short serializerID = 3028;


	/** Property _ReferenceId of type String*/
	protected String _ReferenceId;
	/**
	 * The flag stays false until setReferenceId runs. Setting null raises it, but the null check
	 * keeps the id out of toString and clone.
	 */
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

	/** Property _PaymentType of type PaymentType*/
	protected PaymentType _PaymentType;
	/**
	 * clone passes this same PaymentType reference to the copy rather than building a new one.
	 */
	protected boolean _PaymentTypeSet = false;

	public PaymentType getPaymentType()
	{ return _PaymentType; }
	public void setPaymentType(PaymentType value)
	{ 
		_PaymentType = value;
		_PaymentTypeSet = true;

	}

	public boolean isPaymentTypeSet()
	{ return _PaymentTypeSet; }
	/**
	 * Leaves _PaymentType unchanged, so only isPaymentTypeSet, toString and clone see the
	 * difference.
	 */
	public void unSetPaymentType()
	{ this._PaymentTypeSet = false;}

	/** Property _BankAccountName of type String*/
	protected String _BankAccountName;
	protected boolean _BankAccountNameSet = false;

	public String getBankAccountName()
	{ return _BankAccountName; }
	public void setBankAccountName(String value)
	{ 
		_BankAccountName = value;
		_BankAccountNameSet = true;

	}

	public boolean isBankAccountNameSet()
	{ return _BankAccountNameSet; }
	public void unSetBankAccountName()
	{ this._BankAccountNameSet = false;}

	/** Property _BankAccountIBAN of type String*/
	protected String _BankAccountIBAN;
	protected boolean _BankAccountIBANSet = false;

	public String getBankAccountIBAN()
	{ return _BankAccountIBAN; }
	public void setBankAccountIBAN(String value)
	{ 
		_BankAccountIBAN = value;
		_BankAccountIBANSet = true;

	}

	public boolean isBankAccountIBANSet()
	{ return _BankAccountIBANSet; }
	public void unSetBankAccountIBAN()
	{ this._BankAccountIBANSet = false;}

	/** Property _BankAccountSWIFT of type String*/
	protected String _BankAccountSWIFT;
	protected boolean _BankAccountSWIFTSet = false;

	public String getBankAccountSWIFT()
	{ return _BankAccountSWIFT; }
	public void setBankAccountSWIFT(String value)
	{ 
		_BankAccountSWIFT = value;
		_BankAccountSWIFTSet = true;

	}

	public boolean isBankAccountSWIFTSet()
	{ return _BankAccountSWIFTSet; }
	public void unSetBankAccountSWIFT()
	{ this._BankAccountSWIFTSet = false;}

	/** Property _PayPalEmail of type String*/
	protected String _PayPalEmail;
	protected boolean _PayPalEmailSet = false;

	public String getPayPalEmail()
	{ return _PayPalEmail; }
	public void setPayPalEmail(String value)
	{ 
		_PayPalEmail = value;
		_PayPalEmailSet = true;

	}

	public boolean isPayPalEmailSet()
	{ return _PayPalEmailSet; }
	public void unSetPayPalEmail()
	{ this._PayPalEmailSet = false;}


	/**************************************************************************************************/
	// 
	// Constructor
	//
	/**************************************************************************************************/

	public PaymentSetting()
	{
		// A new setting starts with all of this class's flags false, so toString shows at most the
		// store id.
		super();
	}

	public int getDomainID()  { return PaymentSetting.domainID; }
	public short getSerializerID()  { return PaymentSetting.serializerID; }

	/** toString */
	public String toString()
	{
		String s =  new String();
		s += "[PaymentSetting --> ";

		if ( this._StoreIdSet && !Utils.isNull(this._StoreId) )	
			s += "_StoreId=" + this._StoreId + "| ";
		if ( this._ReferenceIdSet && !Utils.isNull(this._ReferenceId) )	
			s += "_ReferenceId=" + this._ReferenceId + "| ";
		// The Long date uses isNullLong, while the PaymentType and strings use isNull. For
		// example, with only a creation date of 500 set and no store id flagged, the result is
		// "[PaymentSetting --> _CreationDate=500| ]".
		if ( this._CreationDateSet && !Utils.isNullLong(this._CreationDate) )	
			s += "_CreationDate=" + this._CreationDate + "| ";
		// The PaymentType appears through its own toString, via string concatenation.
		if ( this._PaymentTypeSet && !Utils.isNull(this._PaymentType) )	
			s += "_PaymentType=" + this._PaymentType + "| ";
		if ( this._BankAccountNameSet && !Utils.isNull(this._BankAccountName) )	
			s += "_BankAccountName=" + this._BankAccountName + "| ";
		if ( this._BankAccountIBANSet && !Utils.isNull(this._BankAccountIBAN) )	
			s += "_BankAccountIBAN=" + this._BankAccountIBAN + "| ";
		if ( this._BankAccountSWIFTSet && !Utils.isNull(this._BankAccountSWIFT) )	
			s += "_BankAccountSWIFT=" + this._BankAccountSWIFT + "| ";
		if ( this._PayPalEmailSet && !Utils.isNull(this._PayPalEmail) )	
			s += "_PayPalEmail=" + this._PayPalEmail + "| ";
		s += "]";
		return s;

	}

	/**
	 * clone() 
	 */

	public Object clone()
	{
		// Copies by calling each setter, so the copy's flags track present fields only. A field
		// whose flag was up but whose value was null ends unset. The values, including the
		// PaymentType, are passed as the same references.
		PaymentSetting o = new  PaymentSetting();
		if ( this._StoreIdSet && !Utils.isNull(this._StoreId) )
			o.setStoreId((String) this._StoreId );
		if ( this._ReferenceIdSet && !Utils.isNull(this._ReferenceId) )
			o.setReferenceId((String) this._ReferenceId );
		if ( this._CreationDateSet && !Utils.isNullLong(this._CreationDate) )
			o.setCreationDate((Long) this._CreationDate );
		if ( this._PaymentTypeSet && !Utils.isNull(this._PaymentType) )
			o.setPaymentType((PaymentType) this._PaymentType );
		if ( this._BankAccountNameSet && !Utils.isNull(this._BankAccountName) )
			o.setBankAccountName((String) this._BankAccountName );
		if ( this._BankAccountIBANSet && !Utils.isNull(this._BankAccountIBAN) )
			o.setBankAccountIBAN((String) this._BankAccountIBAN );
		if ( this._BankAccountSWIFTSet && !Utils.isNull(this._BankAccountSWIFT) )
			o.setBankAccountSWIFT((String) this._BankAccountSWIFT );
		if ( this._PayPalEmailSet && !Utils.isNull(this._PayPalEmail) )
			o.setPayPalEmail((String) this._PayPalEmail );
		return o;
	}
}
