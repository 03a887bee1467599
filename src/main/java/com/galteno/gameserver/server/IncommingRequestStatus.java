package com.galteno.gameserver.server;

/**
 * Enum which defines next behaviour after an incoming request has been handled.
 * Used by the BasicNugget
 * 
 * 
 */
public enum IncommingRequestStatus {

	REQUEST_INTERCEPTED,	
	
	/**
	 * Both DefaultBasicNugget callbacks return this value.
	 */
	GO_WITH_DEFAULT_BEHAVIOR
}
