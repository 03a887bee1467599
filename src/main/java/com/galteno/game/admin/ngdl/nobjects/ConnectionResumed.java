/*
 * Admin-domain message that adds no fields to Message. It reports domain 102 and serializer 3019,
 * and it formats and copies only the four inherited fields.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/*
  ConnectionResumed. 
*/
public class ConnectionResumed extends Message {

    public static final int domainID = 102; 
    public static final short serializerID = 3019;

    public int getDomainID() {
        return ConnectionResumed.domainID;
    }

    public short getSerializerID() {
        return ConnectionResumed.serializerID;
    }
  
    /**
     * The output lists StoreId, SenderId, MessageId and RequestId in that order. For example,
     * SenderId "s1" alone gives "[ConnectionResumed --> _SenderId=s1| ]".
     */
    public String toString() {
       String stringRet = new String();

       stringRet +=  "[" + "ConnectionResumed" + " --> ";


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
       stringRet +=  "]";

       return stringRet;
    }

    /**
     * The new instance gets a field through its setter only when the source flag is up and the
     * value passes Utils.isNull, so the copy's flags mirror those checks.
     */
    public Object clone() {
        ConnectionResumed ConnectionResumed = new ConnectionResumed(); 
        if( _StoreIdSet && !Utils.isNull(_StoreId)) {
            ConnectionResumed.setStoreId(_StoreId); 
        }
        if( _SenderIdSet && !Utils.isNull(_SenderId)) {
            ConnectionResumed.setSenderId(_SenderId); 
        }
        if( _MessageIdSet && !Utils.isNull(_MessageId)) {
            ConnectionResumed.setMessageId(_MessageId); 
        }
        if( _RequestIdSet && !Utils.isNull(_RequestId)) {
            ConnectionResumed.setRequestId(_RequestId); 
        }
        return ConnectionResumed;
    }

}
