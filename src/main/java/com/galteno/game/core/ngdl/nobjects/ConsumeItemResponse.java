/*
 * Holds the answer to a consume request: a ConsumeItemStatus outcome, the consumed item as an
 * NItem, and a quantity, added to the header fields inherited from Message. Each field is paired
 * with a Set flag that its setter raises and its unSet method lowers. toString and clone act on a
 * field only when that flag is raised and the Utils null check passes. When copying, the NItem is
 * cloned, while the status and quantity references are shared.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class ConsumeItemResponse extends Message {

    protected ConsumeItemStatus _ConsumeItemStatus;
    /**
     * Becomes true on setConsumeItemStatus even with a null argument. unSetConsumeItemStatus
     * lowers it without clearing the stored status.
     */
    protected boolean _ConsumeItemStatusSet = false;
    protected NItem _consumedItem;
    protected boolean _consumedItemSet = false;
    protected Integer _quantity;
    protected boolean _quantitySet = false;

    public ConsumeItemStatus getConsumeItemStatus() {
        return _ConsumeItemStatus;
    }

    public void setConsumeItemStatus(ConsumeItemStatus value) {
        this._ConsumeItemStatus = value;
        this._ConsumeItemStatusSet = true;
    }

    public boolean isConsumeItemStatusSet() {
        return this._ConsumeItemStatusSet;
    }

    public void unSetConsumeItemStatus() {
        this._ConsumeItemStatusSet = false;
    }

    public NItem getConsumedItem() {
        return _consumedItem;
    }

    public void setConsumedItem(NItem value) {
        this._consumedItem = value;
        this._consumedItemSet = true;
    }

    /**
     * True after setConsumedItem even when the item passed was null, so check the item itself
     * before using it.
     */
    public boolean isconsumedItemSet() {
        return this._consumedItemSet;
    }

    public void unSetconsumedItem() {
        this._consumedItemSet = false;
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
     * 10055 follows ConsumeItemRequest's 10054. ConsumeItemStatus uses 10056.
     */
    public final static short serializerID = 10055;

    @Override
    public short getSerializerID() {
        return this.serializerID;
    }

    @Override
    public String toString() {
        // The status prints as its toString, for example "ConsumeItemStatus.NOT_ENOUGH_QUANTITY".
        // With only that status set, the result is "[ConsumeItemResponse -->
        // _ConsumeItemStatus=ConsumeItemStatus.NOT_ENOUGH_QUANTITY| ]".
        String output = new String();
        output += "[ConsumeItemResponse --> ";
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
        if (this._ConsumeItemStatusSet && !Utils.isNull(_ConsumeItemStatus)) {
            output += "_ConsumeItemStatus=" + this._ConsumeItemStatus + "| ";
        }
        if (this._consumedItemSet && !Utils.isNull(_consumedItem)) {
            output += "_consumedItem=" + this._consumedItem + "| ";
        }
        if (this._quantitySet && !Utils.isNullInteger(_quantity)) {
            output += "_quantity=" + this._quantity + "| ";
        }
        output += "]";
        return output;
    }

    @Override
    public Object clone() {
        // Fields are copied through the setters, so the copy's flags match only the fields that
        // passed both checks here.
        ConsumeItemResponse cloned = new ConsumeItemResponse();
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
        if (this._ConsumeItemStatusSet && !Utils.isNull(_ConsumeItemStatus)) {
            // Shared by reference. ConsumeItemStatus.clone returns the same constant, so there is
            // nothing separate to copy.
            cloned.setConsumeItemStatus(this._ConsumeItemStatus);
        }
        if (this._consumedItemSet && !Utils.isNull(_consumedItem)) {
            // The copy receives the object from NItem.clone instead of the original reference.
            // This is the only field handled this way here.
            cloned.setConsumedItem((NItem) this._consumedItem.clone());
        }
        if (this._quantitySet && !Utils.isNullInteger(_quantity)) {
            // Integer values are immutable, so both messages can hold the same reference.
            cloned.setQuantity(this._quantity);
        }
        return cloned;
    }
}
