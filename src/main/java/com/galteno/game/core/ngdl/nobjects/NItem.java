package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

/**
 * Item record with a companion Set flag for every field. Only fields whose flag is true and whose
 * value is non-null appear in toString and clone.
 */
public class NItem extends Storable {

		/**
		 * The id of the domain this framework object belongs to.
		 */
		public static final int domainID = 100;
		/**
		 * The unique id of the framework object Serializer
		 */
		public static final short serializerID = 3019;

		/**
		 * Member Instance Declaration
		 */
		

		/**
		 * Store application specific Item Id
		 */
		protected String _Id;

		/**
		 * True once setId has been called, even with null. Only unSetId clears it.
		 */
		protected boolean _IdSet = false;

		/**
		 * Store custom application name for this Item
		 */
		protected String _Name;

		protected boolean _NameSet = false;

		/**
		 * Store the Item price or costs.
		 */
		protected Integer _Price;

		protected boolean _PriceSet = false;

		/**
		 * Store information about if the player bought the item (true) or not
		 * (false)
		 */
		protected Boolean _Bought;

		protected boolean _BoughtSet = false;

		/**
		 * Allow to store information about the count property of the item.
		 */
		protected Integer _Count;

		protected boolean _CountSet = false;

		/**
		 * Allows to store order of items.
		 */
		protected Integer _Order;

		protected boolean _OrderSet = false;

		/**
		 * Custom string data which can be assigned by the dev to this item.
		 */
		protected String _CustomData;

		protected boolean _CustomDataSet = false;

		/**
		 * Public methods
		 */

		/**
		 * Store application specific Item Id
		 */
		public String getId() {
			return _Id;
		}

		public void setId(String value) {
			_Id = value;
			_IdSet = true;
		}

		public boolean isIdSet() {
			return _IdSet;
		}

		public void unSetId() {
			// Clears only the flag. The old value stays in _Id, and getId still returns it.
			_IdSet = false;
		}

		/**
		 * Store custom application name for this Item
		 */
		public String getName() {
			return _Name;
		}

		public void setName(String value) {
			_Name = value;
			_NameSet = true;
		}

		public boolean isNameSet() {
			return _NameSet;
		}

		public void unSetName() {
			_NameSet = false;
		}

		/**
		 * Store the Item price or costs.
		 */
		public Integer getPrice() {
			return _Price;
		}

		public void setPrice(Integer value) {
			_Price = value;
			_PriceSet = true;
		}

		public boolean isPriceSet() {
			return _PriceSet;
		}

		public void unSetPrice() {
			_PriceSet = false;
		}

		/**
		 * Store information about if the player bought the item (true) or not
		 * (false)
		 */
		public Boolean isBought() {
			// Returns a Boolean that is null until set, so unboxing it into a boolean before
			// setBought throws NullPointerException.
			return _Bought;
		}

		public void setBought(Boolean value) {
			_Bought = value;
			_BoughtSet = true;
		}

		public boolean isBoughtSet() {
			return _BoughtSet;
		}

		public void unSetBought() {
			_BoughtSet = false;
		}

		/**
		 * Allow to store information about the count property of the item.
		 */
		public Integer getCount() {
			return _Count;
		}

		public void setCount(Integer value) {
			_Count = value;
			_CountSet = true;
		}

		public boolean isCountSet() {
			return _CountSet;
		}

		public void unSetCount() {
			_CountSet = false;
		}

		/**
		 * Allows to store order of items.
		 */
		public Integer getOrder() {
			return _Order;
		}

		public void setOrder(Integer value) {
			_Order = value;
			_OrderSet = true;
		}

		public boolean isOrderSet() {
			return _OrderSet;
		}

		public void unSetOrder() {
			_OrderSet = false;
		}

		/**
		 * Custom string data which can be assigned by the dev to this item.
		 */
		public String getCustomData() {
			return _CustomData;
		}

		public void setCustomData(String value) {
			_CustomData = value;
			_CustomDataSet = true;
		}

		public boolean isCustomDataSet() {
			return _CustomDataSet;
		}

		public void unSetCustomData() {
			_CustomDataSet = false;
		}

		/**
		 * Overridden serializable methods
		 */

		/**
		 * Returns the domain ID the serializable object belongs to
		 */
		public int getDomainID() {
			return domainID;
		}

		/**
		 * Returns the unique id of the serializer used to serialize the
		 * serializable object
		 */
		public short getSerializerID() {
			return serializerID;
		}

		/**
		 * Returns a string representation of the object.
		 */
		public String toString() {
			// Builds the text by repeated concatenation. An item with nothing set yields "[NItem
			// --> ]".
			String _toStringReturnValueString = new String();
			_toStringReturnValueString += "[NItem --> ";
			// _StoreId and its flag come from Storable and are listed first.
			if (_StoreIdSet && !Utils.isNull(_StoreId))
				_toStringReturnValueString += "_StoreId=" + _StoreId + "| ";
			if (_IdSet && !Utils.isNull(_Id))
				_toStringReturnValueString += "_Id=" + _Id + "| ";
			if (_NameSet && !Utils.isNull(_Name))
				_toStringReturnValueString += "_Name=" + _Name + "| ";
			if (_PriceSet && !Utils.isNullInteger(_Price))
				_toStringReturnValueString += "_Price=" + _Price + "| ";
			if (_BoughtSet && !Utils.isNullBoolean(_Bought))
				_toStringReturnValueString += "_Bought=" + _Bought + "| ";
			if (_CountSet && !Utils.isNullInteger(_Count))
				_toStringReturnValueString += "_Count=" + _Count + "| ";
			if (_OrderSet && !Utils.isNullInteger(_Order))
				_toStringReturnValueString += "_Order=" + _Order + "| ";
			if (_CustomDataSet && !Utils.isNull(_CustomData))
				_toStringReturnValueString += "_CustomData=" + _CustomData + "| ";
			_toStringReturnValueString += "]";
			return _toStringReturnValueString;
		}

		/**
		 * Returns a copy of the framework object holding the fields that are
		 * set and not null.
		 */
		public Object clone() {
			// Fields set to null are skipped, so the copy reports them as not set although the
			// source reports them as set. String, Integer and Boolean values are immutable, so
			// sharing them is enough.
			NItem _cloneReturnValueNItem = new NItem();
	        if (_StoreIdSet && !Utils.isNull(_StoreId)) {
	           _cloneReturnValueNItem.setStoreId(_StoreId);
	        }
			if (_IdSet && !Utils.isNull(_Id)) {
				_cloneReturnValueNItem.setId(_Id);
			}
			if (_NameSet && !Utils.isNull(_Name)) {
				_cloneReturnValueNItem.setName(_Name);
			}
			if (_PriceSet && !Utils.isNullInteger(_Price)) {
				_cloneReturnValueNItem.setPrice(_Price);
			}
			if (_BoughtSet && !Utils.isNullBoolean(_Bought)) {
				_cloneReturnValueNItem.setBought(_Bought);
			}
			if (_CountSet && !Utils.isNullInteger(_Count)) {
				_cloneReturnValueNItem.setCount(_Count);
			}
			if (_OrderSet && !Utils.isNullInteger(_Order)) {
				_cloneReturnValueNItem.setOrder(_Order);
			}
			if (_CustomDataSet && !Utils.isNull(_CustomData)) {
				_cloneReturnValueNItem.setCustomData(_CustomData);
			}
			return _cloneReturnValueNItem;
		}

}
