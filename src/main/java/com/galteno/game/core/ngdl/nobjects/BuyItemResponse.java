/*
 * Holds the answer to a buy request: a BuyItemStatus outcome, the bought item as an NItem, and a
 * quantity, added to the header fields inherited from Message. Each field is paired with a Set
 * flag that the setter raises and the unSet method lowers. toString and clone include a field only
 * when its flag is raised and the Utils null check passes. Unlike the scalar fields, the NItem is
 * cloned when the message is copied.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class BuyItemResponse extends Message {

    protected BuyItemStatus _BuyItemStatus;
    /**
     * Set by setBuyItemStatus even when the value is null. Cleared by unSetBuyItemStatus without
     * touching _BuyItemStatus itself.
     */
    protected boolean _BuyItemStatusSet = false;
    protected NItem _boughtItem;
    protected boolean _boughtItemSet = false;
    protected Integer _quantity;
    protected boolean _quantitySet = false;

    public BuyItemStatus getBuyItemStatus() {
        return _BuyItemStatus;
    }

    public void setBuyItemStatus(BuyItemStatus value) {
        this._BuyItemStatus = value;
        this._BuyItemStatusSet = true;
    }

    public boolean isBuyItemStatusSet() {
        return this._BuyItemStatusSet;
    }

    public void unSetBuyItemStatus() {
        this._BuyItemStatusSet = false;
    }

    public NItem getBoughtItem() {
        return _boughtItem;
    }

    public void setBoughtItem(NItem value) {
        this._boughtItem = value;
        this._boughtItemSet = true;
    }

    /**
     * Only reports the flag. The item can still be null while this returns true, so callers that
     * need the item must also check getBoughtItem.
     */
    public boolean isboughtItemSet() {
        return this._boughtItemSet;
    }

    public void unSetboughtItem() {
        this._boughtItemSet = false;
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

    public final static int domainID = 100;

    @Override
    public int getDomainID() {
        return this.domainID;
    }

    /**
     * 10049 is the next id after BuyItemRequest's 10048. BuyItemStatus itself uses 10050.
     */
    public final static short serializerID = 10049;

    @Override
    public short getSerializerID() {
        return this.serializerID;
    }

    @Override
    public String toString() {
        // Status prints through BuyItemStatus.toString and the item through NItem's own toString.
        // For example, a status of SUCCESS with quantity 1 yields "[BuyItemResponse -->
        // _BuyItemStatus=BuyItemStatus.SUCCESS| _quantity=1| ]".
        String output = new String();
        output += "[BuyItemResponse --> ";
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
        if (this._BuyItemStatusSet && !Utils.isNull(_BuyItemStatus)) {
            output += "_BuyItemStatus=" + this._BuyItemStatus + "| ";
        }
        if (this._boughtItemSet && !Utils.isNull(_boughtItem)) {
            output += "_boughtItem=" + this._boughtItem + "| ";
        }
        if (this._quantitySet && !Utils.isNullInteger(_quantity)) {
            output += "_quantity=" + this._quantity + "| ";
        }
        output += "]";
        return output;
    }

    @Override
    public Object clone() {
        BuyItemResponse cloned = new BuyItemResponse();
        // Copies go through the setters, so each flag on the copy is raised only for a field that
        // passed the check here.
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
        if (this._BuyItemStatusSet && !Utils.isNull(_BuyItemStatus)) {
            // The status is shared by reference. BuyItemStatus.clone returns the same instance
            // anyway, so each status stays a single shared constant.
            cloned.setBuyItemStatus(this._BuyItemStatus);
        }
        if (this._boughtItemSet && !Utils.isNull(_boughtItem)) {
            // This is the only field copied through its own clone. The copy holds the object
            // returned by NItem.clone rather than the original reference.
            cloned.setBoughtItem((NItem) this._boughtItem.clone());
        }
        if (this._quantitySet && !Utils.isNullInteger(_quantity)) {
            // Integer is immutable, so sharing the reference between original and copy is enough.
            cloned.setQuantity(this._quantity);
        }
        return cloned;
    }
}
