/*
 * Wraps one GaltenoQuery in a Message so it can be serialized under domain 103. toString prints
 * the query through its own toString, and clone gives the copy whatever GaltenoQuery.clone returns
 * rather than this message's reference.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.GaltenoQuery;

/**
 * Message type 3015 in domain 103. It carries a single GaltenoQuery under the usual set-flag rule.
 */
public class ExecuteGaltenoQuery extends Message
{
     //Domain ID
    public static final int domainID = 103;
    //Serializer ID
    public static final short serializerID = 3015;
    
    //Properties
    protected GaltenoQuery _GaltenoQuery; 
    /**
     * Raised by setGaltenoQuery even for a null query; toString and clone still skip a null one.
     */
    protected boolean _GaltenoQuerySet = false;  

    
    //Getter and Setter of properties
    public GaltenoQuery getGaltenoQuery()
    {
        return _GaltenoQuery;
    }  

    public void setGaltenoQuery(GaltenoQuery value)
    {  
        // The reference is stored as given, so later changes to the caller's query object show
        // through this message.
        this._GaltenoQuery = value;       
        this._GaltenoQuerySet = true;
    }  

    public boolean isGaltenoQuerySet()
    {  
        return _GaltenoQuerySet;     
    } 

    /**
     * Lowers the flag only; getGaltenoQuery still returns the query.
     */
    public void unSetGaltenoQuery()
    {  
        this._GaltenoQuerySet = false;     
    } 

    
    //Domain and Serializer IDs getters
    @Override
    public int getDomainID()  
    {  
        return this.domainID;
    }  

    @Override
    public short getSerializerID()  
    {  
        return this.serializerID;
    }  

    
    //toString: returns String representation of the ExecuteGaltenoQuery
    @Override
    public String toString()  
    {  
        String buffer = new String(); 
         
        
        buffer += "[ExecuteGaltenoQuery --> ";
        
        
        // The four inherited ids lead in the same order as in the other messages here.
        if(_StoreIdSet == true && !Utils.isNull(_StoreId))
        {
            buffer += "_StoreId=" + _StoreId + "| ";
        }  

        if(_SenderIdSet == true && !Utils.isNull(_SenderId))
        {
            buffer += "_SenderId=" + _SenderId + "| ";
        }  

        if(_MessageIdSet == true && !Utils.isNull(_MessageId))
        {
            buffer += "_MessageId=" + _MessageId + "| ";
        }  

        if(_RequestIdSet == true && !Utils.isNull(_RequestId))
        {
            buffer += "_RequestId=" + _RequestId + "| ";
        }  

        // String concatenation calls the query's toString, so its format decides what appears
        // after _GaltenoQuery=.
        if(_GaltenoQuerySet == true && !Utils.isNull(_GaltenoQuery))
        {
            buffer += "_GaltenoQuery=" + _GaltenoQuery + "| ";
        }  
                
        
        buffer += "]";
        return buffer;
    }  

    
    @Override
    public Object clone()
    {
        //clone: returns a copy of the ExecuteGaltenoQuery
        
        ExecuteGaltenoQuery _obj = new ExecuteGaltenoQuery();
        
        
        
        

        // Inherited ids are plain values passed by reference through the setters, while the query
        // below is cloned.
        if(_StoreIdSet == true && !Utils.isNull(_StoreId))
        {
            _obj.setStoreId(_StoreId);  
        }  

        if(_SenderIdSet == true && !Utils.isNull(_SenderId))
        {
            _obj.setSenderId(_SenderId);  
        }  

        if(_MessageIdSet == true && !Utils.isNull(_MessageId))
        {
            _obj.setMessageId(_MessageId);  
        }  

        if(_RequestIdSet == true && !Utils.isNull(_RequestId))
        {
            _obj.setRequestId(_RequestId);  
        }  

        // The copy receives the result of GaltenoQuery.clone, not the reference held by this
        // message.
        if(_GaltenoQuerySet == true && !Utils.isNull(_GaltenoQuery))
        {
            // The cast expects GaltenoQuery.clone to return a GaltenoQuery.
            _obj.setGaltenoQuery((GaltenoQuery)(_GaltenoQuery.clone()));  
        }  

                
        
        // A query whose flag is down is not copied, so the copy reports isGaltenoQuerySet false
        // and getGaltenoQuery null.
        return _obj;  

               
    }  
}
