/*
 * A link that can be started and stopped, sends Messages, and reports state changes to listeners.
 */
package com.galteno.server.network.plug;

import com.galteno.ngdl.nobjects.Message;

public interface NetworkConnection {
    void start();

    void stop();

    void addListener(ConnectionListener connectionListener);

    void removeListener(ConnectionListener connectionListener);

    void send(Message message);
}
