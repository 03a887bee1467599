package com.galteno.server.network.wsserver;

public interface ConnectionListener2<T extends WebSocketConnection> {

  void onConnect();

  void onDisconnect();

  void onMessage();

  void onError();

}
