/*
 * Contract exposing the site base URL configured for the server.
 */
package com.galteno.gameserver.provider;

public interface SystemProvider {

	String getSiteBaseUrl();
}
