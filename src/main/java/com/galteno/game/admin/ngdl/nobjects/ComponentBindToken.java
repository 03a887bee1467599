/*
 * Admin-domain message carrying a component id, a token and a timestamp on top of the fields
 * inherited from Message. Each field is paired with a flag that its setter raises and its unSet
 * method lowers. toString and clone read these flags, so only fields marked set and accepted by
 * the Utils null checks take part. getDomainID and getSerializerID return the class constants 102
 * and 3055.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/*
  ComponentBindToken. 
*/
public class ComponentBindToken extends Message {

    public static final int domainID = 102; 
    public static final short serializerID = 3055;

    // ComponentBindToken members

    protected String _ComponentId; 
    /**
     * True only after setComponentId; setting a null value still raises it, though toString and
     * clone then leave that field out.
     */
    protected boolean _ComponentIdSet = false; 
 
    protected String _Token; 
    protected boolean _TokenSet = false; 
 
    protected Long _Timestamp; 
    protected boolean _TimestampSet = false; 

     

    /*
      ComponentId.
    */
    public String getComponentId() {
        return _ComponentId;
    }

    public void setComponentId(String value) {
        _ComponentId = value; 
        _ComponentIdSet = true;
    }

    public boolean isComponentIdSet() {
        return _ComponentIdSet;
    }

    /**
     * Clears only the flag: after setComponentId("c1") and then this call, getComponentId() still
     * gives "c1", while toString and clone omit it.
     */
    public void unSetComponentId() {
        _ComponentIdSet = false;
    }
     

    /*
      Token.
    */
    public String getToken() {
        return _Token;
    }

    public void setToken(String value) {
        _Token = value; 
        _TokenSet = true;
    }

    public boolean isTokenSet() {
        return _TokenSet;
    }

    public void unSetToken() {
        _TokenSet = false;
    }
     

    /*
      Timestamp.
    */
    public Long getTimestamp() {
        return _Timestamp;
    }

    public void setTimestamp(Long value) {
        _Timestamp = value; 
        _TimestampSet = true;
    }

    public boolean isTimestampSet() {
        return _TimestampSet;
    }

    public void unSetTimestamp() {
        _TimestampSet = false;
    }
     


    public int getDomainID() {
        return ComponentBindToken.domainID;
    }

    public short getSerializerID() {
        return ComponentBindToken.serializerID;
    }
  
    /**
     * With only Token "t1" and Timestamp 5 set, this gives "[ComponentBindToken --> _Token=t1|
     * _Timestamp=5| ]". The inherited fields come first, in a fixed order.
     */
    public String toString() {
       String stringRet = new String();

       stringRet +=  "[" + "ComponentBindToken" + " --> ";


       if( _StoreIdSet && !Utils.isNull(_StoreId)) {
           stringRet +=  "_StoreId="       + _StoreId + "| "; 
       }

       if( _SenderIdSet && !Utils.isNull(_SenderId)) {
           stringRet +=  "_SenderId="       + _SenderId + "| "; 
       }

       if( _MessageIdSet && !Utils.isNull(_MessageId)) {
           stringRet +=  "_MessageId="       + _MessageId + "| "; 
       }

       if( _RequestIdSet && !Utils.isNull(_RequestId)) {
           stringRet +=  "_RequestId="       + _RequestId + "| "; 
       }

       if( _ComponentIdSet && !Utils.isNull(_ComponentId)) {
           stringRet +=  "_ComponentId="       + _ComponentId + "| "; 
       }

       if( _TokenSet && !Utils.isNull(_Token)) {
           stringRet +=  "_Token="       + _Token + "| "; 
       }

       if( _TimestampSet && !Utils.isNullLong(_Timestamp)) {
           stringRet +=  "_Timestamp="       + _Timestamp + "| "; 
       }
       stringRet +=  "]";

       return stringRet;
    }

    /**
     * Builds a fresh instance through the setters instead of super.clone, so the copy's flags are
     * raised only for copied fields. Its values are the same String and Long references.
     */
    public Object clone() {
        ComponentBindToken ComponentBindToken = new ComponentBindToken(); 
        if( _StoreIdSet && !Utils.isNull(_StoreId)) {
            ComponentBindToken.setStoreId(_StoreId); 
        }
        if( _SenderIdSet && !Utils.isNull(_SenderId)) {
            ComponentBindToken.setSenderId(_SenderId); 
        }
        if( _MessageIdSet && !Utils.isNull(_MessageId)) {
            ComponentBindToken.setMessageId(_MessageId); 
        }
        if( _RequestIdSet && !Utils.isNull(_RequestId)) {
            ComponentBindToken.setRequestId(_RequestId); 
        }
        if( _ComponentIdSet && !Utils.isNull(_ComponentId)) {
            ComponentBindToken.setComponentId(_ComponentId); 
        }
        if( _TokenSet && !Utils.isNull(_Token)) {
            ComponentBindToken.setToken(_Token); 
        }
        if( _TimestampSet && !Utils.isNullLong(_Timestamp)) {
            ComponentBindToken.setTimestamp(_Timestamp); 
        }
        return ComponentBindToken;
    }

}
