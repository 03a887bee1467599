/*
 * Decides whether Network sends a connection length-prefixed binary frames or string frames.
 */
package com.galteno.server.network;

public enum ConnectionPhysicalType {
	StringLayer, BinaryLayer;
}
