/*
 * Holds the site base URL injected through its setter and returns it unchanged; it is null until
 * set.
 */
package com.galteno.gameserver.provider;

public class DefaultSystemProvider implements SystemProvider {

	private String siteBaseUrl;

	public void setSiteBaseUrl(final String siteBaseUrl) {
		this.siteBaseUrl = siteBaseUrl;
	}

	@Override
	public String getSiteBaseUrl() {
		return siteBaseUrl;
	}
}
