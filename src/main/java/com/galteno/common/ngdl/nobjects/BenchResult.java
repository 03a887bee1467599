/*
 * Holds benchmark statistics as a Message: identifiers for the system, target, owner and
 * application, a message count, and minimum, maximum, average and total figures for time consumed,
 * plus minimum, maximum and average idle time. Each property pairs a value field with a Set flag.
 * The setter writes both, and the unSet method lowers only the flag. toString and clone check the
 * flag together with a Utils null check to decide which properties to print or copy. getDomainID
 * and getSerializerID return the class constants.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

/**
 * this is a NObject declaration
 */
public class BenchResult extends Message {

	/**
	 * properties and field method declarations
	 */
	protected String _systemID;
	/**
	 * Starts false and turns true only through setSystemID, so a newly constructed object reports
	 * every property as unset; the same pattern repeats for each property below.
	 */
	protected boolean _systemIDSet = false;
	/**
	 * Returns the stored value whatever the flag says, so it yields null before any set and still
	 * yields the old value after unSetsystemID.
	 */
	public String getSystemID() {
		return _systemID;
	}
	public void setSystemID(String value) {
		_systemID = value;
		_systemIDSet = true;
	}
	public boolean issystemIDSet () {
		return _systemIDSet;
	}
	/**
	 * unset systemID property
	 */
	public void unSetsystemID () {
		// Clears only the flag and leaves _systemID in place, so getSystemID keeps returning the
		// last value while toString and clone now skip it.
		_systemIDSet = false;
	}
	protected String _targetID;
	protected boolean _targetIDSet = false;
	public String getTargetID() {
		return _targetID;
	}
	public void setTargetID(String value) {
		_targetID = value;
		_targetIDSet = true;
	}
	public boolean istargetIDSet () {
		return _targetIDSet;
	}
	/**
	 * unset targetID property
	 */
	public void unSettargetID () {
		_targetIDSet = false;
	}
	protected String _OwnerID;
	protected boolean _OwnerIDSet = false;
	public String getOwnerID() {
		return _OwnerID;
	}
	public void setOwnerID(String value) {
		_OwnerID = value;
		_OwnerIDSet = true;
	}
	public boolean isOwnerIDSet () {
		return _OwnerIDSet;
	}
	/**
	 * unset OwnerID property
	 */
	public void unSetOwnerID () {
		_OwnerIDSet = false;
	}
	protected String _ApplicationID;
	protected boolean _ApplicationIDSet = false;
	public String getApplicationID() {
		return _ApplicationID;
	}
	public void setApplicationID(String value) {
		_ApplicationID = value;
		_ApplicationIDSet = true;
	}
	public boolean isApplicationIDSet () {
		return _ApplicationIDSet;
	}
	/**
	 * unset ApplicationID property
	 */
	public void unSetApplicationID () {
		_ApplicationIDSet = false;
	}
	/**
	 * Boxed Long, so the field and getMessageCount can be null; unboxing the getter's result into
	 * a long without checking the flag or null throws NullPointerException.
	 */
	protected Long _MessageCount;
	protected boolean _MessageCountSet = false;
	public Long getMessageCount() {
		return _MessageCount;
	}
	/**
	 * Passing null still marks the property as set, so isMessageCountSet alone does not prove a
	 * non-null value; toString and clone add a Utils.isNullLong check for that case.
	 */
	public void setMessageCount(Long value) {
		_MessageCount = value;
		_MessageCountSet = true;
	}
	public boolean isMessageCountSet () {
		return _MessageCountSet;
	}
	/**
	 * unset MessageCount property
	 */
	public void unSetMessageCount () {
		_MessageCountSet = false;
	}
	/**
	 * No setter compares the Min, Max, Avg and Total values with one another, so any combination,
	 * such as a Min above the Max, is stored as given.
	 */
	protected Long _TimeConsumingMin;
	protected boolean _TimeConsumingMinSet = false;
	public Long getTimeConsumingMin() {
		return _TimeConsumingMin;
	}
	public void setTimeConsumingMin(Long value) {
		_TimeConsumingMin = value;
		_TimeConsumingMinSet = true;
	}
	public boolean isTimeConsumingMinSet () {
		return _TimeConsumingMinSet;
	}
	/**
	 * unset TimeConsumingMin property
	 */
	public void unSetTimeConsumingMin () {
		_TimeConsumingMinSet = false;
	}
	protected Long _TimeConsumingMax;
	protected boolean _TimeConsumingMaxSet = false;
	public Long getTimeConsumingMax() {
		return _TimeConsumingMax;
	}
	public void setTimeConsumingMax(Long value) {
		_TimeConsumingMax = value;
		_TimeConsumingMaxSet = true;
	}
	public boolean isTimeConsumingMaxSet () {
		return _TimeConsumingMaxSet;
	}
	/**
	 * unset TimeConsumingMax property
	 */
	public void unSetTimeConsumingMax () {
		_TimeConsumingMaxSet = false;
	}
	protected Long _TimeConsumingAvg;
	protected boolean _TimeConsumingAvgSet = false;
	public Long getTimeConsumingAvg() {
		return _TimeConsumingAvg;
	}
	public void setTimeConsumingAvg(Long value) {
		_TimeConsumingAvg = value;
		_TimeConsumingAvgSet = true;
	}
	public boolean isTimeConsumingAvgSet () {
		return _TimeConsumingAvgSet;
	}
	/**
	 * unset TimeConsumingAvg property
	 */
	public void unSetTimeConsumingAvg () {
		_TimeConsumingAvgSet = false;
	}
	protected Long _TimeConsumingTotal;
	protected boolean _TimeConsumingTotalSet = false;
	public Long getTimeConsumingTotal() {
		return _TimeConsumingTotal;
	}
	public void setTimeConsumingTotal(Long value) {
		_TimeConsumingTotal = value;
		_TimeConsumingTotalSet = true;
	}
	public boolean isTimeConsumingTotalSet () {
		return _TimeConsumingTotalSet;
	}
	/**
	 * unset TimeConsumingTotal property
	 */
	public void unSetTimeConsumingTotal () {
		_TimeConsumingTotalSet = false;
	}
	protected Long _IdleTimeMin;
	protected boolean _IdleTimeMinSet = false;
	public Long getIdleTimeMin() {
		return _IdleTimeMin;
	}
	public void setIdleTimeMin(Long value) {
		_IdleTimeMin = value;
		_IdleTimeMinSet = true;
	}
	public boolean isIdleTimeMinSet () {
		return _IdleTimeMinSet;
	}
	/**
	 * unset IdleTimeMin property
	 */
	public void unSetIdleTimeMin () {
		_IdleTimeMinSet = false;
	}
	protected Long _IdleTimeMax;
	protected boolean _IdleTimeMaxSet = false;
	public Long getIdleTimeMax() {
		return _IdleTimeMax;
	}
	public void setIdleTimeMax(Long value) {
		_IdleTimeMax = value;
		_IdleTimeMaxSet = true;
	}
	public boolean isIdleTimeMaxSet () {
		return _IdleTimeMaxSet;
	}
	/**
	 * unset IdleTimeMax property
	 */
	public void unSetIdleTimeMax () {
		_IdleTimeMaxSet = false;
	}
	protected Long _IdleTimeAvg;
	protected boolean _IdleTimeAvgSet = false;
	public Long getIdleTimeAvg() {
		return _IdleTimeAvg;
	}
	public void setIdleTimeAvg(Long value) {
		_IdleTimeAvg = value;
		_IdleTimeAvgSet = true;
	}
	public boolean isIdleTimeAvgSet () {
		return _IdleTimeAvgSet;
	}
	/**
	 * unset IdleTimeAvg property
	 */
	public void unSetIdleTimeAvg () {
		_IdleTimeAvgSet = false;
	}
	/**
	 * domain and serializer ids' declarations
	 */
	
	// domain id
	public static final int domainID = 10;
		
	// serializer id
	public static final short serializerID = 3014;

	
	/**
	 * class implemented methods 
	 */
	@Override
	public int getDomainID() {
		// Returns the domain constant 10, the same value BillingInformation and ClickTracker
		// return, so the domain alone does not tell these classes apart.
		return BenchResult.domainID;
	}

	@Override
	public short getSerializerID() {
		// Returns 3014, which differs from the serializer ids of the other classes in domain 10
		// shown here (3029, 3006 and 5).
		return BenchResult.serializerID;
	}

	@Override
	public String toString() {
		// Builds the text by repeated concatenation, one piece per printable property, in a fixed
		// order rather than the order in which the setters were called.
		String returnedString = new String();
		returnedString += "[BenchResult --> ";
		
		// StoreId, SenderId, MessageId and RequestId are not declared in this class, so they come
		// from Message or its ancestors and are printed ahead of this class's own properties.
		if (_StoreIdSet && !Utils.isNull(_StoreId))
			returnedString += "_StoreId=" + _StoreId + "| ";
		if (_SenderIdSet && !Utils.isNull(_SenderId))
			returnedString += "_SenderId=" + _SenderId + "| ";
		if (_MessageIdSet && !Utils.isNull(_MessageId))
			returnedString += "_MessageId=" + _MessageId + "| ";
		if (_RequestIdSet && !Utils.isNull(_RequestId))
			returnedString += "_RequestId=" + _RequestId + "| ";
		// Example: with only setSystemID("s1") and setMessageCount(5L) called, the result is
		// "[BenchResult --> _systemID=s1| _MessageCount=5| ]".
		if (_systemIDSet && !Utils.isNull(_systemID))
			returnedString += "_systemID=" + _systemID + "| ";
		if (_targetIDSet && !Utils.isNull(_targetID))
			returnedString += "_targetID=" + _targetID + "| ";
		if (_OwnerIDSet && !Utils.isNull(_OwnerID))
			returnedString += "_OwnerID=" + _OwnerID + "| ";
		if (_ApplicationIDSet && !Utils.isNull(_ApplicationID))
			returnedString += "_ApplicationID=" + _ApplicationID + "| ";
		if (_MessageCountSet && !Utils.isNullLong(_MessageCount))
			returnedString += "_MessageCount=" + _MessageCount + "| ";
		if (_TimeConsumingMinSet && !Utils.isNullLong(_TimeConsumingMin))
			returnedString += "_TimeConsumingMin=" + _TimeConsumingMin + "| ";
		if (_TimeConsumingMaxSet && !Utils.isNullLong(_TimeConsumingMax))
			returnedString += "_TimeConsumingMax=" + _TimeConsumingMax + "| ";
		if (_TimeConsumingAvgSet && !Utils.isNullLong(_TimeConsumingAvg))
			returnedString += "_TimeConsumingAvg=" + _TimeConsumingAvg + "| ";
		if (_TimeConsumingTotalSet && !Utils.isNullLong(_TimeConsumingTotal))
			returnedString += "_TimeConsumingTotal=" + _TimeConsumingTotal + "| ";
		if (_IdleTimeMinSet && !Utils.isNullLong(_IdleTimeMin))
			returnedString += "_IdleTimeMin=" + _IdleTimeMin + "| ";
		if (_IdleTimeMaxSet && !Utils.isNullLong(_IdleTimeMax))
			returnedString += "_IdleTimeMax=" + _IdleTimeMax + "| ";
		if (_IdleTimeAvgSet && !Utils.isNullLong(_IdleTimeAvg))
			returnedString += "_IdleTimeAvg=" + _IdleTimeAvg + "| ";		
		// Every printed property, including the last, ends with "| "; with no printable property
		// the result is "[BenchResult --> ]".
		returnedString += "]";
		return returnedString;
	}
	
	@Override
	public Object clone() {
		// Starts from a fresh instance whose flags are all false, so any property skipped below
		// stays unset in the copy.
		BenchResult clonedObject = new BenchResult();
		
		// Copies through the setters, which marks each copied property as set in the copy; a
		// property that was unset, or is set but fails the null check, is not carried over.
		if (_StoreIdSet && !Utils.isNull(_StoreId))
			clonedObject.setStoreId(_StoreId);
		if (_SenderIdSet && !Utils.isNull(_SenderId))
			clonedObject.setSenderId(_SenderId);
		if (_MessageIdSet && !Utils.isNull(_MessageId))
			clonedObject.setMessageId(_MessageId);
		if (_RequestIdSet && !Utils.isNull(_RequestId))
			clonedObject.setRequestId(_RequestId);
		if (_systemIDSet && !Utils.isNull(_systemID))
			clonedObject.setSystemID(_systemID);
		if (_targetIDSet && !Utils.isNull(_targetID))
			clonedObject.setTargetID(_targetID);
		if (_OwnerIDSet && !Utils.isNull(_OwnerID))
			clonedObject.setOwnerID(_OwnerID);
		if (_ApplicationIDSet && !Utils.isNull(_ApplicationID))
			clonedObject.setApplicationID(_ApplicationID);
		// The copy receives the same Long reference; Long and String are immutable, so sharing
		// them cannot let one object change the other's values.
		if (_MessageCountSet && !Utils.isNullLong(_MessageCount))
			clonedObject.setMessageCount(_MessageCount);
		if (_TimeConsumingMinSet && !Utils.isNullLong(_TimeConsumingMin))
			clonedObject.setTimeConsumingMin(_TimeConsumingMin);
		if (_TimeConsumingMaxSet && !Utils.isNullLong(_TimeConsumingMax))
			clonedObject.setTimeConsumingMax(_TimeConsumingMax);
		if (_TimeConsumingAvgSet && !Utils.isNullLong(_TimeConsumingAvg))
			clonedObject.setTimeConsumingAvg(_TimeConsumingAvg);
		if (_TimeConsumingTotalSet && !Utils.isNullLong(_TimeConsumingTotal))
			clonedObject.setTimeConsumingTotal(_TimeConsumingTotal);
		if (_IdleTimeMinSet && !Utils.isNullLong(_IdleTimeMin))
			clonedObject.setIdleTimeMin(_IdleTimeMin);
		if (_IdleTimeMaxSet && !Utils.isNullLong(_IdleTimeMax))
			clonedObject.setIdleTimeMax(_IdleTimeMax);
		if (_IdleTimeAvgSet && !Utils.isNullLong(_IdleTimeAvg))
			clonedObject.setIdleTimeAvg(_IdleTimeAvg);		
		return clonedObject;
	}
}
