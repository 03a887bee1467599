/*
 * Resolves a socket address to a three-letter country code. It uses an IP-to-country database file
 * loaded by init and falls back to LOCALHOST when no usable code is found.
 */
package com.galteno.gameserver.provider;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

import net.firefang.ip2c.Country;
import net.firefang.ip2c.IP2Country;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultCountryProvider implements CountryProvider {

	private static Logger logger = LoggerFactory
			.getLogger(DefaultCountryProvider.class);

	private String ip2cFile;

	private IP2Country ip2Country;

	/**
	 * Must run after setIp2cFile. An IOException is logged and leaves the lookup table null.
	 */
	public void init() {
		try {
			ip2Country = new IP2Country(ip2cFile,1);
		} catch (final IOException e) {
			logger.error("Cannot start ip2country provider", e);
		}
	}

	@Override
	public final String getCountry(final SocketAddress socketAddress) {
		Country country = null;

		// Only an InetSocketAddress carries an IP, so any other type skips the lookup.
		if (socketAddress != null && socketAddress instanceof InetSocketAddress) {
			final InetSocketAddress address = (InetSocketAddress) socketAddress;
			final String ip = address.getAddress().getHostAddress();
			try {
				country = ip2Country.getCountry(ip);
			} catch (final Throwable t) {
				logger.error("Cannot retrieve country ", t);
			}
		} else {
			logger.debug("getCountryFromSocketAddress : Not InetSocketAddress "
					+ socketAddress);
		}

		// Both no result and a code such as XAB, which matches a reserved pattern, yield
		// LOCALHOST.
		if (country == null
				|| country.get3cStr().matches(
						"AA[A-Z]|Q[M-Z][A-Z]|X[A-Z][A-Z]|ZZ[A-Z]")) {
			// localhost, LAN connection...
			return "LOCALHOST";
		} else {
			return country.get3cStr();
		}
	}

	public void setIp2cFile(final String ip2cFile) {
		this.ip2cFile = ip2cFile;
	}
}
