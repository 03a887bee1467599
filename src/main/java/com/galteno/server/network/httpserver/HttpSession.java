/*
 * Mutable per-session holder of an id, an expired flag, the client address and a map of named
 * attributes. getAttribute casts to whatever type the caller assigns it to, so a wrong expectation
 * fails with ClassCastException at the caller, not here. The map has no locking of its own;
 * HttpConnection locks the session object around its compound updates.
 */
package com.galteno.server.network.httpserver;

import java.net.SocketAddress;
import java.util.HashMap;

public class HttpSession {
    
    private String id;
    private boolean expired = false;
    private HashMap<String, Object> attributes = new HashMap<String, Object>();
    private SocketAddress remoteAddress;

    public String getId() {
	return id;
    }

    public void setId(String id) {
	this.id = id;
    }

    public final void setAttribute(String key, Object value){
	attributes.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public final <T> T getAttribute(String key){
	return (T) attributes.get(key);
    }
    
    public final void removeAttribute(String key){
	attributes.remove(key);
    }
    
    public boolean isExpired(){
	return this.expired;
    }
    
    public void setExpired(boolean expired){
	this.expired = expired;
    }

    public SocketAddress getRemoteAddress() {
	return remoteAddress;
    }

    public void setRemoteAddress(SocketAddress remoteAddress) {
	this.remoteAddress = remoteAddress;
    }
}
