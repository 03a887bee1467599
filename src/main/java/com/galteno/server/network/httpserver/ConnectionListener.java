/*
 * Callbacks for a session of type T: its start, expiry, destruction, and an error carrying a code.
 */
package com.galteno.server.network.httpserver;

public interface ConnectionListener<T extends HttpSession> {
    
    public void onSessionStarted(T session);
    public void onSessionExpired(T session);
    public void onSessionDestroyed(T session);
    public void onSessionError(T session, String errorCode);

}
