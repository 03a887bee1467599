/*
 * Request message that carries a single GaltenoQuery, tagged with domain 100 and serializer 10114,
 * alongside the id fields inherited from Message. setDbQuery raises the query's presence flag and
 * unSetdbQuery lowers it. toString and clone include the query only when that flag is up and
 * Utils.isNull does not report the value.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;

/* ********************************* GetStorablesRequest ************************************* */

public class GetStorablesRequest extends Message
{
    public static final int     domainID        = 100;
    public static final short   serializerID    = 10114;

    // -------------- Fields --------------
    protected GaltenoQuery _dbQuery;
    protected boolean _dbQuerySet = false;

    // -------------- Accessors --------------
    public GaltenoQuery getDbQuery() { return _dbQuery; }
    public void setDbQuery(GaltenoQuery value) { _dbQuery = value; _dbQuerySet = true; }
    public boolean isdbQuerySet() { return _dbQuerySet; }
    /**
     * Clearing the flag leaves the query object in place, so getDbQuery still returns it while
     * toString and clone ignore it.
     */
    public void unSetdbQuery() { _dbQuerySet = false; }

    // -------------- Virtual Function overrides --------------
    public int getDomainID() { return domainID; }
    public short getSerializerID() { return serializerID; }


    // -------------- toString --------------

    public String toString()
    {
        // Present fields are listed in a fixed order (the inherited ids first, then the query),
        // each as name=value followed by "| ", all inside "[GetStorablesRequest --> " and "]".
        String __sRet = new String();

        __sRet += "[GetStorablesRequest --> ";
        if (_StoreIdSet && !Utils.isNull(_StoreId)) { __sRet += "_StoreId=" + _StoreId + "| "; }
        if (_SenderIdSet && !Utils.isNull(_SenderId)) { __sRet += "_SenderId=" + _SenderId + "| "; }
        if (_MessageIdSet && !Utils.isNull(_MessageId)) { __sRet += "_MessageId=" + _MessageId + "| "; }
        if (_RequestIdSet && !Utils.isNull(_RequestId)) { __sRet += "_RequestId=" + _RequestId + "| "; }
        if (_dbQuerySet && !Utils.isNull(_dbQuery)) { __sRet += "_dbQuery=" + _dbQuery + "| "; }
        __sRet += "]";

        return __sRet;
    }

    // -------------- clone --------------
    public Object clone()
    {
        GetStorablesRequest __objRet = new GetStorablesRequest();

        if (_StoreIdSet && !Utils.isNull(_StoreId)) { __objRet.setStoreId(_StoreId); }
        if (_SenderIdSet && !Utils.isNull(_SenderId)) { __objRet.setSenderId(_SenderId); }
        if (_MessageIdSet && !Utils.isNull(_MessageId)) { __objRet.setMessageId(_MessageId); }
        if (_RequestIdSet && !Utils.isNull(_RequestId)) { __objRet.setRequestId(_RequestId); }
        // Unlike the inherited ids, the query is passed through its own clone, so the copy
        // receives the result of GaltenoQuery.clone rather than this request's query reference.
        if (_dbQuerySet && !Utils.isNull(_dbQuery)) { __objRet.setDbQuery((GaltenoQuery)_dbQuery.clone()); }

        return __objRet;
    }

}
/* ****************************** End GetStorablesRequest ************************************ */
