/*
 * Left-pads a string with zeros to at least ten characters, ignoring the length argument.
 */
package com.galteno.serialization.str;

public class StringUtil {

	public static String padLeft(String value, int length) {
		int lpad = value.length();
		for (int i = lpad; i < 10; i++) {
			value = "0" + value;
		}

		return value;
	}
}
