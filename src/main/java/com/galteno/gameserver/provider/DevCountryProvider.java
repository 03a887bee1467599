/*
 * Country provider that ignores the address and reports UNKNOWN for every connection.
 */
package com.galteno.gameserver.provider;

import java.net.SocketAddress;

public class DevCountryProvider implements CountryProvider {

	@Override
	public final String getCountry(final SocketAddress socketAddress) {
		return "UNKNOWN";
	}
}
