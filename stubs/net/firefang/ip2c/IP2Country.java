package net.firefang.ip2c;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ip2c library's IP2Country (not served by a registry). It reads a plain range
 * file, a file path or else a class path resource, one range a line: "first-IPv4 last-IPv4 CCC"
 * (three-letter country code); blank lines and lines starting with '#' are skipped. Ranges are
 * kept in memory, whatever the cache mode, and looked up by binary search on their first address.
 */
public class IP2Country {

	private final List<long[]> ranges = new ArrayList<long[]>();

	private final List<Country> countries = new ArrayList<Country>();

	public IP2Country(String file, int cacheMode) throws IOException {
		InputStream in = new File(file).isFile() ? new FileInputStream(file)
				: IP2Country.class.getClassLoader().getResourceAsStream(file);
		if (in == null) {
			throw new FileNotFoundException(file);
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "US-ASCII"));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				String[] fields = line.split("\\s+");
				if (fields.length < 3) {
					throw new IOException("Bad range line in " + file + ": " + line);
				}
				long first = toLong(fields[0]);
				int at = ranges.size();
				while (at > 0 && ranges.get(at - 1)[0] > first) {
					at--;
				}
				ranges.add(at, new long[] { first, toLong(fields[1]) });
				countries.add(at, new Country(fields[2]));
			}
		} finally {
			reader.close();
		}
	}

	/**
	 * @return the country of the range holding this IPv4 address, or null if none does (or the
	 *         address is not IPv4)
	 */
	public Country getCountry(String ip) throws IOException {
		long address;
		try {
			address = toLong(ip);
		} catch (IOException notIPv4) {
			return null;
		}
		int low = 0, high = ranges.size() - 1, found = -1;
		while (low <= high) {
			int mid = (low + high) >>> 1;
			if (ranges.get(mid)[0] <= address) {
				found = mid;
				low = mid + 1;
			} else {
				high = mid - 1;
			}
		}
		if (found >= 0 && address <= ranges.get(found)[1]) {
			return countries.get(found);
		}
		return null;
	}

	private static long toLong(String ip) throws IOException {
		String[] parts = ip.split("\\.");
		if (parts.length != 4) {
			throw new IOException("Not an IPv4 address: " + ip);
		}
		long value = 0;
		for (String part : parts) {
			int b;
			try {
				b = Integer.parseInt(part);
			} catch (NumberFormatException e) {
				throw new IOException("Not an IPv4 address: " + ip);
			}
			if (b < 0 || b > 255) {
				throw new IOException("Not an IPv4 address: " + ip);
			}
			value = (value << 8) | b;
		}
		return value;
	}
}
