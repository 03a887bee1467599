/*
 * Extends ProspectContext with a list of ProspectApplication entries plus a flag recording whether
 * the list counts as set, and reports its domain and serializer ids. toString and clone gate the
 * store id and the list on their flags and the Utils null test, and clone rebuilds the list
 * element by element.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ApplicationProspectContext extends ProspectContext
{
    // Constants

    public static final int domainID = 10;

    public static final short serializerID = 3008;

    // Member Vars

    protected List<ProspectApplication> _Applications = new ArrayList<ProspectApplication>();

    protected boolean _ApplicationsSet = false;

    // Properties

    public List<ProspectApplication> getApplications()
    {
        // Reading the list raises the flag, so a caller that fetches it and adds entries in place
        // makes it count for toString and clone without ever calling setApplications.
        this._ApplicationsSet = true;
        return this._Applications;
    }

    public void setApplications(List<ProspectApplication> value)
    {
        this._Applications = value;
        this._ApplicationsSet = true;
    }

    public boolean isApplicationsSet()
    {
        return this._ApplicationsSet;
    }

    public void unSetApplications()
    {
        this._ApplicationsSet = false;
    }

    // Methods

    @Override
    public int getDomainID()
    {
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

        out += "[ApplicationProspectContext --> ";
        if (this._StoreIdSet == true && !Utils.isNull(this._StoreId))
            out += "_StoreId=" + this._StoreId + "| ";
        if (this._ApplicationsSet == true && !Utils.isNull(this._Applications))
            out += "_Applications=" + this._Applications + "| ";
        out += "]";
        return out;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object clone()
    {
        ApplicationProspectContext copy = new ApplicationProspectContext();

        if (this._StoreIdSet == true && !Utils.isNull(this._StoreId))
            copy.setStoreId(this._StoreId);
         
        // Builds a new list and clones each element, keeping null entries at their positions; for
        // [a, null, b] the copy gets [a', null, b'], where a' and b' are what the elements'
        // clone() returns.
        if (this._ApplicationsSet == true && !Utils.isNull(this._Applications))
        {
            ProspectApplication tmp = null;
            List tmpList = new ArrayList();
            for (int i = 0; i < this._Applications.size(); i++)
            {
                if ((tmp = this._Applications.get(i)) != null)
                    tmpList.add((ProspectApplication) tmp.clone());
                else
                    tmpList.add(null);
            }
            copy.setApplications(tmpList);
        }
        
       
        return copy;
    }

}
