/*
 * Defines response message 3016 of domain 103, which returns an ExecutionStatus and a list of
 * Storable results. The status follows the usual set-flag rule, but the list starts out empty
 * rather than null and getStorables itself raises its flag, so filling the list returned by the
 * getter is enough to have it printed and cloned. clone builds a new list of cloned elements,
 * keeping null entries in place.
 */
package com.galteno.game.server.ngdl.nobjects;

import com.galteno.game.core.ngdl.nobjects.ExecutionStatus;
import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;
import com.galteno.ngdl.nobjects.Storable;

import java.util.ArrayList;
import java.util.List;

public class ExecuteGaltenoQueryResponse extends Message
{
     //Domain ID
    public static final int domainID = 103;
    //Serializer ID
    public static final short serializerID = 3016;
    
    //Properties
    protected ExecutionStatus _ExecutionStatus; 
    protected boolean _ExecutionStatusSet = false;  

    /**
     * Not null unless setStorables is given null, so callers can add to the list from getStorables
     * without creating one.
     */
    protected List<Storable> _storables = new ArrayList<Storable>();
    protected boolean _storablesSet= false;

    
    //Getter and Setter of properties
    public ExecutionStatus getExecutionStatus()
    {
        return _ExecutionStatus;
    }  

    public void setExecutionStatus(ExecutionStatus value)
    {  
        this._ExecutionStatus = value;       
        this._ExecutionStatusSet = true;
    }  

    public boolean isExecutionStatusSet()
    {  
        return _ExecutionStatusSet;     
    } 

    public void unSetExecutionStatus()
    {  
        this._ExecutionStatusSet = false;     
    } 

    public List<Storable> getStorables()
    {
        // Reading the list counts as setting it, because the caller can add elements to the
        // returned list directly.
        _storablesSet = true;
        return _storables;
    }  

    public void setStorables(List<Storable> _storables)
    {	
        // Keeps the caller's list itself, not a copy, so later changes made through either
        // reference are shared.
        this._storables = _storables;     
        this._storablesSet = true;
    }  

    public boolean isstorablesSet()
    {  
        return _storablesSet;     
    } 

    public void unSetstorables()
    {  
        // The list stays attached; getStorables would raise the flag again and return it
        // unchanged.
        this._storablesSet = false;     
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

    
    //toString: returns String representation of the ExecuteGaltenoQueryResponse
    @Override
    public String toString()  
    {  
        String buffer = new String(); 
         
        
        buffer += "[ExecuteGaltenoQueryResponse --> ";
        
        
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

        if(_ExecutionStatusSet == true && !Utils.isNull(_ExecutionStatus))
        {
            buffer += "_ExecutionStatus=" + _ExecutionStatus + "| ";
        }  

        // An empty but flagged default ArrayList still prints, as _storables=[]| .
        if(_storablesSet == true && !Utils.isNull(_storables))
        {
            buffer += "_storables=" + _storables + "| ";
        }  
                
        
        buffer += "]";
        return buffer;
    }  

    
    @Override
    public Object clone()
    {
        //clone: returns a copy of the ExecuteGaltenoQueryResponse
        
        ExecuteGaltenoQueryResponse _obj = new ExecuteGaltenoQueryResponse();
        
        
        
        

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

        // The status object is passed by reference; only the storables below are cloned element by
        // element.
        if(_ExecutionStatusSet == true && !Utils.isNull(_ExecutionStatus))
        {
            _obj.setExecutionStatus(_ExecutionStatus);  
        }  

        if(_storablesSet == true && !Utils.isNull(_storables))
        {
            // A fresh list keeps the copy's list separate, so adding to or removing from one does
            // not affect the other.
            List<Storable> tempList = new ArrayList<Storable>();  
            Storable currentObject;  
            for(int i=0; i<_storables.size(); i++)  
            {  
                // For example, [a, null, b] becomes [a', null, b']: size and positions match, and
                // null entries are not cloned, which avoids a NullPointerException.
                if((currentObject = _storables.get(i)) != null)  
                {  
                    // The cast requires each Storable's clone to return a Storable.
                    tempList.add((Storable)currentObject.clone());  
                }  
                else  
                {  
                    tempList.add(null);  
                }  
            }  
            // Going through the setter raises the copy's flag, even when the copied list is empty.
            _obj.setStorables(tempList);  
        }  

                
        
        return _obj;  

               
    }  
}
