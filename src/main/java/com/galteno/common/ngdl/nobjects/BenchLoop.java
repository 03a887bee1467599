/*
 * Carries one benchmark record as a Message: four string identifiers and eleven Long timestamps,
 * each with a flag recording whether it was set. Going by the field comments, the timestamps in
 * declaration order trace a path through GS, out to Nebula and back, then through analytics.
 * Setters store a value and raise its flag, unSet methods lower only the flag, and getters ignore
 * the flag. toString and clone walk the inherited store and message header fields and then every
 * field here in declaration order, skipping any that is unset or flagged null by Utils.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class BenchLoop extends Message
{
    // Constants

    public static final int domainID = 10;

    /**
     * Shares domainID 10 with the other classes here; 3013 is the id the getSerializerID override
     * reports for BenchLoop.
     */
    public static final short serializerID = 3013;

    // Member Vars

    protected String _systemID; // system id

    /**
     * Every ...Set flag starts false, so a fresh BenchLoop whose inherited header flags are also
     * unset prints as just [BenchLoop --> ].
     */
    protected boolean _systemIDSet = false;

    protected String _targetID; // target id

    protected boolean _targetIDSet = false;

    protected String _OwnerID; // owner id

    protected boolean _OwnerIDSet = false;

    protected String _ApplicationID; // application id

    protected boolean _ApplicationIDSet = false;

    /**
     * The timestamps are boxed Longs, so each can hold null; toString and clone test them with
     * Utils.isNullLong instead of Utils.isNull.
     */
    protected Long _gsEnter; // time of entering GS

    protected boolean _gsEnterSet = false;

    protected Long _gsIn; // time in GS

    protected boolean _gsInSet = false;

    /**
     * Per the field comments, this and the next three fields record the trip out to Nebula, and
     * the two after _nebulaOut record the return to GS.
     */
    protected Long _gsOutNebula; // time GS sends to Nebula

    protected boolean _gsOutNebulaSet = false;

    protected Long _nebulaEnter; // time of entering Nebula

    protected boolean _nebulaEnterSet = false;

    protected Long _nebulaIn; // time in Nebula

    protected boolean _nebulaInSet = false;

    protected Long _nebulaOut; // time of leaving Nebula

    protected boolean _nebulaOutSet = false;

    protected Long _gsEnterNebula; // time GS enters from Nebula

    protected boolean _gsEnterNebulaSet = false;

    protected Long _gsInNebula; // time in GS from Nebula

    protected boolean _gsInNebulaSet = false;

    protected Long _gsOut; // time of leaving GS

    protected boolean _gsOutSet = false;

    /**
     * This and the next field bracket the time spent in analytics and are the last entries
     * toString prints.
     */
    protected Long _analyticsIn; // time of arriving in analytics

    protected boolean _analyticsInSet = false;

    protected Long _analyticsOut; // time of leaving analytics

    protected boolean _analyticsOutSet = false;

    // Properties

    public String getSystemID()
    {
        return this._systemID;
    }

    /**
     * Accessor names capitalise the field for get and set (setSystemID) but keep its lower-case
     * spelling in the flag methods (issystemIDSet, unSetsystemID), so search by both forms when
     * renaming.
     */
    public void setSystemID(String value)
    {
        this._systemID = value;
        this._systemIDSet = true;
    }

    public boolean issystemIDSet()
    {
        return this._systemIDSet;
    }

    /**
     * Lowers only the flag; getSystemID still returns the old string, while toString and clone
     * treat it as absent.
     */
    public void unSetsystemID()
    {
        this._systemIDSet = false;
    }

    public String getTargetID()
    {
        return this._targetID;
    }

    public void setTargetID(String value)
    {
        this._targetID = value;
        this._targetIDSet = true;
    }

    public boolean istargetIDSet()
    {
        return this._targetIDSet;
    }

    public void unSettargetID()
    {
        this._targetIDSet = false;
    }

    public String getOwnerID()
    {
        return this._OwnerID;
    }

    /**
     * Setting null still raises the flag, so isOwnerIDSet reports true even though toString and
     * clone leave the null value out.
     */
    public void setOwnerID(String value)
    {
        this._OwnerID = value;
        this._OwnerIDSet = true;
    }

    public boolean isOwnerIDSet()
    {
        return this._OwnerIDSet;
    }

    public void unSetOwnerID()
    {
        this._OwnerIDSet = false;
    }

    public String getApplicationID()
    {
        return this._ApplicationID;
    }

    public void setApplicationID(String value)
    {
        this._ApplicationID = value;
        this._ApplicationIDSet = true;
    }

    public boolean isApplicationIDSet()
    {
        return this._ApplicationIDSet;
    }

    public void unSetApplicationID()
    {
        this._ApplicationIDSet = false;
    }

    public Long getGsEnter()
    {
        return this._gsEnter;
    }

    /**
     * Takes a Long, so a primitive long argument is autoboxed; passing null marks the field set
     * with no value.
     */
    public void setGsEnter(Long value)
    {
        this._gsEnter = value;
        this._gsEnterSet = true;
    }

    public boolean isgsEnterSet()
    {
        return this._gsEnterSet;
    }

    public void unSetgsEnter()
    {
        this._gsEnterSet = false;
    }

    public Long getGsIn()
    {
        return this._gsIn;
    }

    public void setGsIn(Long value)
    {
        this._gsIn = value;
        this._gsInSet = true;
    }

    public boolean isgsInSet()
    {
        return this._gsInSet;
    }

    public void unSetgsIn()
    {
        this._gsInSet = false;
    }

    public Long getGsOutNebula()
    {
        return this._gsOutNebula;
    }

    public void setGsOutNebula(Long value)
    {
        this._gsOutNebula = value;
        this._gsOutNebulaSet = true;
    }

    public boolean isgsOutNebulaSet()
    {
        return this._gsOutNebulaSet;
    }

    public void unSetgsOutNebula()
    {
        this._gsOutNebulaSet = false;
    }

    public Long getNebulaEnter()
    {
        return this._nebulaEnter;
    }

    public void setNebulaEnter(Long value)
    {
        this._nebulaEnter = value;
        this._nebulaEnterSet = true;
    }

    public boolean isnebulaEnterSet()
    {
        return this._nebulaEnterSet;
    }

    public void unSetnebulaEnter()
    {
        this._nebulaEnterSet = false;
    }

    public Long getNebulaIn()
    {
        return this._nebulaIn;
    }

    public void setNebulaIn(Long value)
    {
        this._nebulaIn = value;
        this._nebulaInSet = true;
    }

    public boolean isnebulaInSet()
    {
        return this._nebulaInSet;
    }

    public void unSetnebulaIn()
    {
        this._nebulaInSet = false;
    }

    public Long getNebulaOut()
    {
        return this._nebulaOut;
    }

    public void setNebulaOut(Long value)
    {
        this._nebulaOut = value;
        this._nebulaOutSet = true;
    }

    public boolean isnebulaOutSet()
    {
        return this._nebulaOutSet;
    }

    public void unSetnebulaOut()
    {
        this._nebulaOutSet = false;
    }

    public Long getGsEnterNebula()
    {
        return this._gsEnterNebula;
    }

    public void setGsEnterNebula(Long value)
    {
        this._gsEnterNebula = value;
        this._gsEnterNebulaSet = true;
    }

    public boolean isgsEnterNebulaSet()
    {
        return this._gsEnterNebulaSet;
    }

    public void unSetgsEnterNebula()
    {
        this._gsEnterNebulaSet = false;
    }

    /**
     * Getters return the field even when its flag is false, so check isgsInNebulaSet first when an
     * unset value must be told apart from a stale one.
     */
    public Long getGsInNebula()
    {
        return this._gsInNebula;
    }

    public void setGsInNebula(Long value)
    {
        this._gsInNebula = value;
        this._gsInNebulaSet = true;
    }

    public boolean isgsInNebulaSet()
    {
        return this._gsInNebulaSet;
    }

    public void unSetgsInNebula()
    {
        this._gsInNebulaSet = false;
    }

    public Long getGsOut()
    {
        return this._gsOut;
    }

    public void setGsOut(Long value)
    {
        this._gsOut = value;
        this._gsOutSet = true;
    }

    public boolean isgsOutSet()
    {
        return this._gsOutSet;
    }

    public void unSetgsOut()
    {
        this._gsOutSet = false;
    }

    public Long getAnalyticsIn()
    {
        return this._analyticsIn;
    }

    public void setAnalyticsIn(Long value)
    {
        this._analyticsIn = value;
        this._analyticsInSet = true;
    }

    public boolean isanalyticsInSet()
    {
        return this._analyticsInSet;
    }

    public void unSetanalyticsIn()
    {
        this._analyticsInSet = false;
    }

    public Long getAnalyticsOut()
    {
        return this._analyticsOut;
    }

    public void setAnalyticsOut(Long value)
    {
        this._analyticsOut = value;
        this._analyticsOutSet = true;
    }

    public boolean isanalyticsOutSet()
    {
        return this._analyticsOutSet;
    }

    /**
     * As with every unSet method here, the stored Long is kept, so a later getAnalyticsOut still
     * sees the old value.
     */
    public void unSetanalyticsOut()
    {
        this._analyticsOutSet = false;
    }

    // Methods

    @Override
    public int getDomainID()
    {
        // Returns the class constant, so every BenchLoop reports the same domain.
        return domainID;
    }
    
    @Override
    public short getSerializerID()
    {
        return serializerID;
    }

    @Override
    public String toString()
    {
        String out = new String();

        out += "[BenchLoop --> ";
        // The inherited store id and the Message header fields (sender, message and request ids)
        // come first, before this class's own fields.
        if (this._StoreIdSet == true && !Utils.isNull(this._StoreId))
            out += "_StoreId=" + this._StoreId + "| ";
        if (this._SenderIdSet == true && !Utils.isNull(this._SenderId))
            out += "_SenderId=" + this._SenderId + "| ";
        if (this._MessageIdSet == true && !Utils.isNull(this._MessageId))
            out += "_MessageId=" + this._MessageId + "| ";
        if (this._RequestIdSet == true && !Utils.isNull(this._RequestId))
            out += "_RequestId=" + this._RequestId + "| ";
        // Each entry is name=value followed by "| "; with only _systemID "s1" and _gsEnter 100 set
        // the output is [BenchLoop --> _systemID=s1| _gsEnter=100| ].
        if (this._systemIDSet == true && !Utils.isNull(this._systemID))
            out += "_systemID=" + this._systemID + "| ";
        if (this._targetIDSet == true && !Utils.isNull(this._targetID))
            out += "_targetID=" + this._targetID + "| ";
        if (this._OwnerIDSet == true && !Utils.isNull(this._OwnerID))
            out += "_OwnerID=" + this._OwnerID + "| ";
        if (this._ApplicationIDSet == true && !Utils.isNull(this._ApplicationID))
            out += "_ApplicationID=" + this._ApplicationID + "| ";
        // From here on each check uses Utils.isNullLong because the fields are Longs; the order of
        // these checks fixes the order of entries in the text.
        if (this._gsEnterSet == true && !Utils.isNullLong(this._gsEnter))
            out += "_gsEnter=" + this._gsEnter + "| ";
        if (this._gsInSet == true && !Utils.isNullLong(this._gsIn))
            out += "_gsIn=" + this._gsIn + "| ";
        if (this._gsOutNebulaSet == true && !Utils.isNullLong(this._gsOutNebula))
            out += "_gsOutNebula=" + this._gsOutNebula + "| ";
        if (this._nebulaEnterSet == true && !Utils.isNullLong(this._nebulaEnter))
            out += "_nebulaEnter=" + this._nebulaEnter + "| ";
        if (this._nebulaInSet == true && !Utils.isNullLong(this._nebulaIn))
            out += "_nebulaIn=" + this._nebulaIn + "| ";
        if (this._nebulaOutSet == true && !Utils.isNullLong(this._nebulaOut))
            out += "_nebulaOut=" + this._nebulaOut + "| ";
        if (this._gsEnterNebulaSet == true && !Utils.isNullLong(this._gsEnterNebula))
            out += "_gsEnterNebula=" + this._gsEnterNebula + "| ";
        if (this._gsInNebulaSet == true && !Utils.isNullLong(this._gsInNebula))
            out += "_gsInNebula=" + this._gsInNebula + "| ";
        if (this._gsOutSet == true && !Utils.isNullLong(this._gsOut))
            out += "_gsOut=" + this._gsOut + "| ";
        if (this._analyticsInSet == true && !Utils.isNullLong(this._analyticsIn))
            out += "_analyticsIn=" + this._analyticsIn + "| ";
        if (this._analyticsOutSet == true && !Utils.isNullLong(this._analyticsOut))
            out += "_analyticsOut=" + this._analyticsOut + "| ";
        // The closing bracket follows the last "| " separator directly, so a non-empty result ends
        // in "| ]".
        out += "]";
        return out;
    }

    @Override
    public Object clone()
    {
        // A fresh instance with every flag false; only fields that pass the checks below become
        // set on the copy.
        BenchLoop copy = new BenchLoop();

        // Header fields are copied through the inherited setters, so the copy's own header flags
        // are raised along with its values.
        if (this._StoreIdSet == true && !Utils.isNull(this._StoreId))
            copy.setStoreId(this._StoreId);
          
        if (this._SenderIdSet == true && !Utils.isNull(this._SenderId))
            copy.setSenderId(this._SenderId);
                 
        if (this._MessageIdSet == true && !Utils.isNull(this._MessageId))
            copy.setMessageId(this._MessageId);
         
        if (this._RequestIdSet == true && !Utils.isNull(this._RequestId))
            copy.setRequestId(this._RequestId);
         
        // Strings are immutable, so handing the same reference to the copy keeps the two objects
        // independent for these ids.
        if (this._systemIDSet == true && !Utils.isNull(this._systemID))
            copy.setSystemID(this._systemID);
         
        if (this._targetIDSet == true && !Utils.isNull(this._targetID))
            copy.setTargetID(this._targetID);
         
        if (this._OwnerIDSet == true && !Utils.isNull(this._OwnerID))
            copy.setOwnerID(this._OwnerID);
         
        if (this._ApplicationIDSet == true && !Utils.isNull(this._ApplicationID))
            copy.setApplicationID(this._ApplicationID);
         
        // The timestamps are copied as the same Long objects; Long is immutable, so later setter
        // calls on either object do not affect the other.
        if (this._gsEnterSet == true && !Utils.isNullLong(this._gsEnter))
            copy.setGsEnter(this._gsEnter);
         
        if (this._gsInSet == true && !Utils.isNullLong(this._gsIn))
            copy.setGsIn(this._gsIn);
         
        if (this._gsOutNebulaSet == true && !Utils.isNullLong(this._gsOutNebula))
            copy.setGsOutNebula(this._gsOutNebula);
         
        if (this._nebulaEnterSet == true && !Utils.isNullLong(this._nebulaEnter))
            copy.setNebulaEnter(this._nebulaEnter);
         
        if (this._nebulaInSet == true && !Utils.isNullLong(this._nebulaIn))
            copy.setNebulaIn(this._nebulaIn);
         
        if (this._nebulaOutSet == true && !Utils.isNullLong(this._nebulaOut))
            copy.setNebulaOut(this._nebulaOut);
         
        if (this._gsEnterNebulaSet == true && !Utils.isNullLong(this._gsEnterNebula))
            copy.setGsEnterNebula(this._gsEnterNebula);
         
        if (this._gsInNebulaSet == true && !Utils.isNullLong(this._gsInNebula))
            copy.setGsInNebula(this._gsInNebula);
         
        if (this._gsOutSet == true && !Utils.isNullLong(this._gsOut))
            copy.setGsOut(this._gsOut);
         
        if (this._analyticsInSet == true && !Utils.isNullLong(this._analyticsIn))
            copy.setAnalyticsIn(this._analyticsIn);
         
        // This last check copies _analyticsOut; a field added to the class needs its own check
        // here and in toString, or the copy and the text will drop it.
        if (this._analyticsOutSet == true && !Utils.isNullLong(this._analyticsOut))
            copy.setAnalyticsOut(this._analyticsOut);
         
        // Typed Object by the clone() override, so a caller needs a cast back to BenchLoop.
        return copy;
    }

}
