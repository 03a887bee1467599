package com.oblaro.core.place;

/**
 * Stand-in for the widget toolkit's place: where the user is in the application. Part of the plain
 * com.oblaro stand-in (see README), not the toolkit itself.
 */
public class Place {

	public static final Place NOWHERE = new Place();
}
