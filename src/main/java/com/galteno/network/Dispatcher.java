/*
 * Single-method callback contract: dispatch takes no arguments and returns nothing.
 */
package com.galteno.network;

public interface Dispatcher {

	void dispatch();

}
