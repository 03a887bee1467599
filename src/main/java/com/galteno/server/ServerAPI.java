package com.galteno.server;

/**
 * The Interface ServerAPI.
 */
public interface ServerAPI{
	
}
