/*
 * Keeps an ordered list of NDomain objects, filled by appending batches and searched by id.
 */
package com.galteno.domain;

import java.util.ArrayList;
import java.util.List;

public class NDomainList {

    private List<NDomain> domains;
    
    public NDomainList() {
        domains = new ArrayList<NDomain>();
    }
    
    private void addDomain(NDomain domain) {
      domains.add(domain);
    }
    
    /**
     * Linear scan: with duplicate ids the earliest added domain wins, and null means no match.
     */
    public final NDomain getDomainById(int domainId) {
        NDomain dom;
        for(int i=0;i<domains.size();i++) {
            if( (dom=domains.get(i)).getDomainId() == domainId)
                return dom;            
        }
        return null;
    }
    
    public List<NDomain> getDomains() {
       return this.domains;       
    }
    
    /**
     * Appends rather than replaces, and getDomains returns this same live list.
     */
    public void setDomainList(List<NDomain> domainList) {
      for (int i = 0; i < domainList.size(); i++) {
    	  NDomain domain = domainList.get(i);
    	  this.domains.add(domain);
      }
    }
}
