/*
 * Issues sequential ids from the inherited prefix, such as g-1 and g-2, starting at 1.
 */
package com.galteno.gameserver.provider;

public class SimpleGameIdProvider extends DefaultGameIdProvider {

	private int counter = 1;

	@Override
	public final String nextGameId() {
		return prefix + "-" + (counter++);
	}
}
