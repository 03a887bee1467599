package net.firefang.ip2c;

/**
 * Stand-in for the ip2c library's Country (not served by a registry): the country an address
 * range of IP2Country belongs to, by its three-letter code.
 */
public class Country {

	private final String code3;

	Country(String code3) {
		this.code3 = code3;
	}

	public String get3cStr() {
		return code3;
	}
}
