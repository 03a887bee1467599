/*
 * Contract for resolving a client's socket address to a country label.
 */
package com.galteno.gameserver.provider;

import java.net.SocketAddress;

public interface CountryProvider {
	
	String getCountry(SocketAddress socketAddress);
}
