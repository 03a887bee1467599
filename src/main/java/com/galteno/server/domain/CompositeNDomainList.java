/*
 * Passes the domains of each given list, in order, to the inherited setDomainList; an empty list
 * makes no call.
 */
package com.galteno.server.domain;

import com.galteno.domain.NDomainList;

import java.util.List;

public class CompositeNDomainList extends NDomainList {


	public void setDomainLists(List<NDomainList> domainLists) {
		for(int i=0; i<domainLists.size(); i++){
			this.setDomainList(domainLists.get(i).getDomains());
		}
	
	}
}
