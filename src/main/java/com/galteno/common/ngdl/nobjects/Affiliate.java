package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

import java.util.ArrayList;
import java.util.List;

/**
 * The NObject Affiliate.
 */
public class Affiliate extends Storable {

	//~ Static Fields ......................................................................................................

	public static final int domainID = 10;
	public static final short serializerID = 3024;

	//~ Instance Fields ....................................................................................................

	protected String _Id;
	protected boolean _IdSet = false;
	protected String _AccountId;
	protected boolean _AccountIdSet = false;
	protected String _Email;
	protected boolean _EmailSet = false;
	protected String _FirstName;
	protected boolean _FirstNameSet = false;
	protected String _LastName;
	protected boolean _LastNameSet = false;
	protected String _Company;
	protected boolean _CompanySet = false;
	/**
	 * The list starts out empty rather than null, so callers can add to the result of
	 * getAffiliateSourceList without calling the setter first.
	 */
	protected List<AffiliateSource> _AffiliateSourceList = new ArrayList<AffiliateSource>();
	protected boolean _AffiliateSourceListSet = false;
	


	//~ Methods ............................................................................................................

	/**
	 * Returns the Id of the Affiliate record.
	 * @return String
	 */
	public String getId(){
		return _Id; 
	}

	/**
	 * Sets the Id of the Affiliate record.
	 * @param value the value to set
	 */
	public void setId(String value){
		this._Id = value;
		_IdSet = true;
	}  

	/**
	 * Returns whether the Id is set.
	 * @return the IdSet
	 */
	public boolean isIdSet(){
		return _IdSet;
	}
	
	/**
	 * Sets the Id to unset.
	 */
	public void unSetId(){
		this._IdSet = false;
	}
	/**
	 * Returns the AccountId of the Affiliate record.
	 * @return String
	 */
	public String getAccountId(){
		return _AccountId; 
	}

	/**
	 * Sets the AccountId of the Affiliate record.
	 * @param value the value to set
	 */
	public void setAccountId(String value){
		this._AccountId = value;
		_AccountIdSet = true;
	}  

	/**
	 * Returns whether the AccountId is set.
	 * @return the AccountIdSet
	 */
	public boolean isAccountIdSet(){
		return _AccountIdSet;
	}
	
	/**
	 * Sets the AccountId to unset.
	 */
	public void unSetAccountId(){
		this._AccountIdSet = false;
	}
	/**
	 * Returns the Email of the Affiliate record.
	 * @return String
	 */
	public String getEmail(){
		return _Email; 
	}

	/**
	 * Sets the Email of the Affiliate record.
	 * @param value the value to set
	 */
	public void setEmail(String value){
		this._Email = value;
		_EmailSet = true;
	}  

	/**
	 * Returns whether the Email is set.
	 * @return the EmailSet
	 */
	public boolean isEmailSet(){
		return _EmailSet;
	}
	
	/**
	 * Sets the Email to unset.
	 */
	public void unSetEmail(){
		this._EmailSet = false;
	}
	/**
	 * Returns the FirstName of the Affiliate record.
	 * @return String
	 */
	public String getFirstName(){
		return _FirstName; 
	}

	/**
	 * Sets the FirstName of the Affiliate record.
	 * @param value the value to set
	 */
	public void setFirstName(String value){
		this._FirstName = value;
		_FirstNameSet = true;
	}  

	/**
	 * Returns whether the FirstName is set.
	 * @return the FirstNameSet
	 */
	public boolean isFirstNameSet(){
		return _FirstNameSet;
	}
	
	/**
	 * Sets the FirstName to unset.
	 */
	public void unSetFirstName(){
		this._FirstNameSet = false;
	}
	/**
	 * Returns the LastName of the Affiliate record.
	 * @return String
	 */
	public String getLastName(){
		return _LastName; 
	}

	/**
	 * Sets the LastName of the Affiliate record.
	 * @param value the value to set
	 */
	public void setLastName(String value){
		this._LastName = value;
		_LastNameSet = true;
	}  

	/**
	 * Returns whether the LastName is set.
	 * @return the LastNameSet
	 */
	public boolean isLastNameSet(){
		return _LastNameSet;
	}
	
	/**
	 * Sets the LastName to unset.
	 */
	public void unSetLastName(){
		this._LastNameSet = false;
	}
	/**
	 * Returns the Company of the Affiliate record.
	 * @return String
	 */
	public String getCompany(){
		return _Company; 
	}

	/**
	 * Sets the Company of the Affiliate record.
	 * @param value the value to set
	 */
	public void setCompany(String value){
		this._Company = value;
		_CompanySet = true;
	}  

	/**
	 * Returns whether the Company is set.
	 * @return the CompanySet
	 */
	public boolean isCompanySet(){
		return _CompanySet;
	}
	
	/**
	 * Sets the Company to unset.
	 */
	public void unSetCompany(){
		this._CompanySet = false;
	}
	/**
	 * Returns the AffiliateSourceList of the Affiliate record and marks it as set.
	 * @return List<AffiliateSource>
	 */
	public List<AffiliateSource> getAffiliateSourceList(){
		// Reading the list marks it set, because the caller may change it in place. After any
		// read, even an untouched empty list is printed and cloned.
		_AffiliateSourceListSet = true;
		return _AffiliateSourceList; 
	}

	/**
	 * Sets the AffiliateSourceList of the Affiliate record.
	 * @param value the value to set
	 */
	public void setAffiliateSourceList(List<AffiliateSource> value){
		// The caller's list object is stored as is, so later changes made through either reference
		// show up here. A null value is accepted and still marks the field set.
		this._AffiliateSourceList = value;
		_AffiliateSourceListSet = true;
	}  

	/**
	 * Returns whether the AffiliateSourceList is set.
	 * @return the AffiliateSourceListSet
	 */
	public boolean isAffiliateSourceListSet(){
		return _AffiliateSourceListSet;
	}
	
	/**
	 * Sets the AffiliateSourceList to unset.
	 */
	public void unSetAffiliateSourceList(){
		// The list contents are kept, and the next getAffiliateSourceList call sets the flag
		// again.
		this._AffiliateSourceListSet = false;
	}

  
	/**
	 * The method returns the domain identifier
	 *
	 * @return The domain identifier
	 */
	@Override
	public int getDomainID(){

		return domainID;
	}

	/**
	 * Serializer ID
	 *
	 * @return The Serializer identifier
	 */
	@Override
	public short getSerializerID(){

		return serializerID;
	}

    /**
     * Returns a String representation of the Affiliate record
     * @return String representation of the Affiliate record
     */
    @Override
    public String toString(){
    	String result = new String();
        result += "[Affiliate --> ";    

     		if(_StoreIdSet && !Utils.isNull(_StoreId)){
        	result += "_StoreId=" + _StoreId + "| ";
        }
      		// Of the inherited fields, only _StoreId is printed and copied for this Storable type.
      		if(_IdSet && !Utils.isNull(_Id)){
        	result += "_Id=" + _Id + "| ";
        }
      		if(_AccountIdSet && !Utils.isNull(_AccountId)){
        	result += "_AccountId=" + _AccountId + "| ";
        }
      		if(_EmailSet && !Utils.isNull(_Email)){
        	result += "_Email=" + _Email + "| ";
        }
      		if(_FirstNameSet && !Utils.isNull(_FirstName)){
        	result += "_FirstName=" + _FirstName + "| ";
        }
      		if(_LastNameSet && !Utils.isNull(_LastName)){
        	result += "_LastName=" + _LastName + "| ";
        }
      		if(_CompanySet && !Utils.isNull(_Company)){
        	result += "_Company=" + _Company + "| ";
        }
      		// Once the flag is set, an empty ArrayList still prints, as "[]".
      		if(_AffiliateSourceListSet && !Utils.isNull(_AffiliateSourceList)){
        	result += "_AffiliateSourceList=" + _AffiliateSourceList + "| ";
        }
    

        result += "]";
        return result;     
    }

    /**
     * Creates a deep copy of the Affiliate record
     * @return deep copy of the Affiliate record
     */
    @Override
    public Object clone()  {  
        // Scalar fields follow the same rule as the other types: unset or null fields stay unset
        // on the copy. The list is the only field that gets new element objects.
        Affiliate object = new Affiliate();
     		if(_StoreIdSet && !Utils.isNull(_StoreId)){
        	object.setStoreId(_StoreId);
        }
      		if(_IdSet && !Utils.isNull(_Id)){
        	object.setId(_Id);
        }
      		if(_AccountIdSet && !Utils.isNull(_AccountId)){
        	object.setAccountId(_AccountId);
        }
      		if(_EmailSet && !Utils.isNull(_Email)){
        	object.setEmail(_Email);
        }
      		if(_FirstNameSet && !Utils.isNull(_FirstName)){
        	object.setFirstName(_FirstName);
        }
      		if(_LastNameSet && !Utils.isNull(_LastName)){
        	object.setLastName(_LastName);
        }
      		if(_CompanySet && !Utils.isNull(_Company)){
        	object.setCompany(_Company);
        }
	      if(_AffiliateSourceListSet && !Utils.isNull(_AffiliateSourceList)){
	      	// Each element is cloned into a fresh list, so the copy shares no AffiliateSource with
	      	// this record. Null entries stay null at the same index, so size and order match; a
	      	// list of 3 with one null gives 3 entries.
	      	List<AffiliateSource> _AffiliateSourceListClone = new ArrayList<AffiliateSource>();
	      	for(int _AffiliateSourceListCount = 0; _AffiliateSourceListCount < _AffiliateSourceList.size(); _AffiliateSourceListCount++) {
				  AffiliateSource _AffiliateSourceList_object = null;
	      		// The assignment inside the test reads each element only once.
	      		if((_AffiliateSourceList_object = _AffiliateSourceList.get(_AffiliateSourceListCount)) != null)
		    	  _AffiliateSourceListClone.add((AffiliateSource) _AffiliateSourceList_object.clone());
		      	else
		        	_AffiliateSourceListClone.add(null);
			    }
 	      	// Going through the setter also marks the list as set on the copy.
 	      	object.setAffiliateSourceList(_AffiliateSourceListClone);
        }
    
	    return object;    
    }


}
