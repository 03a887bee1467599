/*
 * Declares four no-argument WebSocket connection callbacks, typed by a WebSocketConnection
 * subtype.
 */
package com.galteno.server.network.wsserver;

public interface ConnectionListener<T extends WebSocketConnection> {

  void onConnect();

  void onDisconnect();

  void onMessage();

  void onError();

}
