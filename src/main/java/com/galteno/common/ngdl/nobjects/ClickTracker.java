/*
 * Holds a URL string and a Long creation date as a Storable, each with a Set flag that its setter
 * raises and its unSet method lowers without clearing the value. toString and clone handle the
 * inherited StoreId first, then Url, then CreationDate. Each is included only when its flag is set
 * and Utils reports the value non-null.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

/**
 * Stores a clicked link URL together with its creation date.
 */
public class ClickTracker extends Storable {

	/**
	 * properties and field method declarations
	 */
	protected String _Url;
	protected boolean _UrlSet = false;

	public String getUrl() {
		return _Url;
	}

	public void setUrl(String value) {
		_Url = value;
		_UrlSet = true;
	}

	public boolean isUrlSet() {
		return _UrlSet;
	}

	/**
	 * unset Url property
	 */
	public void unSetUrl() {
		_UrlSet = false;
	}

	/**
	 * Boxed Long, so getCreationDate returns null until a value is set; unboxing it to long
	 * unchecked throws NullPointerException.
	 */
	protected Long _CreationDate;
	protected boolean _CreationDateSet = false;

	public Long getCreationDate() {
		return _CreationDate;
	}

	public void setCreationDate(Long value) {
		_CreationDate = value;
		_CreationDateSet = true;
	}

	public boolean isCreationDateSet() {
		return _CreationDateSet;
	}

	/**
	 * unset CreationDate property
	 */
	public void unSetCreationDate() {
		_CreationDateSet = false;
	}

	/**
	 * domain and serializer ids' declarations
	 */

	// domain id
	public static final int domainID = 10;

	// serializer id
	public static final short serializerID = 3006;

	/**
	 * class implemented methods
	 */
	@Override
	public int getDomainID() {
		return ClickTracker.domainID;
	}

	@Override
	public short getSerializerID() {
		return ClickTracker.serializerID;
	}

	@Override
	public String toString() {
		String returnedString = new String();
		returnedString += "[ClickTracker --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId))
			returnedString += "_StoreId=" + _StoreId + "| ";
		if (_UrlSet && !Utils.isNull(_Url))
			returnedString += "_Url=" + _Url + "| ";
		// Example: with only setUrl("u") and setCreationDate(7L) called, the result is
		// "[ClickTracker --> _Url=u| _CreationDate=7| ]".
		if (_CreationDateSet && !Utils.isNullLong(_CreationDate))
			returnedString += "_CreationDate=" + _CreationDate + "| ";
		returnedString += "]";
		return returnedString;
	}

	@Override
	public Object clone() {
		ClickTracker clonedObject = new ClickTracker();
		if (_StoreIdSet && !Utils.isNull(_StoreId))
			clonedObject.setStoreId(_StoreId);
		if (_UrlSet && !Utils.isNull(_Url))
			clonedObject.setUrl(_Url);
		// The copy shares the same Url and CreationDate references, and its flags are set only for
		// the properties copied here.
		if (_CreationDateSet && !Utils.isNullLong(_CreationDate))
			clonedObject.setCreationDate(_CreationDate);
		return clonedObject;
	}

}
