/*
 * Callback with one success and one failure notification, neither of which carries a value or a
 * cause.
 */
package com.galteno.server.network.tcpserver;

public interface AsyncCallback<T> {

	void onSuccess();

	void onFailure();
}
