/*
 * Asks for a Storable to be saved or updated under a named domain, carrying the object and a
 * domain string on top of Message's inherited id fields. Both fields pair a value with a flag:
 * setters raise it, and unSet methods lower only the flag, so the getters still return the old
 * value. toString and clone visit the inherited fields first and skip any field that is unflagged
 * or null.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.Storable;

public class SaveOrUpdateStorable extends Message {

    public static final int domainID = 103;
    public static final short serializerID = 3017;

    protected Storable _storable;
    protected boolean _storableSet = false;
    /**
     * A String set by callers, separate from the int domainID constant that getDomainID returns.
     */
    protected String _domain;
    protected boolean _domainSet = false;

    @Override public int getDomainID() {
        return domainID;
    }

    @Override public short getSerializerID() {
        return serializerID;
    }

    public Storable getStorable() {
        return _storable;
    }

    public void setStorable(final Storable value) {
        _storable = value;
        _storableSet = true;
    }

    public boolean isstorableSet() {
        return _storableSet;
    }

    /**
     * Lowers only the flag; getStorable still returns the object, but toString and clone skip it.
     */
    public void unSetstorable() {
        _storableSet = false;
    }

    public String getDomain() {
        return _domain;
    }

    public void setDomain(final String value) {
        _domain = value;
        _domainSet = true;
    }

    public boolean isdomainSet() {
        return _domainSet;
    }

    public void unSetdomain() {
        _domainSet = false;
    }

    /**
     * With no inherited ids set and only domain d1 set, this gives [SaveOrUpdateStorable -->
     * _domain=d1| ].
     */
    @Override public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("[SaveOrUpdateStorable --> ");
        if (_StoreIdSet && !Utils.isNull(_StoreId))
            buffer.append("_StoreId=" + _StoreId + "| ");
        if (_SenderIdSet && !Utils.isNull(_SenderId))
            buffer.append("_SenderId=" + _SenderId + "| ");
        if (_MessageIdSet && !Utils.isNull(_MessageId))
            buffer.append("_MessageId=" + _MessageId + "| ");
        if (_RequestIdSet && !Utils.isNull(_RequestId))
            buffer.append("_RequestId=" + _RequestId + "| ");
        if (_storableSet && !Utils.isNull(_storable))
            buffer.append("_storable=" + _storable + "| ");
        if (_domainSet && !Utils.isNull(_domain))
            buffer.append("_domain=" + _domain + "| ");
        buffer.append("]");
        return buffer.toString();
    }

    @Override public Object clone() {
        final SaveOrUpdateStorable out = new SaveOrUpdateStorable();
        if (_StoreIdSet && !Utils.isNull(_StoreId))
            out.setStoreId(_StoreId);
        if (_SenderIdSet && !Utils.isNull(_SenderId))
            out.setSenderId(_SenderId);
        if (_MessageIdSet && !Utils.isNull(_MessageId))
            out.setMessageId(_MessageId);
        if (_RequestIdSet && !Utils.isNull(_RequestId))
            out.setRequestId(_RequestId);
        // The storable goes through its own clone and is cast back to Storable, while the domain
        // string is shared as is.
        if (_storableSet && !Utils.isNull(_storable))
            out.setStorable((Storable) _storable.clone());
        if (_domainSet && !Utils.isNull(_domain))
            out.setDomain(_domain);
        return out;
    }
}
