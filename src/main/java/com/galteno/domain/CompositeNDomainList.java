/*
 * Merges several domain lists into one by appending each list's domains, in order, through the
 * inherited setDomainList.
 */
package com.galteno.domain;

import java.util.List;

public class CompositeNDomainList extends NDomainList {

    public void setDomainLists(List<NDomainList> domainLists) {
       for(int i=0;i< domainLists.size();i++) {
    	   NDomainList domainList = domainLists.get(i);
    	   this.setDomainList(domainList.getDomains());
       }
    }
        
}
