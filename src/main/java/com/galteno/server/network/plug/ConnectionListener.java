/*
 * Callbacks for the state of a network link and a protocol version mismatch.
 */
package com.galteno.server.network.plug;

public interface ConnectionListener {
    void onConnected();

    void onConnectFailed();

    void onConnectionLost();

    void onInvalidVersion();
}
