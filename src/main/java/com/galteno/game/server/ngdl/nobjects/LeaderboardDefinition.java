package com.galteno.game.server.ngdl.nobjects;

import com.galteno.game.core.ngdl.nobjects.LeaderboardOrder;
import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

/**
 * <p>
 * Definition of a leaderboard
 * </p>
 */
public class LeaderboardDefinition extends Storable {

    /**
     * This type extends Storable, not Message, so StoreId is the only inherited attribute that
     * toString and clone handle next to its own.
     */
    public static final int domainID = 103;
    public static final short serializerID = 3023;


	
    /**
     * <pre>
     * Object unique identifier
     * </pre>
     */
    protected String _Id;
    /**
     * getId returns null until setId is called. The flag stays false until then.
     */
    protected boolean _IdSet = false;
    /**
     * <pre>
     * The name of the leaderboard to be displayed to the user
     * </pre>
     */
    protected String _Name;
    protected boolean _NameSet = false;

    /**
     * <pre>
     * Order of successive scores
     * </pre>
     */
    protected LeaderboardOrder _Order;
    /**
     * A LeaderboardOrder for successive scores. It is separate from _DefinitionOrder, which is a
     * plain Integer.
     */
    protected boolean _OrderSet = false;

    /**
     * <pre>
     * If its overwritable or not
     * </pre>
     */
    protected Boolean _Overwritable;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    protected boolean _OverwritableSet = false;

    /**
     * <pre>
     * Leaderboard order
     * </pre>
     */
    protected Integer _DefinitionOrder;
    /**
     * A boxed Integer that may be null.
     */
    protected boolean _DefinitionOrderSet = false;

	/**
	 * Constructor
	 */
	public LeaderboardDefinition() {

    }


    /**
     * @return Object unique identifier
     */
    public String getId() {
        return _Id;
    }

    /**
     * <pre>
     * Object unique identifier
     * </pre>
     * @param value Set the attribute's value to the input value.
     */
    public void setId(final String value) {
        _Id = value;
        _IdSet = true;
    }

    /**
     * @return true if the attribute was already set, false otherwise.
     */
    public boolean isIdSet() {
        return _IdSet;
    }

    /**
     *
     * <pre>
     * un-Set the attribute Id.
     * It means you can use the default value of the attribute in this DataType.
     * </pre>
     */
    public void unSetId() {
        _IdSet = false;
    }
	
	
    /**
     * @return The name of the leaderboard to be displayed to the user
     */
    public String getName() {
        return _Name;
    }

    /**
     * <pre>
     * The name of the leaderboard to be displayed to the user
     * </pre>
     * @param value Set the attribute's value to the input value.
     */
    public void setName(final String value) {
        _Name = value;
        _NameSet = true;
    }

    /**
     * @return true if the attribute was already set, false otherwise.
     */
    public boolean isNameSet() {
        return _NameSet;
    }

    /**
     *
     * <pre>
     * un-Set the attribute Name.
     * It means you can use the default value of the attribute in this DataType.
     * </pre>
     */
    public void unSetName() {
        // Only the flag is cleared. getName still returns the old value.
        _NameSet = false;
    }
    /**
     * @return Order of successive scores
     */
    public LeaderboardOrder getOrder() {
        return _Order;
    }

    /**
     * <pre>
     * Order of successive scores
     * </pre>
     * @param value Set the attribute's value to the input value.
     */
    public void setOrder(final LeaderboardOrder value) {
        _Order = value;
        _OrderSet = true;
    }

    /**
     * @return true if the attribute was already set, false otherwise.
     */
    public boolean isOrderSet() {
        return _OrderSet;
    }

    /**
     *
     * <pre>
     * un-Set the attribute Order.
     * It means you can use the default value of the attribute in this DataType.
     * </pre>
     */
    public void unSetOrder() {
        // Only the flag is cleared. getOrder still returns the old value.
        _OrderSet = false;
    }
    /**
     * @return If its overwritable or not
     */
    public Boolean isOverwritable() {
        // Returns the boxed value as is. Writing if (def.isOverwritable()) throws
        // NullPointerException when the value is null.
        return _Overwritable;
    }

    /**
     * <pre>
     * If its overwritable or not
     * </pre>
     * @param value Set the attribute's value to the input value.
     */
    public void setOverwritable(final Boolean value) {
        _Overwritable = value;
        _OverwritableSet = true;
    }

    /**
     * @return true if the attribute was already set, false otherwise.
     */
    public boolean isOverwritableSet() {
        return _OverwritableSet;
    }

    /**
     *
     * <pre>
     * un-Set the attribute Overwritable.
     * It means you can use the default value of the attribute in this DataType.
     * </pre>
     */
    public void unSetOverwritable() {
        // Only the flag is cleared. isOverwritable still returns the old value.
        _OverwritableSet = false;
    }
    /**
     * @return Leaderboard order
     */
    public Integer getDefinitionOrder() {
        return _DefinitionOrder;
    }

    /**
     * <pre>
     * Leaderboard order
     * </pre>
     * @param value Set the attribute's value to the input value.
     */
    public void setDefinitionOrder(final Integer value) {
        _DefinitionOrder = value;
        _DefinitionOrderSet = true;
    }

    /**
     * @return true if the attribute was already set, false otherwise.
     */
    public boolean isDefinitionOrderSet() {
        return _DefinitionOrderSet;
    }

    /**
     *
     * <pre>
     * un-Set the attribute DefinitionOrder.
     * It means you can use the default value of the attribute in this DataType.
     * </pre>
     */
    public void unSetDefinitionOrder() {
        // Only the flag is cleared. getDefinitionOrder still returns the old value.
        _DefinitionOrderSet = false;
    }
    /**
     * Get the package identifier of this message.
	 * @return the package id
	 */
	public  int getDomainID() {
		return domainID;
	}

	/**
	 * Get the Serializer identifier of this message.
	 * @return the serializerID
	 */
	public  short getSerializerID() {
		return serializerID;
	}
	
    /**
	 * Gets a string representation of the object.
	 * @return Returns a string describing the whole object.
	 */
	public String toString() {
        // Example: Name Top and DefinitionOrder 2 give "[LeaderboardDefinition --> _Name=Top|
        // _DefinitionOrder=2| ]".
        String buff = new String();
        
        buff += "[LeaderboardDefinition --> ";
        
                                if( _StoreIdSet && !Utils.isNull(_StoreId)) {
                        buff += "_StoreId="+_StoreId +"| ";
                    }
                        if( _IdSet && !Utils.isNull(_Id)) {
                buff += "_Id="+_Id +"| ";
            }
                        if( _NameSet && !Utils.isNull(_Name)) {
                buff += "_Name="+_Name +"| ";
            }
                        if( _OrderSet && !Utils.isNull(_Order)) {
                buff += "_Order="+_Order +"| ";
            }
                        // Boolean and Integer attributes use their own Utils checks rather than
                        // isNull.
                        if( _OverwritableSet && !Utils.isNullBoolean(_Overwritable)) {
                buff += "_Overwritable="+_Overwritable +"| ";
            }
                        if( _DefinitionOrderSet && !Utils.isNullInteger(_DefinitionOrder)) {
                buff += "_DefinitionOrder="+_DefinitionOrder +"| ";
            }
        buff += "]";
        
        return buff;
    }


	/**
	 * Copy this object.
	 * @return Returns a copy of this object.
	 */
	public Object clone() {

        // Only set attributes that pass the Utils checks are copied. Boxed values and the
        // LeaderboardOrder are shared with the copy, not duplicated.
        LeaderboardDefinition obj = new LeaderboardDefinition();

		if( _StoreIdSet && !Utils.isNull(_StoreId)) {
        	obj.setStoreId(_StoreId);
        }
				if( _IdSet && !Utils.isNull(_Id)) {
        	obj.setId(_Id);
        }
				if( _NameSet && !Utils.isNull(_Name)) {
        	obj.setName(_Name);
        }
				if( _OrderSet && !Utils.isNull(_Order)) {
        	obj.setOrder(_Order);
        }
				if( _OverwritableSet && !Utils.isNullBoolean(_Overwritable)) {
        	obj.setOverwritable(_Overwritable);
        }
				if( _DefinitionOrderSet && !Utils.isNullInteger(_DefinitionOrder)) {
        	obj.setDefinitionOrder(_DefinitionOrder);
        }

        return obj;
				
	}
}
