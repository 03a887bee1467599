package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * The NObject AdDisplayedMonitor.
 */
public class AdDisplayedMonitor extends Message {

	//~ Static Fields ......................................................................................................

	public static final int domainID = 10;
	/**
	 * Together with domainID this identifies the type. Each type shown in domain 10 uses a
	 * different value.
	 */
	public static final short serializerID = 3023;

	//~ Instance Fields ....................................................................................................

	protected Integer _Count;
	/**
	 * The flag is tracked apart from the value, so setCount(null) leaves the field marked set but
	 * holding null.
	 */
	protected boolean _CountSet = false;
	


	//~ Methods ............................................................................................................

	/**
	 * Returns the Count of the AdDisplayedMonitor record.
	 * @return Integer
	 */
	public Integer getCount(){
		return _Count; 
	}

	/**
	 * Sets the Count of the AdDisplayedMonitor record.
	 * @param value the value to set
	 */
	public void setCount(Integer value){
		this._Count = value;
		_CountSet = true;
	}  

	/**
	 * Returns whether the Count is set.
	 * @return the CountSet
	 */
	public boolean isCountSet(){
		return _CountSet;
	}
	
	/**
	 * Sets the Count to unset.
	 */
	public void unSetCount(){
		// Only the flag is cleared. _Count keeps its old value and getCount still returns it.
		this._CountSet = false;
	}

  
	/**
	 * The method returns the domain identifier
	 *
	 * @return The domain identifier
	 */
	@Override
	public int getDomainID(){

		return domainID;
	}

	/**
	 * Serializer ID
	 *
	 * @return The Serializer identifier
	 */
	@Override
	public short getSerializerID(){

		return serializerID;
	}

    /**
     * Returns a String representation of the AdDisplayedMonitor record
     * @return String representation of the AdDisplayedMonitor record
     */
    @Override
    public String toString(){
    	String result = new String();
        result += "[AdDisplayedMonitor --> ";    

     		if(_StoreIdSet && !Utils.isNull(_StoreId)){
        	result += "_StoreId=" + _StoreId + "| ";
        }
     		if(_SenderIdSet && !Utils.isNull(_SenderId)){
        	result += "_SenderId=" + _SenderId + "| ";
        }
     		if(_MessageIdSet && !Utils.isNull(_MessageId)){
        	result += "_MessageId=" + _MessageId + "| ";
        }
     		if(_RequestIdSet && !Utils.isNull(_RequestId)){
        	result += "_RequestId=" + _RequestId + "| ";
        }
      		// A field prints only when it is both set and non-null, so an unset Count and a null
      		// Count give the same output.
      		if(_CountSet && !Utils.isNullInteger(_Count)){
        	result += "_Count=" + _Count + "| ";
        }
    

        result += "]";
        return result;     
    }

    /**
     * Creates a deep copy of the AdDisplayedMonitor record
     * @return deep copy of the AdDisplayedMonitor record
     */
    @Override
    public Object clone()  {  
        // Unset or null fields stay unset on the copy, so a field that was set to null comes back
        // unset.
        AdDisplayedMonitor object = new AdDisplayedMonitor();
     		if(_StoreIdSet && !Utils.isNull(_StoreId)){
        	object.setStoreId(_StoreId);
        }
     		if(_SenderIdSet && !Utils.isNull(_SenderId)){
        	object.setSenderId(_SenderId);
        }
     		if(_MessageIdSet && !Utils.isNull(_MessageId)){
        	object.setMessageId(_MessageId);
        }
     		if(_RequestIdSet && !Utils.isNull(_RequestId)){
        	object.setRequestId(_RequestId);
        }
      		if(_CountSet && !Utils.isNullInteger(_Count)){
        	object.setCount(_Count);
        }
    
	    return object;    
    }


}
