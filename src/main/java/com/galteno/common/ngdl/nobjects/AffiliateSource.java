package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

/**
 * The NObject AffiliateSource.
 */
public class AffiliateSource extends Storable {

	//~ Static Fields ......................................................................................................

	public static final int domainID = 10;
	public static final short serializerID = 3025;

	//~ Instance Fields ....................................................................................................

	protected String _SourceName;
	/**
	 * Flag and value are independent, so setting a field to null still marks it set.
	 */
	protected boolean _SourceNameSet = false;
	protected String _RegistrationCallbackUrl;
	protected boolean _RegistrationCallbackUrlSet = false;
	protected String _RedirectUrl;
	protected boolean _RedirectUrlSet = false;
	


	//~ Methods ............................................................................................................

	/**
	 * Returns the SourceName of the AffiliateSource record.
	 * @return String
	 */
	public String getSourceName(){
		return _SourceName; 
	}

	/**
	 * Sets the SourceName of the AffiliateSource record.
	 * @param value the value to set
	 */
	public void setSourceName(String value){
		this._SourceName = value;
		_SourceNameSet = true;
	}  

	/**
	 * Returns whether the SourceName is set.
	 * @return the SourceNameSet
	 */
	public boolean isSourceNameSet(){
		return _SourceNameSet;
	}
	
	/**
	 * Sets the SourceName to unset.
	 */
	public void unSetSourceName(){
		// Unsetting clears only the flag. The stored value remains, and its getter still returns
		// it.
		this._SourceNameSet = false;
	}
	/**
	 * Returns the RegistrationCallbackUrl of the AffiliateSource record.
	 * @return String
	 */
	public String getRegistrationCallbackUrl(){
		return _RegistrationCallbackUrl; 
	}

	/**
	 * Sets the RegistrationCallbackUrl of the AffiliateSource record.
	 * @param value the value to set
	 */
	public void setRegistrationCallbackUrl(String value){
		this._RegistrationCallbackUrl = value;
		_RegistrationCallbackUrlSet = true;
	}  

	/**
	 * Returns whether the RegistrationCallbackUrl is set.
	 * @return the RegistrationCallbackUrlSet
	 */
	public boolean isRegistrationCallbackUrlSet(){
		return _RegistrationCallbackUrlSet;
	}
	
	/**
	 * Sets the RegistrationCallbackUrl to unset.
	 */
	public void unSetRegistrationCallbackUrl(){
		this._RegistrationCallbackUrlSet = false;
	}
	/**
	 * Returns the RedirectUrl of the AffiliateSource record.
	 * @return String
	 */
	public String getRedirectUrl(){
		return _RedirectUrl; 
	}

	/**
	 * Sets the RedirectUrl of the AffiliateSource record.
	 * @param value the value to set
	 */
	public void setRedirectUrl(String value){
		this._RedirectUrl = value;
		_RedirectUrlSet = true;
	}  

	/**
	 * Returns whether the RedirectUrl is set.
	 * @return the RedirectUrlSet
	 */
	public boolean isRedirectUrlSet(){
		return _RedirectUrlSet;
	}
	
	/**
	 * Sets the RedirectUrl to unset.
	 */
	public void unSetRedirectUrl(){
		this._RedirectUrlSet = false;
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
     * Returns a String representation of the AffiliateSource record
     * @return String representation of the AffiliateSource record
     */
    @Override
    public String toString(){
    	String result = new String();
        result += "[AffiliateSource --> ";    

     		// Only _StoreId is inherited here. This type has none of the Message fields, such as
     		// _SenderId.
     		if(_StoreIdSet && !Utils.isNull(_StoreId)){
        	result += "_StoreId=" + _StoreId + "| ";
        }
      		if(_SourceNameSet && !Utils.isNull(_SourceName)){
        	result += "_SourceName=" + _SourceName + "| ";
        }
      		// URL fields are appended in full, with no escaping, so a URL that contains "|" will
      		// blur the field separators.
      		if(_RegistrationCallbackUrlSet && !Utils.isNull(_RegistrationCallbackUrl)){
        	result += "_RegistrationCallbackUrl=" + _RegistrationCallbackUrl + "| ";
        }
      		if(_RedirectUrlSet && !Utils.isNull(_RedirectUrl)){
        	result += "_RedirectUrl=" + _RedirectUrl + "| ";
        }
    

        result += "]";
        return result;     
    }

    /**
     * Creates a deep copy of the AffiliateSource record
     * @return deep copy of the AffiliateSource record
     */
    @Override
    public Object clone()  {  
        // Unset or null fields stay unset on the copy. All fields are immutable Strings, so
        // sharing references is enough for a deep copy.
        AffiliateSource object = new AffiliateSource();
     		if(_StoreIdSet && !Utils.isNull(_StoreId)){
        	object.setStoreId(_StoreId);
        }
      		if(_SourceNameSet && !Utils.isNull(_SourceName)){
        	object.setSourceName(_SourceName);
        }
      		if(_RegistrationCallbackUrlSet && !Utils.isNull(_RegistrationCallbackUrl)){
        	object.setRegistrationCallbackUrl(_RegistrationCallbackUrl);
        }
      		if(_RedirectUrlSet && !Utils.isNull(_RedirectUrl)){
        	object.setRedirectUrl(_RedirectUrl);
        }
    
	    return object;    
    }


}
