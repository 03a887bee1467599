/*
 * Holds two private static label strings, "Home" and "Admin", readable only inside this class.
 */
package com.galteno.gameserver.admin.ui.place;

public class GameCenterPage {
    private static String homeLabel = "Home";
    private static String adminLabel = "Admin";
}
