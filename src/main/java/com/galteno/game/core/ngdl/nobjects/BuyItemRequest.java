/*
 * Holds a request to buy an item, with an item id and a quantity added to the header fields
 * inherited from Message (store, sender, message and request ids). Each field has a Set flag: the
 * setter raises it and the unSet method lowers it. toString and clone only read a field when its
 * flag is raised and its value passes the Utils null check. The fixed domainID and serializerID
 * identify this message type.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class BuyItemRequest extends Message {

    protected String _itemId;
    /**
     * Becomes true on setItemId even if the value is null. unSetitemId lowers it again but leaves
     * _itemId in place, so getItemId still returns the old value while toString and clone ignore
     * it.
     */
    protected boolean _itemIdSet = false;
    protected Integer _quantity;
    protected boolean _quantitySet = false;

    public String getItemId() {
        return _itemId;
    }

    public void setItemId(String value) {
        this._itemId = value;
        this._itemIdSet = true;
    }

    public boolean isitemIdSet() {
        return this._itemIdSet;
    }

    public void unSetitemId() {
        this._itemIdSet = false;
    }

    public Integer getQuantity() {
        return _quantity;
    }

    public void setQuantity(Integer value) {
        this._quantity = value;
        this._quantitySet = true;
    }

    public boolean isquantitySet() {
        return this._quantitySet;
    }

    public void unSetquantity() {
        this._quantitySet = false;
    }

    /**
     * Every type in this package uses domain 100, so serializerID alone tells them apart inside
     * the domain.
     */
    public final static int domainID = 100;

    @Override
    public int getDomainID() {
        return this.domainID;
    }

    /**
     * 10048 fits within short's 32767 limit. The matching BuyItemResponse uses 10049.
     */
    public final static short serializerID = 10048;

    @Override
    public short getSerializerID() {
        return this.serializerID;
    }

    @Override
    public String toString() {
        // Concatenates in a fixed order: inherited header fields first, then item id, then
        // quantity. For example, with only itemId "sword" and quantity 3 set, the result is
        // "[BuyItemRequest --> _itemId=sword| _quantity=3| ]".
        String output = new String();
        output += "[BuyItemRequest --> ";
        if (this._StoreIdSet && !Utils.isNull(_StoreId)) {
            output += "_StoreId=" + this._StoreId + "| ";
        }
        if (this._SenderIdSet && !Utils.isNull(_SenderId)) {
            output += "_SenderId=" + this._SenderId + "| ";
        }
        if (this._MessageIdSet && !Utils.isNull(_MessageId)) {
            output += "_MessageId=" + this._MessageId + "| ";
        }
        if (this._RequestIdSet && !Utils.isNull(_RequestId)) {
            output += "_RequestId=" + this._RequestId + "| ";
        }
        if (this._itemIdSet && !Utils.isNull(_itemId)) {
            output += "_itemId=" + this._itemId + "| ";
        }
        if (this._quantitySet && !Utils.isNullInteger(_quantity)) {
            output += "_quantity=" + this._quantity + "| ";
        }
        output += "]";
        return output;
    }

    @Override
    public Object clone() {
        // Builds the copy through the setters, so the copy's Set flags are raised only for fields
        // actually copied. A field that was set to null stays unset in the copy.
        BuyItemRequest cloned = new BuyItemRequest();
        if (this._StoreIdSet && !Utils.isNull(_StoreId)) {
            cloned.setStoreId(this._StoreId);
        }
        if (this._SenderIdSet && !Utils.isNull(_SenderId)) {
            cloned.setSenderId(this._SenderId);
        }
        if (this._MessageIdSet && !Utils.isNull(_MessageId)) {
            cloned.setMessageId(this._MessageId);
        }
        if (this._RequestIdSet && !Utils.isNull(_RequestId)) {
            cloned.setRequestId(this._RequestId);
        }
        if (this._itemIdSet && !Utils.isNull(_itemId)) {
            cloned.setItemId(this._itemId);
        }
        if (this._quantitySet && !Utils.isNullInteger(_quantity)) {
            cloned.setQuantity(this._quantity);
        }
        return cloned;
    }
}
