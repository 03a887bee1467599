/*
 * Carries an update counter and a mixed list of Storable values under a store id. Setters and
 * getValues raise a flag, while unSet methods lower only the flag and leave the value in place.
 * toString and clone skip any field that is unflagged or null.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

import java.util.ArrayList;
import java.util.List;

public class NWorldUpdate extends Storable {
	public static final int domainID = 100;
	public static final short serializerID = 3015;

	/**
	 * Boxed Integer, so an absent counter (null) differs from 0; toString and clone test it with
	 * Utils.isNullInteger.
	 */
	protected Integer _Update;
	protected boolean _UpdateSet = false;
	protected List<Storable> _Values = new ArrayList<Storable>();
	protected boolean _ValuesSet = false;

	public Integer getUpdate() {
		return _Update;
	}

	public void setUpdate(Integer value) {
		_Update = value;
		_UpdateSet = true;
	}

	public boolean isUpdateSet() {
		return _UpdateSet;
	}

	public void unSetUpdate() {
		_UpdateSet = false;
	}

	/**
	 * Returns the live list and marks it set, so changes made through the returned reference show
	 * up in toString and clone.
	 */
	public List<Storable> getValues() {
		_ValuesSet = true;
		return _Values;
	}

	public void setValues(List<Storable> value) {
		_Values = value;
		_ValuesSet = true;
	}

	public boolean isValuesSet() {
		return _ValuesSet;
	}

	public void unSetValues() {
		_ValuesSet = false;
	}

	public int getDomainID() {
		return domainID;
	}

	public short getSerializerID() {
		return serializerID;
	}

	public String toString() {
		String result = new String();
		result += "[NWorldUpdate --> ";
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result += "_StoreId=" + _StoreId + "|" + " ";
		}
		if (_UpdateSet && !Utils.isNullInteger(_Update)) {
			result += "_Update=" + _Update + "|" + " ";
		}
		if (_ValuesSet && !Utils.isNull(_Values)) {
			result += "_Values=" + _Values + "|" + " ";
		}
		result += "]";
		return result;

	}

	/**
	 * Each non-null element is copied with its own clone and cast back to Storable, so that clone
	 * must return a Storable or the cast throws ClassCastException. Null entries keep their
	 * position.
	 */
	public Object clone() {
		NWorldUpdate result = new NWorldUpdate();
		if (_StoreIdSet && !Utils.isNull(_StoreId)) {
			result.setStoreId(_StoreId);
		}
		if (_UpdateSet && !Utils.isNullInteger(_Update)) {
			result.setUpdate(_Update);
		}
		if (_ValuesSet && !Utils.isNull(_Values)) {
			List<Storable> listOfValues = new ArrayList<Storable>();
			for (int i = 0; i < _Values.size(); i++) {
				Storable element = null;
				if ((element = _Values.get(i)) != null) {
					listOfValues.add((Storable) element.clone());
				} else {
					listOfValues.add(null);
				}
			}
			result.setValues(listOfValues);
		}
		return result;
	}
}
