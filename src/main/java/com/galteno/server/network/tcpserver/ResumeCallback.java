/*
 * Declares a single no-argument resume() callback with no return value.
 */
package com.galteno.server.network.tcpserver;

public interface ResumeCallback {
  public void resume();
}
