/*
 * free does nothing, and dupString and _clone return the very reference passed in, not a copy.
 */
package com.galteno.mimics.memory;

import com.galteno.network.Serializable;

public class MemoryManagement {
	public static void free(Object s) {
		// Does nothing.
	}

	public static String dupString(String str) {
		return str;
	}

	public static Object _clone(Serializable object) {
		return object;
	}

}
