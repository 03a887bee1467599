package com.galteno.gameserver.provider;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import org.junit.Test;

public class DefaultCountryProviderTest {

	@Test
	public void countryComesFromTheShippedRangeFileAndLocalAddressesAreLocalhost() throws Exception {
		DefaultCountryProvider provider = new DefaultCountryProvider();
		provider.setIp2cFile("ip2c-ranges.txt");
		// The file name is set before init, and the assertions below expect the ranges of that
		// file to be in place by then.
		provider.init();
		assertEquals("USA", provider.getCountry(new InetSocketAddress(InetAddress.getByName("8.8.8.8"), 80)));
		assertEquals("LOCALHOST", provider.getCountry(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80)));
		assertEquals("LOCALHOST", provider.getCountry(new InetSocketAddress(InetAddress.getByName("203.0.113.9"), 80)));
	}
}
