/*
 * Selects the text encoder Network uses for string-layer connections.
 */
package com.galteno.server.network;

public enum ConnectionProtocol {
	StaticCompressor, Json;
}
