/*
 * Builds game ids by appending a random UUID string to a configurable prefix; an unset prefix
 * contributes the text null.
 */
package com.galteno.gameserver.provider;

import java.util.UUID;

public class DefaultGameIdProvider implements GameIdProvider {

	protected String prefix;

	@Override
	public String nextGameId() {
		return prefix + UUID.randomUUID().toString();
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(final String prefix) {
		this.prefix = prefix;
	}
}
