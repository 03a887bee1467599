/*
 * Admin-domain message with no fields of its own, only those inherited from Message. It reports
 * domain 102 and serializer 3018, and it formats or copies just the inherited fields.
 */
package com.galteno.game.admin.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/*
  ConnectionInterrupted. 
*/
public class ConnectionInterrupted extends Message {

    public static final int domainID = 102; 
    public static final short serializerID = 3018;

    public int getDomainID() {
        return ConnectionInterrupted.domainID;
    }

    public short getSerializerID() {
        return ConnectionInterrupted.serializerID;
    }
  
    /**
     * With only MessageId set to "m1", this yields "[ConnectionInterrupted --> _MessageId=m1| ]".
     * Fields that are unset or fail the Utils.isNull check are skipped.
     */
    public String toString() {
       String stringRet = new String();

       stringRet +=  "[" + "ConnectionInterrupted" + " --> ";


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
     * Copies each inherited field through its setter only when it is flagged set and passes
     * Utils.isNull, so unset fields stay unset in the copy.
     */
    public Object clone() {
        ConnectionInterrupted ConnectionInterrupted = new ConnectionInterrupted(); 
        if( _StoreIdSet && !Utils.isNull(_StoreId)) {
            ConnectionInterrupted.setStoreId(_StoreId); 
        }
        if( _SenderIdSet && !Utils.isNull(_SenderId)) {
            ConnectionInterrupted.setSenderId(_SenderId); 
        }
        if( _MessageIdSet && !Utils.isNull(_MessageId)) {
            ConnectionInterrupted.setMessageId(_MessageId); 
        }
        if( _RequestIdSet && !Utils.isNull(_RequestId)) {
            ConnectionInterrupted.setRequestId(_RequestId); 
        }
        return ConnectionInterrupted;
    }

}
