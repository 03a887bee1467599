/*
 * Holds one campaign-tracking record as a Storable, pairing every field with a boolean flag that
 * its setter raises and its unSet method lowers; only flagged fields reach toString and clone. The
 * list getter raises its flag too, since it hands out the live list for callers to fill. clone
 * builds a fresh object through the setters, so the copy's flags are up only for fields that were
 * flagged and passed the Utils null checks, and each ClickTracker element is cloned as well. The
 * two Serializable callbacks report the class constants domainID and serializerID.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

import java.util.ArrayList;
import java.util.List;

public class EmailCampaignTracking extends Storable
{
    //// Parameters [Begin] ////
    // class parameters
    public static final int domainID = 10;
    /**
     * Both constants are what getDomainID and getSerializerID return, so every instance reports
     * domain 10 and serializer 3005.
     */
    public static final short serializerID = 3005;

    // object parameters
    protected String _Id;
    /**
     * Each flag starts false, so a fresh object prints no field in toString and copies none in
     * clone until a setter or the list getter raises it.
     */
    protected boolean _IdSet = false;
    protected String _CampaignId;
    protected boolean _CampaignIdSet = false;
    protected String _TargetId;
    protected boolean _TargetIdSet = false;
    protected String _TargetType;
    protected boolean _TargetTypeSet = false;
    /**
     * Boxed, so it may hold null, which isSuccessed returns as is.
     */
    protected Boolean _Successed;
    protected boolean _SuccessedSet = false;
    protected Long _CreationDate;
    protected boolean _CreationDateSet = false;
    /**
     * Starts as an empty list, so getClickTrackers returns a usable list even before
     * setClickTrackers is called.
     */
    protected List<com.galteno.common.ngdl.nobjects.ClickTracker> _ClickTrackers = new ArrayList<com.galteno.common.ngdl.nobjects.ClickTracker>();
    protected boolean _ClickTrackersSet = false;
    //// Parameters [End] ////



    //// Getters and setters [Begin] ////
    public String getId()
    {
        return (_Id);
    }


    public void setId(String anId)
    {
        _Id = anId;
        _IdSet = true;
    }


    public boolean isIdSet()
    {
        return (_IdSet);
    }


    /**
     * Lowers only the flag: _Id keeps its value and getId still returns it, but toString and clone
     * skip it until setId raises the flag again.
     */
    public void unSetId()
    {
        _IdSet = false;
    }


    public String getCampaignId()
    {
        return (_CampaignId);
    }


    public void setCampaignId(String aCampaignId)
    {
        _CampaignId = aCampaignId;
        _CampaignIdSet = true;
    }


    public boolean isCampaignIdSet()
    {
        return (_CampaignIdSet);
    }


    public void unSetCampaignId()
    {
        _CampaignIdSet = false;
    }


    public String getTargetId()
    {
        return (_TargetId);
    }


    public void setTargetId(String aTargetId)
    {
        _TargetId = aTargetId;
        _TargetIdSet = true;
    }


    public boolean isTargetIdSet()
    {
        return (_TargetIdSet);
    }


    public void unSetTargetId()
    {
        _TargetIdSet = false;
    }


    public String getTargetType()
    {
        return (_TargetType);
    }


    public void setTargetType(String aTargetType)
    {
        _TargetType = aTargetType;
        _TargetTypeSet = true;
    }


    public boolean isTargetTypeSet()
    {
        return (_TargetTypeSet);
    }


    public void unSetTargetType()
    {
        _TargetTypeSet = false;
    }


    public Boolean isSuccessed()
    {
        return (_Successed);
    }


    public void setSuccessed(Boolean aSuccessed)
    {
        _Successed = aSuccessed;
        _SuccessedSet = true;
    }


    public boolean isSuccessedSet()
    {
        return (_SuccessedSet);
    }


    public void unSetSuccessed()
    {
        _SuccessedSet = false;
    }


    public Long getCreationDate()
    {
        return (_CreationDate);
    }


    public void setCreationDate(Long aCreationDate)
    {
        _CreationDate = aCreationDate;
        _CreationDateSet = true;
    }


    public boolean isCreationDateSet()
    {
        return (_CreationDateSet);
    }


    public void unSetCreationDate()
    {
        _CreationDateSet = false;
    }


    public List<com.galteno.common.ngdl.nobjects.ClickTracker> getClickTrackers()
    {
        // The flag is raised on read because the caller receives the live list and may add to it;
        // without this, trackers added through the returned list would be left out of toString and
        // clone.
        _ClickTrackersSet = true;
        return (_ClickTrackers);
    }


    public void setClickTrackers(List<com.galteno.common.ngdl.nobjects.ClickTracker> aClickTrackers)
    {
        // Keeps the caller's list itself rather than a copy, so later changes the caller makes to
        // that list show through here.
        _ClickTrackers = aClickTrackers;
        _ClickTrackersSet = true;
    }


    public boolean isClickTrackersSet()
    {
        return (_ClickTrackersSet);
    }


    public void unSetClickTrackers()
    {
        _ClickTrackersSet = false;
    }
    //// Getters and setters [End] ////



    //// Serializable callbacks [Begin] ////
    /**
     * Serializable callback
     * @return Domain ID
     */
    public int getDomainID()
    {
        return (com.galteno.common.ngdl.nobjects.EmailCampaignTracking.domainID);
    }


    /**
     * Serializable callback
     * @return Serializer ID
     */
    public short getSerializerID()
    {
        return (com.galteno.common.ngdl.nobjects.EmailCampaignTracking.serializerID);
    }
    //// Serializable callbacks [End] ////



    //// Object methods [Begin] ////
    /**
     * Displays the EmailCampaignTracking object
     * @return the String
     */
    public String toString()
    {
        // Example: with only Id "t1" and TargetType "x" set and passing the Utils checks, the
        // result is "[EmailCampaignTracking --> _Id=t1| _TargetType=x| ]"; with no flag raised it
        // is "[EmailCampaignTracking --> ]".
        String aTest = new String();
        
        aTest += "[EmailCampaignTracking --> ";
        // _StoreId and _StoreIdSet are inherited from Storable and printed first; the other fields
        // follow in declaration order.
        if (_StoreIdSet && ! Utils.isNull(_StoreId))
        {
            aTest += "_StoreId=" + _StoreId + "| ";
        }
        if (_IdSet && ! Utils.isNull(_Id))
        {
            aTest += "_Id=" + _Id + "| ";
        }
        if (_CampaignIdSet && ! Utils.isNull(_CampaignId))
        {
            aTest += "_CampaignId=" + _CampaignId + "| ";
        }
        if (_TargetIdSet && ! Utils.isNull(_TargetId))
        {
            aTest += "_TargetId=" + _TargetId + "| ";
        }
        if (_TargetTypeSet && ! Utils.isNull(_TargetType))
        {
            aTest += "_TargetType=" + _TargetType + "| ";
        }
        if (_SuccessedSet && ! Utils.isNullBoolean(_Successed))
        {
            aTest += "_Successed=" + _Successed + "| ";
        }
        if (_CreationDateSet && ! Utils.isNullLong(_CreationDate))
        {
            aTest += "_CreationDate=" + _CreationDate + "| ";
        }
        if (_ClickTrackersSet && ! Utils.isNull(_ClickTrackers))
        {
            // Uses the list's own string form, which calls toString on each ClickTracker in turn.
            aTest += "_ClickTrackers=" + _ClickTrackers + "| ";
        }
        aTest += "]";
        return (aTest);
    }


    /**
     * Clones the EmailCampaignTracking object
     * @return the cloned object
     */
    public Object clone()
    {
        // Fields are copied through the setters so the copy's flags match what was copied: a field
        // whose flag is down, or that fails its Utils null check, stays unset in the copy.
        com.galteno.common.ngdl.nobjects.EmailCampaignTracking anEmailCampaignTracking    = new com.galteno.common.ngdl.nobjects.EmailCampaignTracking();
        
        if (_StoreIdSet && ! Utils.isNull(_StoreId))
        {
            anEmailCampaignTracking.setStoreId(_StoreId);
        }
        // Strings and Longs are immutable, so handing the same instances to the copy is enough for
        // these fields.
        if (_IdSet && ! Utils.isNull(_Id))
        {
            anEmailCampaignTracking.setId(_Id);
        }
        if (_CampaignIdSet && ! Utils.isNull(_CampaignId))
        {
            anEmailCampaignTracking.setCampaignId(_CampaignId);
        }
        if (_TargetIdSet && ! Utils.isNull(_TargetId))
        {
            anEmailCampaignTracking.setTargetId(_TargetId);
        }
        if (_TargetTypeSet && ! Utils.isNull(_TargetType))
        {
            anEmailCampaignTracking.setTargetType(_TargetType);
        }
        if (_SuccessedSet && ! Utils.isNullBoolean(_Successed))
        {
            anEmailCampaignTracking.setSuccessed(_Successed);
        }
        if (_CreationDateSet && ! Utils.isNullLong(_CreationDate))
        {
            anEmailCampaignTracking.setCreationDate(_CreationDate);
        }
        if (_ClickTrackersSet && ! Utils.isNull(_ClickTrackers))
        {
            // A new list is built so that adding or removing trackers on the copy leaves the
            // original's list untouched.
            List<com.galteno.common.ngdl.nobjects.ClickTracker> aClickTrackerList = new ArrayList<com.galteno.common.ngdl.nobjects.ClickTracker>();
            com.galteno.common.ngdl.nobjects.ClickTracker aClickTracker;
            for (int aCount = 0; aCount < _ClickTrackers.size(); aCount++)
            {
                if ((aClickTracker = _ClickTrackers.get(aCount)) != null)
                {
                    // Each tracker is cloned too, while null entries stay null so the copy keeps
                    // the same size and positions; for example [a, null, b] becomes [a', null,
                    // b'].
                    aClickTrackerList.add((com.galteno.common.ngdl.nobjects.ClickTracker) aClickTracker.clone());
                }
                else
                {
                    aClickTrackerList.add(null);
                }
            }
            anEmailCampaignTracking.setClickTrackers(aClickTrackerList);
        }
        return (anEmailCampaignTracking);
    }
    //// Object methods [End] ////
}
