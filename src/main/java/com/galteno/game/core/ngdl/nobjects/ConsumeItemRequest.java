/*
 * Holds a request to use up a quantity of an item, given by item id, added to the header fields
 * inherited from Message. Each field carries a Set flag, raised by its setter and lowered by its
 * unSet method. Only fields whose flag is raised and whose value passes the Utils null check are
 * printed by toString or copied by clone.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class ConsumeItemRequest extends Message {

    protected String _itemId;
    /**
     * Raised by setItemId even for a null id. Lowering it through unSetitemId keeps the old
     * _itemId, which getItemId still returns.
     */
    protected boolean _itemIdSet = false;
    protected Integer _quantity;
    /**
     * Tracks _quantity the same way. A quantity set to null leaves this true, but toString and
     * clone skip it because of the null check.
     */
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

    public final static int domainID = 100;

    @Override
    public int getDomainID() {
        return this.domainID;
    }

    /**
     * 10054 identifies this type within domain 100. ConsumeItemResponse follows with 10055.
     */
    public final static short serializerID = 10054;

    @Override
    public short getSerializerID() {
        return this.serializerID;
    }

    @Override
    public String toString() {
        // Header fields print first, then item id and quantity. For example, itemId "potion" with
        // quantity 2 gives "[ConsumeItemRequest --> _itemId=potion| _quantity=2| ]".
        String output = new String();
        output += "[ConsumeItemRequest --> ";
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
        // Starts from a fresh instance whose flags are all false. Each setter call below raises
        // one flag, so unset or null fields stay unset in the copy.
        ConsumeItemRequest cloned = new ConsumeItemRequest();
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
