/*
 * A response message that adds a GetItemsStatus and a list of NItem to the inherited Message ids.
 * Each field has a companion Set flag: its setter raises the flag, and its unSet method lowers it
 * without clearing the value. toString and clone use a field only when its flag is true and
 * Utils.isNull returns false. clone copies each item through the item's own clone but shares the
 * status constant.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

import java.util.ArrayList;
import java.util.List;

public class GetItemsResponse extends Message {
	
	public final static int domainID = 100;
	public final static short serializerID = 10052;
	
	
	protected GetItemsStatus _GetItemsStatus;
	protected boolean _GetItemsStatusSet = false;

	/**
	 * The list starts empty, so getItems returns null only after setItems has stored null.
	 */
	protected List<NItem> _items = new ArrayList<NItem>();
	protected boolean _itemsSet = false;

	public GetItemsResponse() {
		super();
	}
	
	public GetItemsStatus getGetItemsStatus() {
		return _GetItemsStatus;
	}

	public void setGetItemsStatus(GetItemsStatus _GetItemsStatus) {
		this._GetItemsStatus = _GetItemsStatus;
		_GetItemsStatusSet = true;
	}

	public boolean isGetItemsStatusSet() { return _GetItemsStatusSet; }
	public void unSetGetItemsStatus() { _GetItemsStatusSet = false; }

	/**
	 * Every read raises the Set flag, so after any call the list counts as set in toString and
	 * clone, even if nothing was added.
	 */
	public List<NItem> getItems() {
		_itemsSet = true;
		return _items;
	}
	
	/**
	 * Stores the caller's list itself, not a copy, so later changes the caller makes to it show
	 * through.
	 */
	public void setItems(List<NItem> _items) {
		this._items = _items;
		_itemsSet = true;
	}

	public boolean isitemsSet() { return _itemsSet; }
	public void unSetitems() { _itemsSet = false; }
	
	
	public int getDomainID() {
		return domainID;
	}
	public short getSerializerID() {
		return serializerID;
	}
	
	
	public String toString() {
		String str = new String();

		str += "[GetItemsResponse --> ";

		if ( _StoreIdSet && !Utils.isNull(_StoreId) ) {
			str += "_StoreId="+_StoreId+"| ";
		}
		if ( _SenderIdSet && !Utils.isNull(_SenderId) ) {
			str += "_SenderId="+_SenderId+"| ";
		}
		if ( _MessageIdSet && !Utils.isNull(_MessageId) ) {
			str += "_MessageId="+_MessageId+"| ";
		}
		if ( _RequestIdSet && !Utils.isNull(_RequestId) ) {
			str += "_RequestId="+_RequestId+"| ";
		}
		if ( _GetItemsStatusSet && !Utils.isNull(_GetItemsStatus) ) {
			str += "_GetItemsStatus="+_GetItemsStatus+"| ";
		}
		if ( _itemsSet && !Utils.isNull(_items) ) {
			str += "_items="+_items+"| ";
		}

		str += "]";

		return str;
	}

	public Object clone() {
		GetItemsResponse obj = new GetItemsResponse();
		if ( _StoreIdSet && !Utils.isNull(_StoreId) ) {
			obj.setStoreId(_StoreId);
		}

		if ( _SenderIdSet && !Utils.isNull(_SenderId) ) {
			obj.setSenderId(_SenderId);
		}

		if ( _MessageIdSet && !Utils.isNull(_MessageId) ) {
			obj.setMessageId(_MessageId);
		}

		if ( _RequestIdSet && !Utils.isNull(_RequestId) ) {
			obj.setRequestId(_RequestId);
		}

		if ( _GetItemsStatusSet && !Utils.isNull(_GetItemsStatus) ) {
			obj.setGetItemsStatus(_GetItemsStatus);
		}

		if ( _itemsSet && !Utils.isNull(_items) ) {
			// Builds a fresh list so the clone never shares the original's list. Each element is
			// cloned, and a null entry stays null at the same index; for example, [a, null]
			// becomes [a's clone, null].
			List<com.galteno.game.core.ngdl.nobjects.NItem> objList = new ArrayList<com.galteno.game.core.ngdl.nobjects.NItem>();
			for ( int i = 0; i < _items.size(); i++ ) {
				com.galteno.game.core.ngdl.nobjects.NItem val = null;
				if ( (val = _items.get(i)) != null ) {
					objList.add((NItem)val.clone());
				} else {
					objList.add((NItem)null);
				}
			}
			obj.setItems(objList);
		}

		return obj;		
	}
	
	
}
