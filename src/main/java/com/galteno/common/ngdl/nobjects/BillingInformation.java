/*
 * Holds a user's billing details as a Storable: a reference id, a PERSONAL or COMPANY
 * BillingInformationType, company and personal names, address parts, phone and VAT number, all
 * strings except the type. Every property pairs a value with a Set flag that its setter raises and
 * its unSet method lowers without clearing the value. toString and clone handle the inherited
 * StoreId first, then each property in declaration order. A property is included or copied only
 * when its flag is set and Utils reports the value non-null.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

/**
 * BillingInformation object holds the billing details of a user:
 * personal or company identity, address, phone and VAT number.
 */
public class BillingInformation extends Storable {

	/**
	 * properties and field method declarations
	 */
	  protected String _ReferenceId ;
	  /**
	   * False until setReferenceId runs. getReferenceId returns null both for a never-set id and
	   * after setReferenceId(null), so only this flag separates the two cases.
	   */
	  protected boolean _ReferenceIdSet = false ;
	public String getReferenceId() {
		return _ReferenceId;
	}
	public void setReferenceId(String value) {
		_ReferenceId = value;
		_ReferenceIdSet = true;
	}
	public boolean isReferenceIdSet () {
		return _ReferenceIdSet;
	}
	/**
	 * unset ReferenceId property
	 */
	public void unSetReferenceId () {
		_ReferenceIdSet = false;
	}
	  /**
	   * Holds one of the shared constants BillingInformationType.PERSONAL or COMPANY, or null;
	   * nothing here checks the type against which name fields are filled, so a COMPANY entry with
	   * only first and last names is accepted.
	   */
	  protected BillingInformationType _BillingInformationType ;
	  protected boolean _BillingInformationTypeSet = false ;
	public BillingInformationType getBillingInformationType() {
		return _BillingInformationType;
	}
	public void setBillingInformationType(BillingInformationType value) {
		_BillingInformationType = value;
		_BillingInformationTypeSet = true;
	}
	public boolean isBillingInformationTypeSet () {
		return _BillingInformationTypeSet;
	}
	/**
	 * unset BillingInformationType property
	 */
	public void unSetBillingInformationType () {
		// After this call toString and clone skip the type, yet getBillingInformationType still
		// returns the previous constant.
		_BillingInformationTypeSet = false;
	}
	  /**
	   * The company name and the personal first and last names are independent properties; any mix
	   * of them can be set at once.
	   */
	  protected String _CompanyName ;
	  protected boolean _CompanyNameSet = false ;
	public String getCompanyName() {
		return _CompanyName;
	}
	public void setCompanyName(String value) {
		_CompanyName = value;
		_CompanyNameSet = true;
	}
	public boolean isCompanyNameSet () {
		return _CompanyNameSet;
	}
	/**
	 * unset CompanyName property
	 */
	public void unSetCompanyName () {
		_CompanyNameSet = false;
	}
	  protected String _FirstName ;
	  protected boolean _FirstNameSet = false ;
	public String getFirstName() {
		return _FirstName;
	}
	public void setFirstName(String value) {
		_FirstName = value;
		_FirstNameSet = true;
	}
	public boolean isFirstNameSet () {
		return _FirstNameSet;
	}
	/**
	 * unset FirstName property
	 */
	public void unSetFirstName () {
		_FirstNameSet = false;
	}
	  protected String _LastName ;
	  protected boolean _LastNameSet = false ;
	public String getLastName() {
		return _LastName;
	}
	public void setLastName(String value) {
		_LastName = value;
		_LastNameSet = true;
	}
	public boolean isLastNameSet () {
		return _LastNameSet;
	}
	/**
	 * unset LastName property
	 */
	public void unSetLastName () {
		_LastNameSet = false;
	}
	  protected String _Address ;
	  protected boolean _AddressSet = false ;
	public String getAddress() {
		return _Address;
	}
	public void setAddress(String value) {
		_Address = value;
		_AddressSet = true;
	}
	public boolean isAddressSet () {
		return _AddressSet;
	}
	/**
	 * unset Address property
	 */
	public void unSetAddress () {
		_AddressSet = false;
	}
	  protected String _ZipCode ;
	  protected boolean _ZipCodeSet = false ;
	public String getZipCode() {
		return _ZipCode;
	}
	public void setZipCode(String value) {
		_ZipCode = value;
		_ZipCodeSet = true;
	}
	public boolean isZipCodeSet () {
		return _ZipCodeSet;
	}
	/**
	 * unset ZipCode property
	 */
	public void unSetZipCode () {
		_ZipCodeSet = false;
	}
	  protected String _City ;
	  protected boolean _CitySet = false ;
	public String getCity() {
		return _City;
	}
	public void setCity(String value) {
		_City = value;
		_CitySet = true;
	}
	public boolean isCitySet () {
		return _CitySet;
	}
	/**
	 * unset City property
	 */
	public void unSetCity () {
		_CitySet = false;
	}
	  protected String _Country ;
	  protected boolean _CountrySet = false ;
	public String getCountry() {
		return _Country;
	}
	public void setCountry(String value) {
		_Country = value;
		_CountrySet = true;
	}
	public boolean isCountrySet () {
		return _CountrySet;
	}
	/**
	 * unset Country property
	 */
	public void unSetCountry () {
		_CountrySet = false;
	}
	  protected String _Phone ;
	  protected boolean _PhoneSet = false ;
	public String getPhone() {
		return _Phone;
	}
	public void setPhone(String value) {
		_Phone = value;
		_PhoneSet = true;
	}
	public boolean isPhoneSet () {
		return _PhoneSet;
	}
	/**
	 * unset Phone property
	 */
	public void unSetPhone () {
		_PhoneSet = false;
	}
	  protected String _VAT ;
	  protected boolean _VATSet = false ;
	public String getVAT() {
		return _VAT;
	}
	/**
	 * Stores the VAT number as given, with no format or length check.
	 */
	public void setVAT(String value) {
		_VAT = value;
		_VATSet = true;
	}
	public boolean isVATSet () {
		return _VATSet;
	}
	/**
	 * unset VAT property
	 */
	public void unSetVAT () {
		_VATSet = false;
	}
	
	/**
	 * domain and serializer ids' declarations
	 */
	
	// domain id
	public static final int domainID = 10;
		
	// serializer id
	public static final short serializerID = 3029;

	
	/**
	 * class implemented methods 
	 */
	@Override
	public int getDomainID() {
		// Returns the domain constant 10, shared with BenchResult and ClickTracker.
		return BillingInformation.domainID;
	}

	@Override
	public short getSerializerID() {
		// Returns 3029; BillingInformationType, the class of one field, reports its own ids
		// (domain 10, serializer 5) through com.galteno.network.Serializable.
		return BillingInformation.serializerID;
	}

	@Override
	public String toString() {
		String returnedString = new String();
		returnedString += "[BillingInformation --> ";
		// _StoreId is not declared here, so it comes from Storable or its ancestors; it is printed
		// first when present.
		if (_StoreIdSet && !Utils.isNull(_StoreId))
			returnedString += "_StoreId=" + _StoreId + "| ";
		if (_ReferenceIdSet && !Utils.isNull(_ReferenceId))
			returnedString += "_ReferenceId=" + _ReferenceId + "| ";
		// The type is appended through its toString, so a COMPANY entry prints as
		// "_BillingInformationType=BillingInformationType.COMPANY| ".
		if (_BillingInformationTypeSet && !Utils.isNull(_BillingInformationType))
			returnedString += "_BillingInformationType=" + _BillingInformationType + "| ";
		if (_CompanyNameSet && !Utils.isNull(_CompanyName))
			returnedString += "_CompanyName=" + _CompanyName + "| ";
		if (_FirstNameSet && !Utils.isNull(_FirstName))
			returnedString += "_FirstName=" + _FirstName + "| ";
		if (_LastNameSet && !Utils.isNull(_LastName))
			returnedString += "_LastName=" + _LastName + "| ";
		if (_AddressSet && !Utils.isNull(_Address))
			returnedString += "_Address=" + _Address + "| ";
		if (_ZipCodeSet && !Utils.isNull(_ZipCode))
			returnedString += "_ZipCode=" + _ZipCode + "| ";
		if (_CitySet && !Utils.isNull(_City))
			returnedString += "_City=" + _City + "| ";
		if (_CountrySet && !Utils.isNull(_Country))
			returnedString += "_Country=" + _Country + "| ";
		if (_PhoneSet && !Utils.isNull(_Phone))
			returnedString += "_Phone=" + _Phone + "| ";
		if (_VATSet && !Utils.isNull(_VAT))
			returnedString += "_VAT=" + _VAT + "| ";
		// Example: with only setFirstName("x") and setCity("y") called, the result is
		// "[BillingInformation --> _FirstName=x| _City=y| ]".
		returnedString += "]";
		return returnedString;
	}
	
	@Override
	public Object clone() {
		// Fresh instance with every flag false; only properties that pass both checks below are
		// set on it.
		BillingInformation clonedObject = new BillingInformation();
		if (_StoreIdSet && !Utils.isNull(_StoreId))
			clonedObject.setStoreId(_StoreId);
		if (_ReferenceIdSet && !Utils.isNull(_ReferenceId))
			clonedObject.setReferenceId(_ReferenceId);
		// BillingInformationType.clone returns the same instance, and here the reference goes
		// straight to the setter, so original and copy refer to the same PERSONAL or COMPANY
		// constant.
		if (_BillingInformationTypeSet && !Utils.isNull(_BillingInformationType))
			clonedObject.setBillingInformationType(_BillingInformationType);
		if (_CompanyNameSet && !Utils.isNull(_CompanyName))
			clonedObject.setCompanyName(_CompanyName);
		if (_FirstNameSet && !Utils.isNull(_FirstName))
			clonedObject.setFirstName(_FirstName);
		if (_LastNameSet && !Utils.isNull(_LastName))
			clonedObject.setLastName(_LastName);
		if (_AddressSet && !Utils.isNull(_Address))
			clonedObject.setAddress(_Address);
		if (_ZipCodeSet && !Utils.isNull(_ZipCode))
			clonedObject.setZipCode(_ZipCode);
		if (_CitySet && !Utils.isNull(_City))
			clonedObject.setCity(_City);
		if (_CountrySet && !Utils.isNull(_Country))
			clonedObject.setCountry(_Country);
		if (_PhoneSet && !Utils.isNull(_Phone))
			clonedObject.setPhone(_Phone);
		if (_VATSet && !Utils.isNull(_VAT))
			clonedObject.setVAT(_VAT);
		// Returned as Object; callers cast to BillingInformation to reach the typed getters.
		return clonedObject;
	}
	
}
